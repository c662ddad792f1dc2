package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

/**
 * A data store kept by one process: its current state, and the actor that applies the updates
 * (UpdateMessage) one after another.
 */
interface SingleProcessStore {
    val stateFlow: State
    val actor: Actor

    /** The store's state as last read or written. */
    interface State {
        fun currentValue(): Any?
    }

    /**
     * Takes messages from queue in order and hands each to consumeMessage, in a coroutine of scope
     * that runs while remaining counts messages not yet handled.
     */
    class Actor(
        @JvmField val scope: CoroutineScope,
        @JvmField val consumeMessage: suspend (Any?) -> Unit
    ) {
        @JvmField
        val queue: Channel<Any?> = Channel(Channel.UNLIMITED)

        @JvmField
        val remaining = CounterHolder()
    }
}
