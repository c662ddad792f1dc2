/*
 * Stand-in for com.moloco.sdk.internal.MolocoLogger, the logger of the Moloco ads SDK, which the
 * registry does not serve. The app's files use it as a Kotlin object (also as a value), so it is
 * written in Kotlin. It writes each line to the device log under the given tag and sends nothing
 * anywhere else.
 */
package com.moloco.sdk.internal

import android.util.Log

object MolocoLogger {
    @JvmStatic
    @JvmOverloads
    fun info(tag: String, message: String, error: Throwable? = null) {
        Log.i(tag, message, error)
    }

    @JvmStatic
    @JvmOverloads
    fun warn(tag: String, message: String, error: Throwable? = null) {
        Log.w(tag, message, error)
    }

    @JvmStatic
    fun debug(tag: String, message: String) {
        Log.d(tag, message)
    }
}
