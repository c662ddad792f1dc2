package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.launch

/**
 * The latest values of flows combined into one value each time any of them emits (once all have
 * emitted), the combination told apart by kind. No combination is written: only SuspendBlock kind
 * 23 (the Moloco renderer) makes one, and SuspendBlock is built only with kind 10
 * (RequestTimeoutInterceptor). Collecting throws once a combination is needed.
 */
class CombinedFlow(@JvmField val flows: Array<DataFlow>, @JvmField val kind: Int) : DataFlow {
    private fun combine(values: Array<Any?>): Any? =
        throw IllegalStateException("CombinedFlow kind $kind is not written")

    override fun collect(collector: Any?, continuation: Continuation<*>): Any? {
        @Suppress("UNCHECKED_CAST")
        val target = collector as FlowCollector<Any?>
        val unset = Any()
        val latest = Array<Any?>(flows.size) { unset }
        val combined = channelFlow<Any?> {
            flows.forEachIndexed { index, flow ->
                launch {
                    Coroutines.awaitCollect(flow, FlowCollector<Any?> { value ->
                        val ready = synchronized(latest) {
                            latest[index] = value
                            if (latest.any { it === unset }) null else latest.copyOf()
                        }
                        if (ready != null) {
                            send(combine(ready))
                        }
                    })
                }
            }
        }
        return Coroutines.callSuspend(continuation) { combined.collect(target) }
    }
}
