package unnamed

import android.content.Context

/**
 * The residual step of the junk scan: the leftovers of uninstalled apps that JunkFileScanner finds
 * (ResidualBean). The second argument is the caller's continuation slot and is not used.
 */
class ApplicationScanBlock(
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") completion: Any?
) : suspend (ValueEmitter) -> Unit {

    override suspend fun invoke(emitter: ValueEmitter) {
        JunkFileScanner(context).run(emitter)
    }
}
