package unnamed

import android.content.Context
import java.io.File
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.SendChannel

/**
 * Starts a storage walk of the junk scan (JunkScanner.runScanPipeline): puts each storage root, at
 * depth 0, into the channel that the walk's ChannelCollector takes its folders from, with pending
 * set to the number of folders queued. Kind 2 starts the walk for empty folders, kind 11 the walk
 * for log, tmp and apk files. With no storage root the channel is closed at once. (The first
 * commit's SuspendTask3.kt, outside the build, holds other coroutine bodies under this name.)
 */
class SuspendTask3(
    private val context: Context,
    private val pending: AtomicInteger,
    private val channel: SendChannel<CachedFile?>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Byte
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val roots = StorageRoots.list(context)
        // Counted before they are queued, so a walk that ends early cannot close the channel.
        pending.set(roots.size)
        if (roots.isEmpty()) {
            channel.close(null)
        }
        for (root in roots) {
            channel.trySend(CachedFile(0, File(root as String)))
        }
    }
}
