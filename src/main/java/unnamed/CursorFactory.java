/*
 * Acts as a SQLite cursor factory in Kotlin's four-argument function form. It casts the database,
 * driver, edit table and query arguments, wraps the query in a binder for the listener, and
 * returns a plain SQLiteCursor over the same driver, table and query. The database argument is
 * cast but not otherwise used.
 */
package unnamed;

import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import java.util.Objects;

public final class CursorFactory implements kotlin.jvm.functions.Function4 {
    public final LabelProvider listener;

    public CursorFactory(LabelProvider listener) {
        this.listener = listener;
    }

    // Hands the query to the listener for binding, then creates the cursor.
    @Override
    public final Object invoke(Object databaseArg, Object driverArg, Object editTableArg, Object queryArg) {
        SQLiteDatabase db = (SQLiteDatabase)databaseArg;
        SQLiteCursorDriver driver = (SQLiteCursorDriver) driverArg;
        String editTable = (String) editTableArg;
        SQLiteQuery query = (SQLiteQuery) queryArg;
        // requireNonNull makes a null query fail with NullPointerException before the listener is
        // reached.
        SqliteProgramBinder binder = new SqliteProgramBinder(Objects.requireNonNull(query));
        this.listener.setListener(binder);
        return new SQLiteCursor(driver, editTable, query);
    }
}
