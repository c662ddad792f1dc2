package unnamed

/** The extra values a view model is created with, by key (owner keys, view-model key, default arguments). */
class CreationExtrasMap {
    @JvmField
    val map: MutableMap<Any, Any?> = LinkedHashMap()
}
