package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope

/** Runs a coroutine body on the calling thread until it completes and returns its result. */
object BlockingRunner {
    /** [context] is a coroutine context, or the project's empty context for none. */
    @JvmStatic
    fun runBlocking(context: Any?, block: Function2<Any?, Any?, Any?>): Any? {
        val coroutineContext = context as? CoroutineContext ?: EmptyCoroutineContext
        @Suppress("UNCHECKED_CAST")
        val body = block as suspend CoroutineScope.() -> Any?
        return kotlinx.coroutines.runBlocking(coroutineContext, body)
    }
}
