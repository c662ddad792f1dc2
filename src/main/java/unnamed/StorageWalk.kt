package unnamed

import android.content.Context
import java.io.File
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.SendChannel

/**
 * Starts the storage walk for empty folders of the junk scan (JunkScanner.runScanPipeline, kind 2):
 * queueRoots puts each storage root, at depth 0, into the channel that the walk's ChannelCollector
 * takes its folders from. SwitchingCoroutine kind 11 starts the walk for log, tmp and apk files
 * with it too.
 */
class SuspendTask3(
    private val context: Context,
    private val pending: AtomicInteger,
    private val channel: SendChannel<CachedFile?>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Byte
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        queueRoots(context, pending, channel)
    }

    companion object {
        /**
         * Queues the storage roots, with pending set to their number. With no storage root the
         * channel is closed at once.
         */
        @JvmStatic
        fun queueRoots(context: Context, pending: AtomicInteger, channel: SendChannel<CachedFile?>) {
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
}
