package unnamed

import java.util.concurrent.atomic.AtomicReference

/**
 * The global snapshot of the compose state: currentGlobal holds the objects modified since it began;
 * advanceGlobalSnapshot ends it and begins a new one. lock guards reads of the modified set.
 */
object SnapshotRegistry {
    @JvmField
    val lock = Any()

    @JvmField
    val currentGlobal = AtomicReference(GlobalSnapshotState())

    /** Ends the current global snapshot and begins a new, unmodified one. */
    @JvmStatic
    fun advanceGlobalSnapshot() {
        synchronized(lock) {
            currentGlobal.set(GlobalSnapshotState())
        }
    }
}
