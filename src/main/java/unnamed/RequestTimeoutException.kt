package unnamed

import java.io.IOException

/** A request to url took longer than its request timeout (timeoutMillis; null: unknown). */
class RequestTimeoutException(url: String, timeoutMillis: Long?, cause: Throwable?) :
    IOException("Request timeout has expired [url=$url, request_timeout=${timeoutMillis ?: "unknown"} ms]", cause)
