/*
 * Stand-in for org.jetbrains.anko.db.SelectQueryBuilder of Anko's SQLite helpers (anko-sqlite, which the registry does not
 * serve), written from the app's callers over android.database.sqlite.
 * A SELECT on one table: optional columns (none means all), an optional WHERE with bound
 * arguments, run by doExec().
 */
package org.jetbrains.anko.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class SelectQueryBuilder {
    private final SQLiteDatabase db;
    private final String tableName;
    private final String[] columns;
    private String selection;
    private String[] selectionArgs;

    public SelectQueryBuilder(SQLiteDatabase db, String tableName, String[] columns) {
        this.db = db;
        this.tableName = tableName;
        this.columns = columns;
    }

    /** Sets the WHERE text; each ? in it takes the next of args as a bound value. */
    public SelectQueryBuilder whereSimple(String select, String... args) {
        this.selection = select;
        this.selectionArgs = args.length == 0 ? null : args;
        return this;
    }

    /** Runs the query. The caller reads and closes the cursor. */
    public Cursor doExec() {
        return db.query(tableName, columns.length == 0 ? null : columns, selection, selectionArgs, null, null, null);
    }
}
