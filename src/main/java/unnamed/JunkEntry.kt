package unnamed

/** A rule of the ad-rules database: its id and the '+'-separated key of the folder it names. */
class JunkEntry(@JvmField val id: Long, @JvmField val pathKey: String)
