package unnamed

/** The attribute under which a request keeps its engine capabilities (capability -> configuration). */
object EngineCapabilities {
    @JvmField
    val KEY = "EngineCapabilities"
}
