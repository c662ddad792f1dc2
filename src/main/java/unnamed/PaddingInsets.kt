package unnamed

/** Padding in dp on each side of the content. */
class PaddingInsets(
    @JvmField val start: Float,
    @JvmField val top: Float,
    @JvmField val end: Float,
    @JvmField val bottom: Float
) : PaddingSpec
