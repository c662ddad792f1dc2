package unnamed

/**
 * Made once, when a junk scan first reads the free memory that sizes its parallel work
 * (JunkScanner.runScanPipeline), and kept in instance. kind numbers it (0); nothing else is read
 * from it.
 */
class MemoryMonitor(@JvmField val kind: Byte) {
    companion object {
        @JvmField
        var instance: MemoryMonitor? = null
    }
}
