package unnamed

/** The rule that scales an image's content into its bounds. */
typealias ContentScale = ContentScaling
