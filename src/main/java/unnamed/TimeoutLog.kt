package unnamed

import android.util.Log

/** The log of the HTTP timeout handling (tag HttpTimeout). */
class TimeoutLog private constructor(private val tag: String) {
    fun isTraceEnabled(): Boolean = Log.isLoggable(tag, Log.VERBOSE)

    fun trace(message: String) {
        Log.v(tag, message)
    }

    companion object {
        @JvmField
        val logger = TimeoutLog("HttpTimeout")
    }
}
