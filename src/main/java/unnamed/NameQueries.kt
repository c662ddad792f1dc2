package unnamed

import android.database.sqlite.SQLiteDatabase

/**
 * The names of the ad rules in language (kind 0, the only one), by rule id, from table b of the
 * ad-rules database (see EntryQueries).
 */
class NameQueries(
    private val language: String,
    @Suppress("UNUSED_PARAMETER") kind: Int
) : (SQLiteDatabase) -> Map<Long, String> {

    override fun invoke(database: SQLiteDatabase): Map<Long, String> {
        val names = HashMap<Long, String>()
        database.rawQuery("SELECT b, d FROM b WHERE c = ?", arrayOf(language)).use { cursor ->
            while (cursor.moveToNext()) {
                names[cursor.getLong(0)] = cursor.getString(1)
            }
        }
        return names
    }
}
