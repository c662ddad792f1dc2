package unnamed

/** An observer registered for table changes. */
class ObserverEntry(@JvmField val observer: Any?)
