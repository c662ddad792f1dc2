package unnamed

import android.view.View
import applock.lockapps.fingerprint.password.locker.activity.JunkScanActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Coroutine bodies of the junk scan screen, started from its observers ([JunkScanResultHandler]):
 * kind 0 runs when the scan has ended, kind 1 while it runs (it ends the scan after the scan
 * timeout), kind 2 when junk was found (the header turns from its start to its middle colour).
 */
class JunkScanTask(
    private val activity: JunkScanActivity,
    private val kind: Byte
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val binding = activity.binding
        when (kind.toInt()) {
            0 -> {
                activity.scanFinished = true
                binding.progressBar.progress = 100
                fadeIn(binding.bgFinish)
                delay(FINISH_DELAY_MS)
                activity.handler?.sendEmptyMessage(JunkScanActivity.MSG_SHOW_RESULT)
            }
            1 -> {
                val timeoutSeconds = BundleUtils.scanTimeout
                if (timeoutSeconds > 0) {
                    delay(timeoutSeconds * 1000L)
                    activity.logStep("scan timeout")
                    activity.viewModel.stopScan()
                }
            }
            else -> {
                if (activity.scannedSize > 0L && binding.bgMiddle.alpha < 1f) {
                    fadeIn(binding.bgMiddle)
                }
            }
        }
    }

    private fun fadeIn(view: View) {
        view.visibility = View.VISIBLE
        view.animate().alpha(1f).setDuration(FADE_MS).start()
    }

    private companion object {
        const val FADE_MS = 300L
        const val FINISH_DELAY_MS = 500L
    }
}
