package unnamed

/** A parsed URL: its full text and its protocol (scheme). */
interface ParsedUrl {
    val urlString: String
    val protocol: Protocol

    /** A URL scheme and its default port. */
    class Protocol(@JvmField val name: String, @JvmField val defaultPort: Int)
}
