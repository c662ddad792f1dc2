/*
 * Builds a state snapshot: it seeds a shared result holder from the store's current value and runs
 * each pending task in the context with a scope sharing the mutex, flag, holder and store. It then
 * sets the flag under the lock and wraps the final value with its hash and the store's version.
 */
package unnamed

public suspend fun AdLoadContinuation(store: GroupStore, context: AppContext2): StateWrapper {
    val flow = kotlinx.coroutines.sync.Mutex()
    val serializableFlag = SerializableFlag()
    val resultFlow = Flow()

    val initialResult = (store.readState(true) as StateWrapper).value
    resultFlow.value = initialResult

    val listScope = ListScope(flow, serializableFlag, resultFlow, store)

    // Pending tasks run once; the list is cleared afterwards.
    val loaders = context.tasks as List<suspend (ListScope) -> Unit>?
    loaders?.forEach { loader ->
        loader.invoke(listScope)
    }
    context.tasks = null

    // Mark initialization as complete while holding the lock.
    flow.lock()
    try {
        serializableFlag.value = true
    } finally {
        flow.unlock(null)
    }

    val result = resultFlow.value
    // A null result gets hash 0.
    val hash = result?.hashCode() ?: 0

    return StateWrapper(
        hash,
        (store.versionCounter().current() as Number).toInt(),
        result
    )
}
