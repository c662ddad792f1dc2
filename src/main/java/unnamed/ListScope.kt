package unnamed

/**
 * What the start-up tasks of a data store get: a way to change the stored data before the store is
 * first read. [update] runs [transform] on the current data and keeps what it returns.
 */
interface ListScope {
    suspend fun update(transform: suspend (Any?) -> Any?): Any?
}
