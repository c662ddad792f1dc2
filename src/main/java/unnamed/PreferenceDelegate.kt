package unnamed

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * A property kept in JunkCleanStats' data store under key. Reading waits for the stored value
 * (default when it is missing or cannot be read). Writing stores the value with its update time:
 * waiting for the write when synchronous is true, else in the background on JunkCleanStats.scope.
 * kind numbers the delegate; 5, a JunkCleanStats value, is the only one.
 */
class PreferenceDelegate<T>(
    val kind: Int,
    val key: RequestKey,
    val default: T,
    val synchronous: Boolean
) : ReadWriteProperty<Any?, T> {

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any?, property: KProperty<*>): T =
        runBlocking { JunkCleanStats.getValueOrDefault(key, default) as T }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        val write: EditBlock = { store -> JunkCleanStats.putWithUpdateTime(store, key, value) }
        if (synchronous) {
            runBlocking { JunkCleanStats.loadData(write) }
        } else {
            JunkCleanStats.scope.launch { JunkCleanStats.loadData(write) }
        }
    }
}
