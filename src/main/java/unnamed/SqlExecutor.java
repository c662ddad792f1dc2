package unnamed;

import android.database.sqlite.SQLiteException;

/**
 * Runs SQL that returns no rows, raises SQLite errors, and reads boolean system properties.
 */
public final class SqlExecutor {
    private SqlExecutor() {
    }

    /** Prepares, runs and closes one statement (DDL, PRAGMA, INSERT ... without rows to read). */
    public static void execSQL(SqlDatabase database, String sql) {
        SqlStatement statement = database.prepare(sql);
        try {
            statement.step();
        } finally {
            statement.close();
        }
    }

    /** Throws the SQLite error with its result code (21 is SQLITE_MISUSE). */
    public static void throwError(int code, String message) {
        StringBuilder text = new StringBuilder("Error code: ").append(code);
        if (message != null) {
            text.append(", message: ").append(message);
        }
        throw new SQLiteException(text.toString());
    }
}
