package unnamed

/** A rectangle with float edges. */
typealias Rect = FloatRect
