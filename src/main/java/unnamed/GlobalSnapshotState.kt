package unnamed

/** One global snapshot: the state objects modified in it (null until the first). */
class GlobalSnapshotState {
    @JvmField
    var modifiedObjects: MutableSet<Any?>? = null
}
