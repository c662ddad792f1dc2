package unnamed

/** A function of one untyped argument. */
typealias Function1Like = (Any?) -> Any?

/** A function of two untyped arguments. */
typealias Function2Like = (Any?, Any?) -> Any?
