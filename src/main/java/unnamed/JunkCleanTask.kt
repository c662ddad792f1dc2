package unnamed

import applock.lockapps.fingerprint.password.locker.R
import applock.lockapps.fingerprint.password.locker.activity.JunkCleanActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.io.File

/**
 * Coroutine bodies of the junk clean screen. Kind 0 deletes the checked junk of the scan result
 * (the groups in [ObjectPool.instances]) and reports its progress through [JunkCleanCallback];
 * kind 1 runs when the cleaning is done and starts the icon that flies to the result.
 */
class JunkCleanTask(
    private val activity: JunkCleanActivity,
    private val kind: Byte
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (kind.toInt() == 0) {
            clean()
        } else {
            activity.scanFinished = true
            activity.binding.sourceIcon.pauseAnimation()
            delay(FLY_DELAY_MS)
            if (!activity.isFinishing && !activity.isDestroyed) {
                activity.binding.rootLayout.post(TaskRunnable9(null, activity, 9.toByte()))
            }
        }
    }

    private suspend fun clean() {
        val groups = ObjectPool.instances.filterIsInstance<CleanItem>()
        var cleanedSize = 0L
        var count = 0
        for (group in groups) {
            val files = checkedFiles(group)
            if (files.isEmpty()) {
                continue
            }
            JunkCleanCallback(activity, 1.toByte()).invoke(group.title)
            activity.binding.tvCurrentProcess.text =
                activity.getString(R.string.junk_cleaning_count, files.size.toString())
            for (item in files) {
                val size = item.size
                val deleted = withContext(Dispatchers.IO) {
                    val file = File(item.path)
                    file.exists() && file.delete()
                }
                if (deleted) {
                    cleanedSize += size
                    count++
                    JunkCleanCallback(activity, 2.toByte()).invoke(cleanedSize)
                }
                // Paces the progress so each deleted entry can be seen counting up.
                delay(STEP_DELAY_MS)
            }
        }
        activity.cleanedCount = count
        activity.cleanedSize = cleanedSize
        activity.scanEndTime = System.currentTimeMillis()
        JunkCleanCallback(activity, 0.toByte()).invoke(true)
    }

    /** The checked entries of a group; a cache-file group contributes its checked files. */
    private fun checkedFiles(group: CleanItem): List<JunkItem2> {
        val files = ArrayList<JunkItem2>()
        for (item in group.items) {
            if (item is CacheFileGroup) {
                for (file in item.items) {
                    if (file is JunkItem && file.selected) {
                        files.add(file)
                    }
                }
            } else if (item.checkState == 1) {
                files.add(item)
            }
        }
        return files
    }

    private companion object {
        const val STEP_DELAY_MS = 50L
        const val FLY_DELAY_MS = 300L
    }
}
