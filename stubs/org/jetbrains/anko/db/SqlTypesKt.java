/*
 * Stand-in for org.jetbrains.anko.db.SqlTypesKt of Anko's SQLite helpers (anko-sqlite, which the registry does not
 * serve), written from the app's callers over android.database.sqlite.
 * The column types and modifiers that the app's tables use.
 */
package org.jetbrains.anko.db;

public final class SqlTypesKt {
    private static final SqlType INTEGER = new SqlType("INTEGER");
    private static final SqlType TEXT = new SqlType("TEXT");
    private static final SqlType PRIMARY_KEY = new SqlType("PRIMARY KEY");
    private static final SqlType AUTOINCREMENT = new SqlType("AUTOINCREMENT");
    private static final SqlType UNIQUE = new SqlType("UNIQUE");
    private static final SqlType NOT_NULL = new SqlType("NOT NULL");

    private SqlTypesKt() {
    }

    public static SqlType getINTEGER() {
        return INTEGER;
    }

    public static SqlType getTEXT() {
        return TEXT;
    }

    public static SqlType getPRIMARY_KEY() {
        return PRIMARY_KEY;
    }

    public static SqlType getAUTOINCREMENT() {
        return AUTOINCREMENT;
    }

    public static SqlType getUNIQUE() {
        return UNIQUE;
    }

    public static SqlType getNOT_NULL() {
        return NOT_NULL;
    }
}
