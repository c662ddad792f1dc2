package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.ReceiveChannel

/** Ends a channel its consumer is done with. */
object ChannelConsume {
    /** Cancels channel; a failure of the consumer (cause) goes along as the cancellation's cause. */
    @JvmStatic
    fun cancelConsumed(channel: ReceiveChannel<*>, cause: Throwable?) {
        channel.cancel(
            cause?.let { it as? CancellationException ?: CancellationException("Channel was consumed, consumer had failed").apply { initCause(it) } }
        )
    }
}
