package unnamed

/** The bridge between an MRAID ad's web view and the app: its event stream, and script calls into the page. */
interface MraidBridgeHandle {
    val events: Any?

    fun evaluateScript(script: String)
}
