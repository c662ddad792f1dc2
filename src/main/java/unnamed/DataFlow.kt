package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A cold stream of values for bodies written as classes: collect sends every value to collector (a
 * FlowCollector) and returns when the stream ends, or COROUTINE_SUSPENDED.
 */
interface DataFlow {
    fun collect(collector: Any?, continuation: Continuation<*>): Any?

    companion object {
        /** flow as a DataFlow. */
        @JvmStatic
        fun of(flow: Flow<Any?>): DataFlow = object : DataFlow {
            override fun collect(collector: Any?, continuation: Continuation<*>): Any? {
                @Suppress("UNCHECKED_CAST")
                val target = collector as FlowCollector<Any?>
                return Coroutines.callSuspend(continuation) { flow.collect(target) }
            }
        }
    }
}
