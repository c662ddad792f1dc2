package unnamed

import java.io.File
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.flow

/**
 * Turns one folder of a storage walk (a CachedFile of depth and folder, taken from channel) into
 * the flow of what that folder holds: kind 0 its empty subfolders (as File), kind 1 its log, tmp
 * and apk files (FileBean, see scanFiles). Subfolders to walk go back into channel; pending counts
 * the folders not yet walked, and the walk that brings it to zero closes the channel. The third
 * argument is the caller's continuation slot and is not used.
 */
class ChannelCollector(
    private val pending: AtomicInteger,
    private val channel: SendChannel<CachedFile?>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Byte
) : suspend (Any?) -> Any? {

    override suspend fun invoke(value: Any?): Any? {
        val state = value as CachedFile
        if (kind.toInt() == 1) {
            val files = flow<FileBean> { scanFiles(state, pending, channel) }
            return Flow4 { files.collect { emit(it) } }
        }
        return Flow4 { emitEmptyFolders(state) }
    }

    /** Folders are walked four levels deep, leaving out hidden ones and the top-level Android folder. */
    private suspend fun ValueEmitter.emitEmptyFolders(state: CachedFile) {
        val depth = state.first as Int
        val folders = (state.second as File).listFiles(FileFilterByMode((if (depth == 0) 3 else 4).toByte()))
        if (folders != null) {
            for (folder in folders) {
                coroutineContext.ensureActive()
                val names = folder.list() ?: continue
                if (names.isEmpty()) {
                    emit(folder)
                } else if (depth < 4) {
                    // Counted before it is queued, so the count cannot reach zero while it waits.
                    pending.incrementAndGet()
                    channel.trySend(CachedFile(depth + 1, folder))
                }
            }
        }
        if (pending.decrementAndGet() <= 0) {
            channel.close(null)
        }
    }
}
