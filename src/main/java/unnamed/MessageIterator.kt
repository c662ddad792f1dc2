package unnamed

import kotlin.coroutines.Continuation

/** Walks the messages of a channel: hasNext suspends until one is there or the channel closed. */
interface MessageIterator {
    /** Boolean.TRUE/FALSE, or COROUTINE_SUSPENDED. */
    fun hasNext(continuation: Continuation<*>): Any?

    fun next(): Any?
}
