package unnamed

/** The composition-local keys of the Android resources a composition reads. */
object LocalProviders {
    /** The Context of the view that hosts the composition. */
    @JvmField
    val localContext: CompositionLocalKey = AndroidLocals.context

    /** The cache of the vector images loaded from resources. */
    @JvmField
    val localImageVectorCache: CompositionLocalKey = CompositionLocalKey("LocalImageVectorCache")
}
