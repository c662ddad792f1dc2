package unnamed

/** Painters of vector images. */
object VectorPainters {
    /** The remembered painter of [image], updated to its current values. */
    @JvmStatic
    fun rememberVectorPainter(image: VectorConfig, composer: Composer): Painter =
        AppHelper.rememberTransitionState(image, composer)
}
