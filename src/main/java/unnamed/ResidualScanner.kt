package unnamed

import android.database.sqlite.SQLiteDatabase

/**
 * The residual-rules query of the junk scan (JunkFileScanner, which also locks on this class while
 * the rules database is installed): the rules of table a whose key is one of keys, read by parser,
 * with the description in language from table b where there is one.
 *
 * The rules database ("r" in the assets, AppDatabaseHelper's third layout): table c holds the apps
 * (a id, b salted hash of the package name), table a the rules (a id, b key, c ids of the apps the
 * folder belongs to, comma-separated, d description), table b the descriptions in other languages
 * (b rule id, c language, d description).
 */
class ResidualScanner(
    private val keys: Collection<String>,
    private val parser: ContextAction,
    private val language: String
) : (SQLiteDatabase) -> List<ResidualBean> {

    override fun invoke(database: SQLiteDatabase): List<ResidualBean> {
        val rules = ArrayList<ResidualBean>()
        // SQLite takes at most 999 arguments in one statement.
        for (chunk in keys.chunked(500)) {
            val marks = chunk.joinToString(",") { "?" }
            val args = arrayOf(language) + chunk
            database.rawQuery(
                "SELECT a.b, a.c, IFNULL(b.d, a.d) FROM a LEFT JOIN b ON b.b = a.a AND b.c = ? WHERE a.b IN ($marks)", args
            ).use { cursor ->
                while (cursor.moveToNext()) {
                    rules.add(parser.parseRow(mapOf("b" to cursor.getString(0), "c" to cursor.getString(1), "d" to cursor.getString(2))))
                }
            }
        }
        return rules
    }
}
