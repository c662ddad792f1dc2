/*
 * Stand-in for org.jetbrains.anko.db.RowParser of Anko's SQLite helpers (anko-sqlite, which the registry does not
 * serve), written from the app's callers over android.database.sqlite.
 * Turns one row, given as its column values in order, into a result.
 */
package org.jetbrains.anko.db;

public interface RowParser<T> {
    /** Makes one result from the values of one row, in column order. */
    T parseRow(Object[] columns);
}
