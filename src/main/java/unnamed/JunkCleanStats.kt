/*
 * Holds junk-clean counters and timestamps as preference-backed properties, along with keys and
 * suspend helpers that work on the dataStore. Writes go through loadData or putWithUpdateTime.
 * Reads go through the delegated properties or getValueOrDefault. Both suspend helpers turn an
 * IOException into a fallback result instead of throwing.
 */
package unnamed

import java.io.IOException
import kotlinx.coroutines.flow.first

object JunkCleanStats {
    @JvmField
    val dataStore: LazyValue = LazyValue(StoreInitializer(6))
    @JvmField
    val scope = ScopeFactory.create(IoDispatcher.instance.plus(kotlinx.coroutines.SupervisorJob()))
    @JvmField
    val fakeJunkFileSizeKey = RequestKey("fake_junk_files_size")
    @JvmField
    val lastScanSizeKey = RequestKey("last_scan_size")
    @JvmField
    val lastCreateFakeJunkTimeKey = RequestKey("last_create_fake_junk_time")
    @JvmField
    val totalCleanTimesKey = RequestKey("total_clean_times")
    var cleanSize: Long by PreferenceDelegate(5, RequestKey("clean_size"), 0L, false)
    var lastScanSize: Long by PreferenceDelegate(5, lastScanSizeKey, 0L, true)
    var lastScanTime: Long by PreferenceDelegate(5, RequestKey("scan_time"), 0L, false)
    val totalCleanSize: Long by PreferenceDelegate(5, RequestKey("total_clean_size"), 0L, false)
    var lastCleanTime: Long by PreferenceDelegate(5, RequestKey("last_clean_time"), 0L, false)
    @JvmStatic
    var fakeJunkFileSize: Long by PreferenceDelegate(5, fakeJunkFileSizeKey, 0L, false)
    val lastCreateFakeJunkTime: Long by PreferenceDelegate(5, lastCreateFakeJunkTimeKey, 0L, false)
    val av: String by PreferenceDelegate(5, RequestKey("av"), "", false)
    val cv: String by PreferenceDelegate(5, RequestKey("cv"), "", false)
    var rv: String by PreferenceDelegate(5, RequestKey("rv"), "", false)
    /**
     * Opens the ad-rules database of the junk scan (scanJunkFolders, see EntryQueries) under the
     * name that its check (TextUtil.isValid) installs it by, which the code keeps hidden.
     */
    @JvmField
    val instanceHolder = AppDatabaseHelper.Holder("", 0)

    @JvmStatic
    fun putWithUpdateTime(
        prefs: PreferencesStore,
        key: RequestKey,
        value: Any?
    ) {
        prefs.set(key, value)
        // A companion "<name>__udt" key records when the value was last written.
        prefs.setUnchecked(RequestKey(Texts.concat(key.name, "__udt")), System.currentTimeMillis())
    }

    // Applies the edit; false when the store could not be written.
    suspend fun loadData(block: EditBlock): Boolean {
        return try {
            val store = dataStore.value as SettingsStore
            store.edit(block)
            true
        } catch (e: IOException) {
            // Only an IOException is turned into false; other exceptions from edit propagate to
            // the caller.
            false
        }
    }

    suspend fun getValueOrDefault(key: RequestKey, default: Any?): Any? {
        return try {
            // Takes only the first emission of the data flow, which makes this a one-shot read of
            // the current snapshot.
            val prefs = (dataStore.value as SettingsStore).data.first()
            // A missing key and a key whose stored value reads back as null both yield default.
            prefs.get(key) ?: default
        } catch (e: IOException) {
            default
        }
    }
}
