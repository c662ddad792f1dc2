package unnamed

/** The timeouts of one request, in milliseconds; null: none set. */
class TimeoutConfig(
    @JvmField var requestTimeoutMillis: Long? = null,
    @JvmField var connectTimeoutMillis: Long? = null,
    @JvmField var socketTimeoutMillis: Long? = null
)
