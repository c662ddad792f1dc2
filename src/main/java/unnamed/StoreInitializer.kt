package unnamed

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.preferencesDataStoreFile

/**
 * Opens a preferences data store for LazyValue to keep. kind numbers the store; 6, JunkCleanStats'
 * store of scan and clean counters (run on JunkCleanStats.scope), is the only one.
 */
class StoreInitializer(val kind: Int) : () -> SettingsStore {
    override fun invoke(): SettingsStore {
        val context = AppUtils4.getAppContext()
        return SettingsStore(
            PreferenceDataStoreFactory.create(scope = JunkCleanStats.scope) {
                context.preferencesDataStoreFile("junk_clean_stats")
            }
        )
    }
}
