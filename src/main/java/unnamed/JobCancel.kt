package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job

/** Cancels jobs with a message and the failure that caused it. */
object JobCancel {
    @JvmStatic
    fun cancel(job: Job?, message: String?, cause: Throwable?) {
        job?.cancel(CancellationException(message).apply { initCause(cause) })
    }
}
