package unnamed

/** A vector image: its size, viewport and paths. */
typealias VectorImage = VectorConfig
