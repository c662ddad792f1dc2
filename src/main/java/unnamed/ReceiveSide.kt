package unnamed

/** The receiving end of a channel. */
typealias ReceiveSide = kotlinx.coroutines.channels.ReceiveChannel<Any?>
