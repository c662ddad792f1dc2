/*
 * Wraps a prepared statement as a cursor that never exposes a row. step runs the statement and
 * always returns false. getColumnCount returns 0. Row reads raise a "no row" error. Bind calls are
 * forwarded to the statement. Every method except reset and close first checks that the cursor is
 * open.
 */
package unnamed;

import java.io.IOException;

public final class StatementCursor extends BaseCursor {
    public final SqlStatement statement;

    @Override
    public final boolean step() {
        ensureOpen();
        statement.step();
        return false;
    }

    @Override
    public final String getText(int index) {
        ensureOpen();
        SqlExecutor.throwError(21, "no row");
        // This line is reached only if throwError returns. In that case, throwing null raises a
        // NullPointerException, so the method still never returns a value.
        throw null;
    }

    @Override
    public final int getColumnCount() {
        ensureOpen();
        return 0;
    }

    @Override
    public final String getColumnName(int index) {
        ensureOpen();
        SqlExecutor.throwError(21, "no row");
        throw null;
    }

    @Override
    public final long getLong(int index) {
        ensureOpen();
        SqlExecutor.throwError(21, "no row");
        throw null;
    }

    @Override
    public final boolean isNull(int index) {
        ensureOpen();
        SqlExecutor.throwError(21, "no row");
        throw null;
    }

    @Override
    public final void bindBlob(int index, byte[] value) {
        ensureOpen();
        statement.bindBlob(index, value);
    }

    @Override
    public final void bindDouble(double value, int index) {
        ensureOpen();
        this.statement.bindDouble(value, index);
    }

    @Override
    public final void bindLong(int index, long value) {
        ensureOpen();
        statement.bindLong(index, value);
    }

    @Override
    public final void bindNull(int index) {
        ensureOpen();
        statement.bindNull(index);
    }

    @Override
    public final void bindText(int index, String statementText) {
        // Calling getClass on a null text throws NullPointerException before the open check runs
        // and before anything is bound.
        statementText.getClass();
        ensureOpen();
        statement.bindText(index, statementText);
    }

    @Override
    public final void reset() {
    }

    /**
     * The driver and the text must be non-null. The statement is prepared once, here, and is
     * reused until close.
     */
    public StatementCursor(SqlDatabase driver, String statementText) {
        super(driver, statementText);
        driver.getClass();
        statementText.getClass();
        this.statement = driver.prepare(statementText);
    }

    @Override
    public final void close() throws IOException {
        statement.close();
        // closed is set only after the statement closes. If statement.close throws, the cursor is
        // still treated as open.
        this.closed = true;
    }
}
