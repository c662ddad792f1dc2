package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async as startAsync
import kotlinx.coroutines.launch as startLaunch
import kotlinx.coroutines.withContext as switchContext

/**
 * Coroutine builders for bodies written as classes: they take the continuation to resume (or return
 * COROUTINE_SUSPENDED), and a mask whose bit 0 means "no context given".
 */
object Coroutines {
    /** Runs block on continuation: its result, or COROUTINE_SUSPENDED when it suspended. */
    @JvmStatic
    fun callSuspend(continuation: Continuation<*>, block: suspend () -> Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }

    /** Runs block (a two-argument suspend body taking the scope) in context; suspends the caller meanwhile. */
    @JvmStatic
    fun withContext(context: CoroutineContext, block: Any?, continuation: Continuation<*>): Any? {
        @Suppress("UNCHECKED_CAST")
        val body = block as suspend CoroutineScope.() -> Any?
        return callSuspend(continuation) { switchContext(context, body) }
    }

    suspend fun <T> withContext(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
        switchContext(context, block)

    @JvmStatic
    fun launch(scope: Any?, context: CoroutineContext?, block: Any?, defaults: Int): Job {
        @Suppress("UNCHECKED_CAST")
        val body = block as suspend CoroutineScope.() -> Unit
        return (scope as CoroutineScope).startLaunch(contextOf(context, defaults), block = body)
    }

    /** Starts block at once and gives the result to await. */
    @JvmStatic
    fun async(scope: Any?, context: CoroutineContext?, block: Any?, defaults: Int): CompletableResult {
        @Suppress("UNCHECKED_CAST")
        val body = block as suspend CoroutineScope.() -> Any?
        return CompletableResult((scope as CoroutineScope).startAsync(contextOf(context, defaults), block = body))
    }

    private fun contextOf(context: CoroutineContext?, defaults: Int): CoroutineContext =
        if (defaults and 1 != 0 || context == null) EmptyCoroutineContext else context
}
