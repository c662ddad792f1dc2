package unnamed

import java.io.IOException
import java.net.URI
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow

/** Small helpers of the coroutine and HTTP code. */
object RuntimeUtils {
    /** An I/O failure that carries message and the failure beneath it. */
    @JvmStatic
    fun wrapException(message: String, cause: Throwable): Throwable = IOException(message, cause)

    /** Appends the full text of url to builder. */
    @JvmStatic
    fun appendUrl(url: URI, builder: StringBuilder) {
        builder.append(url.toString())
    }

    /**
     * Collects flow (a Flow, or a DataFlow), handing each value to block (a two-argument suspend
     * body: value, continuation); returns when the flow ends, or COROUTINE_SUSPENDED.
     */
    @JvmStatic
    fun collectWith(flow: Any?, block: Any?, continuation: Continuation<*>): Any? {
        @Suppress("UNCHECKED_CAST")
        val action = block as suspend (Any?) -> Any?
        if (flow is DataFlow) {
            return flow.collect(kotlinx.coroutines.flow.FlowCollector<Any?> { value -> action(value) }, continuation)
        }
        @Suppress("UNCHECKED_CAST")
        val source = flow as Flow<Any?>
        return Coroutines.callSuspend(continuation) { source.collect { value -> action(value) } }
    }
}
