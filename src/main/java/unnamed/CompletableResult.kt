package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred

/**
 * A result that is awaited by suspending: made empty and completed by makeCompleting, or the
 * outcome of a started job.
 */
class CompletableResult(@JvmField val deferred: Deferred<Any?>) : CompletableValue {
    constructor() : this(CompletableDeferred<Any?>())

    /** Suspends continuation until the result is there; the value, or COROUTINE_SUSPENDED. */
    fun awaitInternal(continuation: Continuation<*>): Any? = Coroutines.callSuspend(continuation) { deferred.await() }

    /** Completes with state (a CompletedWithError completes with its cause); false when already complete. */
    fun makeCompleting(state: Any?): Boolean {
        val target = deferred as CompletableDeferred<Any?>
        return if (state is CompletedWithError) target.completeExceptionally(state.cause) else target.complete(state)
    }
}
