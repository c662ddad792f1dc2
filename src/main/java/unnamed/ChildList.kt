package unnamed

/** The children of a layout, by index. */
typealias ChildList = List<*>
