/*
 * Suspends until a lifecycle is started: from the main thread it adds a one-shot observer and
 * resumes the waiting coroutine from that observer's onStart.
 */
package unnamed

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/** Lifecycle waits of the app's image loader. */
object LifecycleUtils {
    /** Returns once lifecycle is at least STARTED. */
    @JvmStatic
    suspend fun awaitStarted(lifecycle: Lifecycle) {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            return
        }
        // Observers are added and removed on the main thread; the immediate dispatcher avoids a
        // redispatch when already there.
        withContext(Dispatchers.Main.immediate) {
            suspendCancellableCoroutine<Unit> { continuation ->
                val observer = object : DefaultLifecycleObserver {
                    override fun onStart(owner: LifecycleOwner) {
                        lifecycle.removeObserver(this)
                        // Guards against resuming a continuation that was cancelled in the
                        // meantime.
                        if (continuation.isActive) {
                            continuation.resume(Unit)
                        }
                    }
                }
                // If the state reached STARTED after the first check, adding the observer replays
                // onStart at once, so the wait still ends.
                lifecycle.addObserver(observer)
                continuation.invokeOnCancellation {
                    Dispatchers.Main.immediate.dispatch(continuation.context, Runnable { lifecycle.removeObserver(observer) })
                }
            }
        }
    }
}
