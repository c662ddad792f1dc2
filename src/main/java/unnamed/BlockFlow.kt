package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/** A cold flow whose values come from running block (a flow body taking the collector) per collection. */
class BlockFlow(@JvmField val block: Any?) : DataFlow {
    override fun collect(collector: Any?, continuation: Continuation<*>): Any? {
        @Suppress("UNCHECKED_CAST")
        val body = block as suspend FlowCollector<Any?>.() -> Unit
        @Suppress("UNCHECKED_CAST")
        val target = collector as FlowCollector<Any?>
        return Coroutines.callSuspend(continuation) { body(target) }
    }
}
