package unnamed

/** Places the children of row and column layouts. */
object BlockRunner {
    /**
     * Places placeable (measured from source) at x, y, aligned across the axis by alignment. Not
     * written: only RecomposerFrameLambda (selector 0) calls it, and nothing in the build constructs
     * a RecomposerFrameLambda (no Compose UI is hosted); calling it throws.
     */
    @JvmStatic
    fun placeChild(placeable: PendingResult2, source: TimedResultSource, layoutDirection: Navigator?, x: Int, y: Int, alignment: AlignmentSpec): Unit =
        throw IllegalStateException("BlockRunner.placeChild is not written")
}
