/*
 * Scans a directory tree through a queue: each call lists one directory taken from the queue,
 * emits matching files to the flow, and sends subdirectories back into the queue tagged with their
 * depth plus one. A shared counter of pending directories decides which call closes the queue.
 */
package unnamed

import java.io.File
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.channels.SendChannel as ScanQueue
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector

/**
 * Walks one directory level, emitting log, tmp and apk files and queueing
 * subdirectories (up to depth 4, skipping "android" at the top level).
 * The queue is closed once no directories remain pending.
 */
@Suppress("NAME_SHADOWING")
suspend fun FlowCollector<FileBean>.scanFiles(
    state: CachedFile,
    fileCount: AtomicInteger,
    input: ScanQueue<CachedFile?>,
) {
    coroutineContext.ensureActive()
    val file = state.second as File
    if (!file.exists()) {
        // Each call takes its own directory off the pending count once on every return path, and
        // the call that brings the count to zero closes the queue.
        if (fileCount.decrementAndGet() <= 0) {
            input.close(null)
        }
        return
    }

    val files = file.listFiles(FileFilterByMode(5.toByte()))
    if (files.isNullOrEmpty()) {
        if (fileCount.decrementAndGet() <= 0) {
            input.close(null)
        }
        return
    }

    for (file in files) {
        coroutineContext.ensureActive()
        if (file.isFile) {
            val fileName = file.name
            val f = if (
                fileName.endsWith(".log") ||
                fileName.endsWith(".xlog")
            ) {
                LogFileRecord()
            } else if (fileName.endsWith(".tmp")) {
                TmpFileRecord()
            } else if (fileName.endsWith(".apk")) {
                ApkFileRecord()
            } else {
                // Files with other extensions are skipped and do not affect the counter.
                continue
            }
            f.name = fileName
            f.path = file.absolutePath
            f.size = file.length()
            emit(f)
        } else {
            // A subdirectory is queued only while the parent depth is below 4.
            if ((state.first as Int) < 4) {
                if (state.first as Int == 0) {
                    val name = file.name.lowercase()
                    if (name == "android") {
                        continue
                    }
                }
                // The count goes up before sending, so it cannot reach zero while this child waits
                // in the queue. For example, with a count of 1, queueing two children raises it to
                // 3, and the final decrement leaves 2.
                fileCount.incrementAndGet()
                input.trySend(CachedFile((state.first as Int) + 1, file))
            }
        }
    }
    if (fileCount.decrementAndGet() <= 0) {
        input.close(null)
    }
}
