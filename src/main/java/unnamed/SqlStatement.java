package unnamed;

/**
 * A prepared SQL statement. Arguments are bound by 1-based index; step() runs it and moves to the
 * next result row (false when there is none, or for a statement without rows); columns are read
 * by 0-based index.
 */
public interface SqlStatement {
    void bindBlob(int index, byte[] value);

    void bindDouble(double value, int index);

    void bindLong(int index, long value);

    void bindText(int index, String value);

    void bindNull(int index);

    long getLong(int index);

    String getText(int index);

    boolean isNull(int index);

    int getColumnCount();

    String getColumnName(int index);

    boolean step();

    void reset();

    void close();
}
