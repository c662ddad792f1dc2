package unnamed

import applock.lockapps.fingerprint.password.locker.activity.JunkCleanActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Coroutine body of the junk clean screen (kind 1): runs when the cleaning ([JunkCleanJob]) is done
 * and starts the icon that flies to the result.
 */
class JunkCleanTask(
    private val activity: JunkCleanActivity,
    private val kind: Byte
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.scanFinished = true
        activity.binding.sourceIcon.pauseAnimation()
        delay(FLY_DELAY_MS)
        if (!activity.isFinishing && !activity.isDestroyed) {
            activity.binding.rootLayout.post(TaskRunnable9(null, activity, 9.toByte()))
        }
    }

    private companion object {
        const val FLY_DELAY_MS = 300L
    }
}
