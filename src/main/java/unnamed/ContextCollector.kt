package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.FlowCollector

/** Sends the values it collects into target; context is the context of the producing coroutine. */
class ContextCollector(@JvmField val target: SendTarget?, @JvmField val context: CoroutineContext) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        target!!.send(value)
    }
}
