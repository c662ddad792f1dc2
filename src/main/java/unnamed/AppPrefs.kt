package unnamed

/** Values of the junk scan's ad step, kept in JunkCleanStats' store. */
object AppPrefs {
    /** The digest of the ad-rules database that passed its check ("av"); "" until one has. */
    var adJunkScanMark: String? by PreferenceDelegate<String?>(5, RequestKey("av"), "", false)
}
