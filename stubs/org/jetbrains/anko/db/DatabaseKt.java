/*
 * Stand-in for org.jetbrains.anko.db.DatabaseKt of Anko's SQLite helpers (anko-sqlite, which the registry does not
 * serve), written from the app's callers over android.database.sqlite.
 * Table creation and the start of a SELECT on an open SQLiteDatabase.
 */
package org.jetbrains.anko.db;

import android.database.sqlite.SQLiteDatabase;
import kotlin.Pair;

public final class DatabaseKt {
    private DatabaseKt() {
    }

    /**
     * Creates a table with the given columns, each a name and its type. With ifNotExists an
     * existing table of that name is left as it is.
     */
    @SafeVarargs
    public static void createTable(SQLiteDatabase db, String tableName, boolean ifNotExists,
                                   Pair<String, ? extends SqlType>... columns) {
        StringBuilder sql = new StringBuilder("CREATE TABLE ");
        if (ifNotExists) {
            sql.append("IF NOT EXISTS ");
        }
        sql.append(quote(tableName)).append('(');
        for (int i = 0; i < columns.length; i++) {
            if (i > 0) {
                sql.append(", ");
            }
            sql.append(quote(columns[i].getFirst())).append(' ').append(columns[i].getSecond().render());
        }
        sql.append(')');
        db.execSQL(sql.toString());
    }

    /** Starts a SELECT of the given columns (all columns when none are given) from one table. */
    public static SelectQueryBuilder select(SQLiteDatabase db, String tableName, String... columns) {
        return new SelectQueryBuilder(db, tableName, columns);
    }

    private static String quote(String name) {
        return "`" + name.replace("`", "``") + "`";
    }
}
