package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/** Kind 0: the text of a key in the first of the languages that has one; "" when none has. */
public final class LocalizedTextQuery {
    public final String key;
    public final String[] languages;
    public final byte kind;

    public LocalizedTextQuery(String key, String[] languages, byte kind) {
        this.key = key;
        this.languages = languages;
        this.kind = kind;
    }

    public Object run(SQLiteDatabase database) {
        for (String language : languages) {
            try (Cursor cursor = database.rawQuery("SELECT text FROM translation WHERE key = ? AND language = ?",
                    new String[]{key, language})) {
                if (cursor.moveToFirst() && !cursor.isNull(0)) {
                    return cursor.getString(0);
                }
            }
        }
        return "";
    }
}
