package unnamed

/** The channel a flow's values are sent into. */
typealias SendTarget = kotlinx.coroutines.channels.SendChannel<Any?>
