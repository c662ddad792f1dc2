package unnamed

import android.content.Context
import kotlinx.coroutines.flow.FlowCollector

/**
 * The ad step of the junk scan (the group of JunkScanner.cacheItem): hands on each folder that
 * scanJunkFolders finds by the ad rules, as a JunkInfo. The second argument is the caller's
 * continuation slot and is not used.
 */
class ApplicationSweepBlock(
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") completion: Any?
) : suspend (ValueEmitter) -> Unit {

    override suspend fun invoke(emitter: ValueEmitter) {
        scanJunkFolders(context).invoke(FlowCollector { emitter.emit(it) })
    }
}
