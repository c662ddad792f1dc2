package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.ReceiveChannel

/** Iterates the messages source receives, for bodies written as classes. */
class BufferedMessageIterator(source: ReceiveChannel<Any?>) : MessageIterator {
    private val iterator = source.iterator()

    override fun hasNext(continuation: Continuation<*>): Any? = Coroutines.callSuspend(continuation) { iterator.hasNext() }

    override fun next(): Any? = iterator.next()
}
