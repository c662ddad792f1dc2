package unnamed

import android.database.sqlite.SQLiteDatabase

/**
 * The rules query of the junk scan's ad step (kind 1, the only one): every rule of the ad-rules
 * database, its id and folder key. The database (JunkCleanStats.instanceHolder, AppDatabaseHelper's
 * first layout): table a holds the rules (a id, b key), table b their names (b rule id, c language,
 * d name).
 */
class EntryQueries(@Suppress("UNUSED_PARAMETER") kind: Int) : (SQLiteDatabase) -> List<JunkEntry> {

    override fun invoke(database: SQLiteDatabase): List<JunkEntry> {
        val entries = ArrayList<JunkEntry>()
        database.rawQuery("SELECT a, b FROM a", null).use { cursor ->
            while (cursor.moveToNext()) {
                entries.add(JunkEntry(cursor.getLong(0), cursor.getString(1)))
            }
        }
        return entries
    }
}
