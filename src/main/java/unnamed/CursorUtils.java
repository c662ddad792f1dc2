package unnamed;

import android.database.Cursor;

/** Cursor helpers of the database code. */
public final class CursorUtils {
    private CursorUtils() {
    }

    /** The index of the column; a name the query wrote in backticks is found too. */
    public static int getColumnIndexOrThrow(Cursor cursor, String name) {
        int index = cursor.getColumnIndex(name);
        if (index >= 0) {
            return index;
        }
        index = cursor.getColumnIndex("`" + name + "`");
        if (index >= 0) {
            return index;
        }
        return cursor.getColumnIndexOrThrow(name);
    }
}
