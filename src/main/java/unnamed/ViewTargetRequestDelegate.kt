package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import coil.target.GenericViewTarget
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job

/**
 * The lifecycle tie of a request into a view: the request runs only while the view is attached to
 * a window, the target follows the lifecycle, and the job is cancelled when the lifecycle is
 * destroyed.
 */
class ViewTargetRequestDelegate(
    @JvmField val loader: RealImageLoader,
    @JvmField val request: ImageRequestHandle,
    @JvmField val target: GenericViewTarget<*>,
    @JvmField val lifecycle: Lifecycle,
    @JvmField val job: Job
) : RequestDelegate {
    override fun a() {
        if (!target.view.isAttachedToWindow) {
            throw CancellationException("'ViewTarget.view' must be attached to a window.")
        }
    }

    override fun c() {
        lifecycle.addObserver(this)
        val observer: LifecycleObserver = target
        lifecycle.removeObserver(observer)
        lifecycle.addObserver(observer)
    }

    override fun b() {
        lifecycle.removeObserver(this)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        job.cancel()
        lifecycle.removeObserver(target)
    }
}
