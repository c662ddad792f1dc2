package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.cancellation.CancellationException

/**
 * One step of the junk scan: the values of flow, then the completion action (a
 * ScanCompletionContinuation or TimedScanCollector, called with the collector and the failure or
 * null). A step that fails ends there and hands its failure to the action, so the other steps go
 * on. The action runs on the main thread, where the junk groups are changed.
 */
class DeferredStep(private val flow: Flow3, private val action: Any) : FlowSource {

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: ValueEmitter) {
        var failure: Throwable? = null
        try {
            flow.collect(collector)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            failure = e
        }
        val completion = action as suspend (Any?, Any?) -> Any?
        withContext(Dispatchers.Main) { completion(collector, failure) }
    }
}
