package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ReceiveChannel

/** A flow whose values are produced into a channel by a coroutine of scope. */
interface ChannelBackedFlow {
    fun produceChannel(scope: CoroutineScope): ReceiveChannel<Any?>
}
