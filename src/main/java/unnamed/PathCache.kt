package unnamed

/**
 * The folders that the ad step of the junk scan has resolved: pathMap gives a folder's path below
 * the storage roots by its '+'-separated key, scannedDirs holds the folders already listed.
 */
object PathCache {
    @JvmField val pathMap = HashMap<String, String>()
    @JvmField val scannedDirs = HashSet<String>()

    /** The storage roots that the folders are looked for under. */
    val rootDirs: List<String>
        get() = StorageRoots.list(DebugLog.getAppContext()).map { it as String }
}
