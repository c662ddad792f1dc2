/*
 * Stand-in for org.jetbrains.anko.db.SqlParsersKt of Anko's SQLite helpers (anko-sqlite, which the registry does not
 * serve), written from the app's callers over android.database.sqlite.
 * Reads cursor rows into results with a RowParser (values in column order) or a MapRowParser
 * (column name to value). Values come as stored: null, Long, Double, String or byte[].
 */
package org.jetbrains.anko.db;

import android.database.Cursor;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class SqlParsersKt {
    private static final RowParser<Long> LONG_PARSER = columns -> ((Number) columns[0]).longValue();

    private SqlParsersKt() {
    }

    /** A parser for a row of one integer column. */
    public static RowParser<Long> getLongParser() {
        return LONG_PARSER;
    }

    /** Parses every row from the cursor's current position on. The cursor is left open. */
    public static <T> List<T> parseList(Cursor cursor, RowParser<? extends T> parser) {
        List<T> rows = new ArrayList<>(Math.max(cursor.getCount(), 0));
        while (cursor.moveToNext()) {
            rows.add(parser.parseRow(values(cursor)));
        }
        return rows;
    }

    /** Parses every row from the cursor's current position on. The cursor is left open. */
    public static <T> List<T> parseList(Cursor cursor, MapRowParser<? extends T> parser) {
        List<T> rows = new ArrayList<>(Math.max(cursor.getCount(), 0));
        while (cursor.moveToNext()) {
            rows.add(parser.parseRow(valueMap(cursor)));
        }
        return rows;
    }

    /** Parses the next row, or gives null when there is none. The cursor is left open. */
    public static <T> T parseOpt(Cursor cursor, RowParser<? extends T> parser) {
        if (!cursor.moveToNext()) {
            return null;
        }
        return parser.parseRow(values(cursor));
    }

    private static Object[] values(Cursor cursor) {
        Object[] values = new Object[cursor.getColumnCount()];
        for (int i = 0; i < values.length; i++) {
            values[i] = value(cursor, i);
        }
        return values;
    }

    private static Map<String, Object> valueMap(Cursor cursor) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < cursor.getColumnCount(); i++) {
            map.put(cursor.getColumnName(i), value(cursor, i));
        }
        return map;
    }

    /** A column's value as stored: null, Long, Double, String or byte[]. */
    private static Object value(Cursor cursor, int index) {
        switch (cursor.getType(index)) {
            case Cursor.FIELD_TYPE_NULL:
                return null;
            case Cursor.FIELD_TYPE_INTEGER:
                return cursor.getLong(index);
            case Cursor.FIELD_TYPE_FLOAT:
                return cursor.getDouble(index);
            case Cursor.FIELD_TYPE_BLOB:
                return cursor.getBlob(index);
            default:
                return cursor.getString(index);
        }
    }
}
