/*
 * Wraps a SqlStatement and passes each bind, read, step, reset and close call straight to it with
 * the same arguments. It adds no checks and keeps no state of its own, so each result and failure
 * is the delegate's.
 */
package unnamed;

/** Hands a prepared statement on to code that binds or reads it, forwarding every call to it. */
public final class StatementAdapter implements SqlStatement {
    /**
     * Every call goes to this statement, which is fixed when the adapter is built.
     */
    public final SqlStatement delegate;

    public StatementAdapter(SqlStatement delegate) {
        this.delegate = delegate;
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        delegate.bindBlob(index, value);
    }

    /**
     * Unlike the other binds, this one takes the value before the index, and it passes them on in
     * that order.
     */
    @Override
    public void bindDouble(double value, int index) {
        delegate.bindDouble(value, index);
    }

    @Override
    public void bindLong(int index, long value) {
        delegate.bindLong(index, value);
    }

    @Override
    public void bindText(int index, String value) {
        delegate.bindText(index, value);
    }

    @Override
    public void bindNull(int index) {
        delegate.bindNull(index);
    }

    @Override
    public long getLong(int index) {
        return delegate.getLong(index);
    }

    @Override
    public String getText(int index) {
        return delegate.getText(index);
    }

    @Override
    public boolean isNull(int index) {
        return delegate.isNull(index);
    }

    @Override
    public int getColumnCount() {
        return delegate.getColumnCount();
    }

    @Override
    public String getColumnName(int index) {
        return delegate.getColumnName(index);
    }

    /**
     * Returns what the delegate reports for moving to the next row; no row position is kept here.
     */
    @Override
    public boolean step() {
        return delegate.step();
    }

    @Override
    public void reset() {
        delegate.reset();
    }

    /**
     * Closes the wrapped statement itself, so any code holding the delegate directly sees it
     * closed as well.
     */
    @Override
    public void close() {
        delegate.close();
    }
}
