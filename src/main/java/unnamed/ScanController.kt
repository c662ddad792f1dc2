package unnamed

/**
 * What runs a junk scan for its screen (JunkScanViewModel): the scanner whose groups it shows, and
 * what CacheSizeScanner reports at the end of the scan.
 */
interface ScanController {
    val scanner: JunkScanner?

    /** Entries of the ad group that another group holds were dropped; the sizes after that. */
    fun onTrashRemoved(totalSize: Long, selectedSize: Long)

    /** The scan has ended with totalSize found; callback is handed the size. */
    fun onScanFinished(totalSize: Long, callback: (Long) -> Unit)

    companion object {
        /** Logs a failure to keep the scan's figures. */
        @JvmStatic
        fun reportError(e: Exception) {
            DebugLog.log("JunkScan", "Failed to save scan stats: $e")
        }
    }
}
