package unnamed

import androidx.lifecycle.DefaultLifecycleObserver

/**
 * Ties an image request to the lifecycle it runs in: a() checks the request may still run, c()
 * starts following the lifecycle, b() ends when the request is done.
 */
interface RequestDelegate : DefaultLifecycleObserver {
    fun a()

    fun b()

    fun c()
}
