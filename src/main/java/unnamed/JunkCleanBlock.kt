package unnamed

import applock.lockapps.fingerprint.password.locker.activity.JunkCleanActivity
import java.io.File
import kotlinx.coroutines.CoroutineScope

/**
 * Deletes the checked junk files (JunkItem2 rows of files) of a scan and records on the clean screen how
 * much was cleaned; startCount is the number of items cleaned before this run. The last constructor
 * argument is the caller's continuation slot and is not used.
 */
class JunkCleanBlock(
    private val files: ArrayList<*>?,
    private val scanResult: JunkScanResult?,
    private val startCount: Int,
    private val activity: JunkCleanActivity?,
    @Suppress("UNUSED_PARAMETER") completion: Any?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        var cleanedSize = 0L
        var cleanedCount = 0
        for (item in files ?: emptyList<Any?>()) {
            val junk = item as? JunkItem2 ?: continue
            if (junk.getCheckState() != 1) {
                continue
            }
            val path = junk.getPath()
            if (path.isNullOrEmpty()) {
                continue
            }
            if (IoUtils.deleteFile(File(path))) {
                cleanedSize += junk.getSize()
                cleanedCount++
            }
        }
        JunkCleanState.add(cleanedCount)
        activity?.let {
            it.cleanedSize = cleanedSize
            it.cleanedCount = startCount + cleanedCount
            it.totalSize = scanResult?.totalSize ?: it.totalSize
        }
    }
}
