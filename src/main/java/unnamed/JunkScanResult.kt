package unnamed

/** What a junk scan found: its groups (JunkItem2 rows) and their total size in bytes. */
class JunkScanResult(@JvmField val groups: List<JunkItem2>, @JvmField val totalSize: Long)
