package unnamed

/**
 * Made once, when the first junk scan starts (JunkScanner.runScanPipeline), and kept in instance.
 * kind numbers it (27); nothing else is read from it.
 */
class SharedComponent(@JvmField val kind: Byte) {
    companion object {
        @JvmField
        var instance: SharedComponent? = null
    }
}
