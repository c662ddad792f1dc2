package unnamed;

import android.database.sqlite.SQLiteDatabase;

/**
 * Hands out an open SQLite database.
 */
public interface DatabaseProvider {
    SQLiteDatabase getDatabase();
}
