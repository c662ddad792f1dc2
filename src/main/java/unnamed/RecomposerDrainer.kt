package unnamed

/** Moves the work of a view's compositions between its lists. */
object RecomposerDrainer {
    /** Takes the compositions of holder that wait to be inserted into toRecompose. */
    @JvmStatic
    fun fillToRecompose(toRecompose: MutableList<Any?>, holder: ComposeViewHolder) {
        synchronized(holder.lock) {
            toRecompose.addAll(holder.awaitingInsert)
            holder.awaitingInsert.clear()
        }
    }
}
