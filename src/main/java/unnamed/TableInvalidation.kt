package unnamed

import java.util.concurrent.locks.ReentrantLock

/** Tracks which database tables changed: tablesFlow announces them; registry holds the observers. */
interface TableInvalidation {
    val tablesFlow: SharedState
    val registry: Registry

    /** The observers by key, guarded by lock. */
    class Registry {
        @JvmField
        val lock = ReentrantLock()

        @JvmField
        val observers = LinkedHashMap<Any?, ObserverEntry>()
    }
}
