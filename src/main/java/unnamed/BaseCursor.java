package unnamed;

import java.io.Closeable;

/**
 * One SQL statement of a SqlDatabase, bound and stepped row by row. Once closed, every call that
 * checks {@link #ensureOpen()} fails with SQLite code 21 (misuse).
 */
public abstract class BaseCursor implements Closeable {
    public final SqlDatabase database;
    public final String sql;
    public boolean closed;

    public BaseCursor(SqlDatabase database, String sql) {
        this.database = database;
        this.sql = sql;
    }

    public final void ensureOpen() {
        if (closed) {
            SqlExecutor.throwError(21, "statement is closed");
        }
    }

    public abstract boolean step();

    public abstract String getText(int index);

    public abstract int getColumnCount();

    public abstract String getColumnName(int index);

    public abstract long getLong(int index);

    public abstract boolean isNull(int index);

    public abstract void bindBlob(int index, byte[] value);

    public abstract void bindDouble(double value, int index);

    public abstract void bindLong(int index, long value);

    public abstract void bindNull(int index);

    public abstract void bindText(int index, String value);

    public abstract void reset();
}
