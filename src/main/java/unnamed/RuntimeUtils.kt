package unnamed

import java.io.IOException
import java.net.URI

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
}
