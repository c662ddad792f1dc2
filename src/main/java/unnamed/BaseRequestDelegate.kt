package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job

/** The lifecycle tie of a request without a view target: the request's job is cancelled when the lifecycle is destroyed. */
class BaseRequestDelegate(
    @JvmField val lifecycle: Lifecycle,
    @JvmField val job: Job
) : RequestDelegate {
    override fun a() {
        if (!job.isActive) {
            throw CancellationException("The request's job is no longer active.")
        }
    }

    override fun c() {
        lifecycle.addObserver(this)
    }

    override fun b() {
        lifecycle.removeObserver(this)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        job.cancel()
    }
}
