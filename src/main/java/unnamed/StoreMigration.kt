package unnamed

/** A change of a data store's stored data from an older form, run once as the store starts. */
interface StoreMigration {
    /** Whether [data] still needs this migration. */
    suspend fun shouldMigrate(data: Any?): Boolean

    /** The migrated form of [data]. */
    suspend fun migrate(data: Any?): Any?

    /** Removes what the old form left behind, once the migrated data is stored. */
    suspend fun cleanUp()
}
