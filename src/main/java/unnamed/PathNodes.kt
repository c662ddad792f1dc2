package unnamed

import androidx.core.graphics.PathParser

/** Parses the path data of vector images. */
object PathNodes {
    /** The commands of the path data string [pathData] (none for null). */
    @JvmStatic
    fun addPathNodes(pathData: String?): List<Any?> {
        if (pathData == null) {
            return EmptyLists.EMPTY
        }
        val nodes = PathParser.createNodesFromPathData(pathData) ?: return EmptyLists.EMPTY
        return nodes.toList()
    }
}
