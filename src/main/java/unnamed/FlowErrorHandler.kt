/*
 * Runs a three-argument coroutine body: invoke copies the collector and error into a fresh
 * instance and starts it. invokeSuspend maps the error through ErrorMapper.asThrowable and passes
 * it, with items and the collector, to FlowHelper.handleError, then returns the mapped error once
 * that call completes.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class FlowErrorHandler(val items: List<Any>, completion: CoroutineContinuation?, val kind: Byte) : CoroutineLambda(3, completion), ThreeArgFunction {
    // Holds the collector before the first resume and the mapped error afterwards.
    var collector: Any? = null
    /**
     * The raw error from invoke, mapped only on the first pass.
     */
    var cause: Throwable? = null
    /**
     * Set before handleError runs, so a resume after suspension returns the stored error and does
     * not call handleError again.
     */
    var resumed: Boolean = false

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val collector = p1 as ValueCollector?
        val error = p2 as Throwable?
        val completion = p3 as CoroutineContinuation?
        when (kind) {
            // Both branches match apart from the kind copied into the new instance.
            0 -> {
                val handler = FlowErrorHandler(items, completion, 0)
                handler.collector = collector
                handler.cause = error
                return handler.invokeSuspend(Unit)
            }
            else -> {
                val handler = FlowErrorHandler(items, completion, 1)
                handler.collector = collector
                handler.cause = error
                return handler.invokeSuspend(Unit)
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        if (resumed) {
            val stored = collector as Throwable?
            ResultChecker.throwOnFailure(result)
            return stored
        }
        ResultChecker.throwOnFailure(result)
        val collector = collector as ValueCollector?
        val error = ErrorMapper.asThrowable(cause)
        this.collector = error
        resumed = true
        val outcome = FlowHelper.handleError(items, error, collector, this)
        if (outcome === COROUTINE_SUSPENDED) return outcome
        return error
    }
}
