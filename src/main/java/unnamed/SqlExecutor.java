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

    /** The system property as a boolean; the default when it is not set. */
    public static boolean getBooleanProperty(String name, boolean defaultValue) {
        try {
            String value = System.getProperty(name);
            if (value == null) {
                return defaultValue;
            }
            return defaultValue ? !value.equalsIgnoreCase("false") : value.equalsIgnoreCase("true");
        } catch (SecurityException e) {
            return defaultValue;
        }
    }
}
