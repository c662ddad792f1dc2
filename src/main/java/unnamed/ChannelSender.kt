package unnamed

import kotlinx.coroutines.channels.ReceiveChannel

/** The flow of the values sent to channel, until the channel is closed. */
class ChannelSender(private val channel: ReceiveChannel<*>) : Flow3 {
    override suspend fun collect(collector: ValueEmitter) {
        for (value in channel) {
            collector.emit(value)
        }
    }
}
