package unnamed

import android.content.Context

/**
 * The ad step of the junk scan (the group of JunkScanner.cacheItem). Ad junk is found by the
 * first commit's ad rules (scanJunkFolders in SuspendTask3.kt, outside the build: its rules
 * database and half of its helpers are not in the tree), so this step finds nothing yet; its
 * completion still marks the group scanned. The second argument is the caller's continuation slot
 * and is not used.
 */
class ApplicationSweepBlock(
    @Suppress("UNUSED_PARAMETER") context: Context,
    @Suppress("UNUSED_PARAMETER") completion: Any?
) : suspend (ValueEmitter) -> Unit {

    override suspend fun invoke(emitter: ValueEmitter) {
    }
}
