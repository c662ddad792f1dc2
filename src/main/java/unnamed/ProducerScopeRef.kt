package unnamed

/** The scope of a coroutine that produces a flow's values into a channel. */
typealias ProducerScopeRef = kotlinx.coroutines.channels.ProducerScope<Any?>
