/*
 * Adapts SupportSQLiteDatabase to SqlDatabase and SqlStatement. prepare reads the leading keyword
 * to pick a cursor-backed QueryStatement or a compiled WriteStatement. Both keep bound arguments
 * in one shared list (Bindings) until step(). There the query passes them to a SimpleSQLiteQuery
 * on its first step, while the write binds them again onto the compiled statement before every
 * execute. Callers bind, step, read columns, then reset or close.
 */
package unnamed;

import android.database.Cursor;

import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Locale;

/**
 * A {@link SqlDatabase} over an open SupportSQLiteDatabase. Statements that return rows (SELECT,
 * PRAGMA, WITH, VALUES) run as a query whose cursor step() walks; every other statement is
 * compiled once and executed by step().
 */
public final class SqlDatabaseImpl implements SqlDatabase {
    private final SupportSQLiteDatabase db;

    public SqlDatabaseImpl(SupportSQLiteDatabase db) {
        this.db = db;
    }

    /** The open database the statements run on. */
    public SupportSQLiteDatabase getDatabase() {
        return db;
    }

    @Override
    public SqlStatement prepare(String sql) {
        String head = sql.trim();
        int end = 0;
        // The leading run of letters is the verb: "  select * from t" gives SELECT, while "(SELECT
        // 1)" gives an empty verb and so becomes a WriteStatement.
        while (end < head.length() && Character.isLetter(head.charAt(end))) {
            end++;
        }
        // Locale.ROOT keeps the upper-casing from depending on the device locale, as with the
        // Turkish dotted i.
        String verb = head.substring(0, end).toUpperCase(Locale.ROOT);
        if (verb.equals("SELECT") || verb.equals("PRAGMA") || verb.equals("WITH") || verb.equals("VALUES")) {
            return new QueryStatement(db, sql);
        }
        return new WriteStatement(db.compileStatement(sql));
    }

    @Override
    public void close() {
        try {
            db.close();
        } catch (java.io.IOException e) {
            // SupportSQLiteDatabase.close is declared to throw IOException, which is wrapped here
            // because SqlDatabase.close declares no checked exception.
            throw new android.database.SQLException("Failed to close the database", e);
        }
    }

    /** Keeps the bound arguments by 1-based index. */
    private abstract static class Bindings implements SqlStatement {
        final ArrayList<Object> args = new ArrayList<>();

        void set(int index, Object value) {
            // Pads with nulls, so binding index 3 first gives [null, null, value], and the unbound
            // slots run as SQL NULL. The index must be 1 or more, or set fails.
            while (args.size() < index) {
                args.add(null);
            }
            args.set(index - 1, value);
        }

        @Override
        public void bindBlob(int index, byte[] value) {
            set(index, value);
        }

        /**
         * Here the value comes before the index, unlike in the other bind methods.
         */
        @Override
        public void bindDouble(double value, int index) {
            set(index, value);
        }

        @Override
        public void bindLong(int index, long value) {
            set(index, value);
        }

        @Override
        public void bindText(int index, String value) {
            set(index, value);
        }

        @Override
        public void bindNull(int index) {
            set(index, null);
        }
    }

    private static final class QueryStatement extends Bindings {
        private final SupportSQLiteDatabase db;
        private final String sql;
        private Cursor cursor;

        QueryStatement(SupportSQLiteDatabase db, String sql) {
            this.db = db;
            this.sql = sql;
        }

        @Override
        public boolean step() {
            if (cursor == null) {
                // The query runs on the first step with the arguments bound at that moment. Later
                // binds have no effect until reset closes the cursor.
                cursor = db.query(new SimpleSQLiteQuery(sql, args.toArray()));
            }
            // This is false once the cursor has passed the last row, or when there are no rows at
            // all.
            return cursor.moveToNext();
        }

        private Cursor current() {
            if (cursor == null) {
                throw new IllegalStateException("step() has not been called");
            }
            return cursor;
        }

        @Override
        public long getLong(int index) {
            return current().getLong(index);
        }

        @Override
        public String getText(int index) {
            return current().getString(index);
        }

        @Override
        public boolean isNull(int index) {
            return current().isNull(index);
        }

        @Override
        public int getColumnCount() {
            if (cursor == null) {
                // Column data needs a cursor, so the query runs early. moveToPosition(-1) puts it
                // back before the first row so the caller's next step still returns that row.
                step();
                cursor.moveToPosition(-1);
            }
            return cursor.getColumnCount();
        }

        @Override
        public String getColumnName(int index) {
            if (cursor == null) {
                step();
                cursor.moveToPosition(-1);
            }
            return cursor.getColumnName(index);
        }

        @Override
        public void reset() {
            if (cursor != null) {
                // Dropping the cursor makes the next step run the query again; the bound arguments
                // are kept.
                cursor.close();
                cursor = null;
            }
        }

        @Override
        public void close() {
            reset();
            // Unlike reset, close also forgets the bound arguments.
            args.clear();
        }
    }

    private static final class WriteStatement extends Bindings {
        private final SupportSQLiteStatement statement;

        WriteStatement(SupportSQLiteStatement statement) {
            this.statement = statement;
        }

        @Override
        public boolean step() {
            // Bindings are cleared and all bound again from args on every step, so a step after
            // reset reuses the same values.
            statement.clearBindings();
            for (int i = 0; i < args.size(); i++) {
                Object value = args.get(i);
                int index = i + 1;
                if (value == null) {
                    statement.bindNull(index);
                } else if (value instanceof byte[]) {
                    statement.bindBlob(index, (byte[]) value);
                } else if (value instanceof Double) {
                    statement.bindDouble(index, (Double) value);
                } else if (value instanceof Long) {
                    statement.bindLong(index, (Long) value);
                } else {
                    // Strings, and any other type, are bound as text through toString.
                    statement.bindString(index, value.toString());
                }
            }
            statement.execute();
            // A write has no rows, so step is always false after one execute.
            return false;
        }

        private static UnsupportedOperationException noRows() {
            return new UnsupportedOperationException("This statement returns no rows");
        }

        @Override
        public long getLong(int index) {
            throw noRows();
        }

        @Override
        public String getText(int index) {
            throw noRows();
        }

        @Override
        public boolean isNull(int index) {
            throw noRows();
        }

        @Override
        public int getColumnCount() {
            // This returns 0 instead of throwing, so asking for the column count reports that
            // there are no columns.
            return 0;
        }

        @Override
        public String getColumnName(int index) {
            throw noRows();
        }

        @Override
        public void reset() {
            // Only the compiled bindings are cleared; args is kept, and the next step binds it
            // again.
            statement.clearBindings();
        }

        @Override
        public void close() {
            try {
                statement.close();
            } catch (java.io.IOException ignored) {
                // closing a compiled statement only releases it
            }
        }
    }
}
