/*
 * Walks a trie of nested arrays in both directions. path holds the node at each level, from the
 * root down to the leaf that holds the current index, and index and 31 selects the slot in that
 * leaf.
 */
package unnamed

internal class TrieListIterator(
    root: Array<Any?>,
    index: Int,
    size: Int,
    private var height: Int
) : TrieIteratorBase(index, size) {
    private var atEnd: Boolean = this.index == this.size
    private var path: Array<Any?> = arrayOfNulls<Any>(height).also { it[0] = root }

    init {
        // At the end position the path is built for index minus one, so previous() can read the
        // last leaf without rebuilding it.
        fillPathFrom(this.index - (if (atEnd) 1 else 0), 1)
    }

    private fun fillPathFrom(index: Int, start: Int) {
        var idx = (height - start) * 5
        for (i in start until height) {
            path[i] = (path[i - 1] as Array<*>)[DebugLog.indexSegment(index, idx)]
            idx -= 5
        }
    }

    private fun realignPath(shift: Int) {
        var shiftValue = 0
        while (DebugLog.indexSegment(this.index, shiftValue) == shift) shiftValue += 5

        // shiftValue grows by 5 for each matching segment. For example, with height 3 and
        // shiftValue 5, refilling starts at level 2, so only the leaf is reloaded.
        if (shiftValue > 0) fillPathFrom(this.index, (height - 1 - shiftValue / 5) + 1)
    }

    override fun next(): Any? {
        if (hasNext()) {
            val obj = currentElement()
            index += 1
            if (index == size) atEnd = true else realignPath(0)
            return obj
        }
        ObjectDispatcher.throwNoSuchElement()
        return null
    }

    private fun currentElement() = (path[height - 1] as Array<*>)[index and 31]

    override fun previous(): Any? {
        if (hasPrevious()) {
            index--
            if (atEnd) atEnd = false else realignPath(31)
            return currentElement()
        }
        ObjectDispatcher.throwNoSuchElement()
        return null
    }
}
