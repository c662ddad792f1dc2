package unnamed

import kotlin.coroutines.Continuation

/** Work that may suspend: its result, or COROUTINE_SUSPENDED. */
interface SuspendAction {
    fun run(continuation: Continuation<*>): Any?
}
