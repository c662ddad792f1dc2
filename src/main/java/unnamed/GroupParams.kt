package unnamed

/**
 * A group of a vector image while it is being built: its transform and clip path, and the children
 * added to it so far. [flags] tells which of the values were given (the rest keep their defaults).
 */
class GroupParams(
    @JvmField var name: String,
    @JvmField var rotation: Float,
    @JvmField var pivotX: Float,
    @JvmField var pivotY: Float,
    @JvmField var scaleX: Float,
    @JvmField var scaleY: Float,
    @JvmField var translationX: Float,
    @JvmField var translationY: Float,
    @JvmField var clipPathData: List<Any?>,
    @JvmField val flags: Int
) {
    @JvmField
    val children: ArrayList<Any?> = ArrayList()

    /** The finished group. */
    fun toGroup(): VectorGroupNode = VectorGroupNode(
        name, rotation, pivotX, pivotY, scaleX, scaleY, translationX, translationY, clipPathData, children
    )
}
