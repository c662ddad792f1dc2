/*
 * Stand-in for org.jetbrains.anko.db.MapRowParser of Anko's SQLite helpers (anko-sqlite, which the registry does not
 * serve), written from the app's callers over android.database.sqlite.
 * Turns one row, given as column name to value, into a result.
 */
package org.jetbrains.anko.db;

import java.util.Map;

public interface MapRowParser<T> {
    /** Makes one result from one row, given as column name to value. */
    T parseRow(Map<String, Object> columns);
}
