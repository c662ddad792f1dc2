/*
 * Adapts an SQLiteProgram to the ValueWriter interface. Each typed write forwards to the matching
 * bind call with the same slot, which SQLite numbers from 1. close releases the wrapped program.
 */
package unnamed;

import android.database.sqlite.SQLiteProgram;

public class SqliteProgramBinder implements ValueWriter {
    public final SQLiteProgram program;

    public SqliteProgramBinder(SQLiteProgram program) {
        this.program = program;
    }

    @Override
    public final void close() {
        this.program.close();
    }

    @Override
    public final void writeLong(int slot, long value) {
        this.program.bindLong(slot, value);
    }

    @Override
    public final void writeBytes(int slot, byte[] bytes) {
        this.program.bindBlob(slot, bytes);
    }

    /**
     * Here the value comes before the slot, unlike the other writers; the bind call still takes
     * the slot first.
     */
    @Override
    public final void writeDouble(double value, int slot) {
        this.program.bindDouble(slot, value);
    }

    @Override
    public final void writeNull(int slot) {
        this.program.bindNull(slot);
    }

    @Override
    public final void writeString(int slot, String text) {
        // A null string fails here with NullPointerException, so SQL NULL must go through
        // writeNull.
        text.getClass();
        this.program.bindString(slot, text);
    }
}
