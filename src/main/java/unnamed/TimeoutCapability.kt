package unnamed

/** The key of an HTTP engine's timeout capability in the map kept under EngineCapabilities.KEY. */
class TimeoutCapability private constructor() {
    companion object {
        @JvmField
        val INSTANCE = TimeoutCapability()
    }
}
