package unnamed

/**
 * The transform that runs the migrations ([tasks], each a StoreMigration) over the stored data, in
 * order: each migration that applies changes the data and adds its clean-up to [cleanupTasks], to run
 * after the migrated data is stored. [completion] is the caller's continuation (null when it is run
 * as a plain transform); [kind] tells which body this is.
 */
class CollectTasksBlock(
    @JvmField val tasks: List<Any?>,
    @JvmField val cleanupTasks: MutableList<suspend () -> Any?>,
    @JvmField val completion: kotlin.coroutines.Continuation<*>?,
    @JvmField val kind: Byte
) : suspend (Any?) -> Any? {
    override suspend fun invoke(data: Any?): Any? {
        var current = data
        for (task in tasks) {
            val migration = task as StoreMigration
            if (migration.shouldMigrate(current)) {
                cleanupTasks.add { migration.cleanUp() }
                current = migration.migrate(current)
            }
        }
        return current
    }
}
