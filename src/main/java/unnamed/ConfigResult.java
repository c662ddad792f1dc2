package unnamed;

import androidx.sqlite.db.SupportSQLiteDatabase;

/** Opens one SQLite database file on demand and closes it. */
public interface ConfigResult {
    SupportSQLiteDatabase getWritableDatabase();

    void close();

    String getDatabaseName();

    void setWriteAheadLoggingEnabled(boolean enabled);
}
