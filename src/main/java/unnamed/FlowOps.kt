package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/** Operators on DataFlows. */
object FlowOps {
    /** flow without the values equal to the one emitted just before them. */
    @JvmStatic
    fun distinctUntilChanged(flow: DataFlow): DataFlow = object : DataFlow {
        override fun collect(collector: Any?, continuation: Continuation<*>): Any? {
            @Suppress("UNCHECKED_CAST")
            val target = collector as FlowCollector<Any?>
            var hasPrevious = false
            var previous: Any? = null
            return flow.collect(FlowCollector<Any?> { value ->
                if (!hasPrevious || previous != value) {
                    hasPrevious = true
                    previous = value
                    target.emit(value)
                }
            }, continuation)
        }
    }
}
