package unnamed

/**
 * Builds a vector image: [nodes] is the stack of open groups, the root group first; paths are added
 * to the group on top. [build] closes the open groups and gives the image, once.
 */
class VectorImageBuilder(
    private val name: String,
    private val defaultWidth: Float,
    private val defaultHeight: Float,
    private val viewportWidth: Float,
    private val viewportHeight: Float,
    private val tintColor: Long,
    private val tintBlendMode: Int,
    private val autoMirror: Boolean
) {
    @JvmField
    val nodes: ArrayList<Any?> = ArrayList()

    private var consumed = false

    init {
        nodes.add(GroupParams("", 0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f, 0.0f, EmptyLists.EMPTY, 1023))
    }

    fun ensureNotConsumed() {
        if (consumed) {
            Logger3.illegalState("ImageVector.Builder is single use, create a new instance to create a new ImageVector")
        }
    }

    fun build(): VectorConfig {
        ensureNotConsumed()
        while (nodes.size > 1) {
            val popped = nodes.removeAt(nodes.size - 1) as GroupParams
            (nodes[nodes.size - 1] as GroupParams).children.add(popped.toGroup())
        }
        val image = VectorConfig(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror)
        image.root = (nodes[0] as GroupParams).toGroup()
        consumed = true
        return image
    }
}
