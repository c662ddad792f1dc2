package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** An edit of a store: it changes the PreferencesStore it is given; what it returns is ignored. */
typealias EditBlock = (PreferencesStore) -> Any?

/**
 * A preferences DataStore seen through PreferencesStore and RequestKey: data gives each snapshot
 * as a read-only PreferencesStore, edit runs a block on a writable copy and stores the result.
 * Values may be Boolean, Int, Long, Float, Double, String or a set of strings.
 */
class SettingsStore(private val store: DataStore<Preferences>) {

    val data: Flow<PreferencesStore> = store.data.map { snapshot(it, true) }

    suspend fun edit(block: EditBlock) {
        store.edit { prefs ->
            val copy = snapshot(prefs, false)
            block(copy)
            prefs.clear()
            for ((key, value) in copy.toMap()) {
                put(prefs, (key as RequestKey).name, value)
            }
        }
    }

    private fun snapshot(prefs: Preferences, readOnly: Boolean): PreferencesStore {
        val entries = LinkedHashMap<Any?, Any?>()
        for ((key, value) in prefs.asMap()) {
            entries[RequestKey(key.name)] = value
        }
        return PreferencesStore(entries, readOnly)
    }

    @Suppress("UNCHECKED_CAST")
    private fun put(prefs: MutablePreferences, name: String, value: Any?) {
        when (value) {
            is Boolean -> prefs[booleanPreferencesKey(name)] = value
            is Int -> prefs[intPreferencesKey(name)] = value
            is Long -> prefs[longPreferencesKey(name)] = value
            is Float -> prefs[floatPreferencesKey(name)] = value
            is Double -> prefs[doublePreferencesKey(name)] = value
            is String -> prefs[stringPreferencesKey(name)] = value
            is Set<*> -> prefs[stringSetPreferencesKey(name)] = value as Set<String>
            else -> throw IllegalStateException("PreferencesSerializer does not support type: " + value?.javaClass?.name)
        }
    }
}
