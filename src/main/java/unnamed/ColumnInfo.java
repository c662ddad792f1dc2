/*
 * Describes one table column so that a schema check can compare an expected column with one read
 * from the database. The constructor derives the SQLite affinity from the declared type, and
 * equals and hashCode compare that affinity rather than the type text.
 */
package unnamed;

import java.util.Locale;

/**
 * A column of a table as the schema expects it (createdFrom 1) or as read from the database
 * (createdFrom 2). Columns compare by name, type affinity, NOT NULL, primary key position and,
 * where both sides know it, the default value.
 */
public final class ColumnInfo {
    public static final int CREATED_FROM_ENTITY = 1;
    public static final int CREATED_FROM_DATABASE = 2;

    public final int primaryKeyPosition;
    public final int createdFrom;
    public final String name;
    public final String type;
    public final String defaultValue;
    public final boolean notNull;
    /** SQLite type affinity of type: 1 NUMERIC, 2 TEXT, 3 INTEGER, 4 REAL, 5 BLOB. */
    public final int affinity;

    public ColumnInfo(int primaryKeyPosition, int createdFrom, String name, String type, String defaultValue, boolean notNull) {
        this.primaryKeyPosition = primaryKeyPosition;
        this.createdFrom = createdFrom;
        this.name = name;
        this.type = type;
        this.defaultValue = defaultValue;
        this.notNull = notNull;
        // Because affinity is computed here, "INTEGER" and "BIGINT" both give 3 and compare as
        // equal columns.
        this.affinity = findAffinity(type);
    }

    /** The affinity SQLite gives a declared type. */
    private static int findAffinity(String type) {
        if (type == null) {
            return 5;
        }
        String upper = type.toUpperCase(Locale.US);
        // The order of the rules matters: "FLOATING POINT" contains "INT" and gets 3, not 4. A
        // null type gives 5, and a type that matches no rule, such as "DATE" or an empty string,
        // gives 1.
        if (upper.contains("INT")) {
            return 3;
        }
        if (upper.contains("CHAR") || upper.contains("CLOB") || upper.contains("TEXT")) {
            return 2;
        }
        if (upper.contains("BLOB")) {
            return 5;
        }
        if (upper.contains("REAL") || upper.contains("FLOA") || upper.contains("DOUB")) {
            return 4;
        }
        return 1;
    }

    /** Whether the default values are the same, a value in one pair of brackets matching it bare. */
    private static boolean defaultValueEquals(String current, String other) {
        if (current.equals(other)) {
            return true;
        }
        // Brackets are stripped only from current. Current "(0)" matches other "0", but "0"
        // against "(0)" is false, and a null other never matches.
        return hasSurroundingBrackets(current) && current.substring(1, current.length() - 1).trim().equals(other);
    }

    private static boolean hasSurroundingBrackets(String value) {
        if (value.isEmpty() || value.charAt(0) != '(') {
            return false;
        }
        // Counts nesting so that the first bracket must close on the last character. "((1))"
        // passes; "(1)+(2)" fails because depth returns to 0 at index 2; "((1)" ends with depth 1
        // and fails.
        int depth = 0;
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c == '(') {
                depth++;
            } else if (c == ')') {
                depth--;
                if (depth == 0 && i != value.length() - 1) {
                    return false;
                }
            }
        }
        return depth == 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ColumnInfo)) {
            return false;
        }
        ColumnInfo column = (ColumnInfo) other;
        if (primaryKeyPosition != column.primaryKeyPosition || !name.equals(column.name)
                || notNull != column.notNull || affinity != column.affinity) {
            return false;
        }
        // When the origins differ, defaults are compared only if the schema side has one, and the
        // schema default is passed as current. A null schema default accepts any database default.
        if (createdFrom == CREATED_FROM_ENTITY && column.createdFrom == CREATED_FROM_DATABASE
                && defaultValue != null && !defaultValueEquals(defaultValue, column.defaultValue)) {
            return false;
        }
        if (createdFrom == CREATED_FROM_DATABASE && column.createdFrom == CREATED_FROM_ENTITY
                && column.defaultValue != null && !defaultValueEquals(column.defaultValue, defaultValue)) {
            return false;
        }
        // When both columns share the same non-zero origin, their defaults must match, and null
        // matches only null. Origin 0, and mixed origins that passed the checks above, fall
        // through to true.
        if (createdFrom != 0 && createdFrom == column.createdFrom) {
            return defaultValue != null ? defaultValueEquals(defaultValue, column.defaultValue) : column.defaultValue == null;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // defaultValue and createdFrom stay out of the hash because equals can ignore them;
        // including them would let equal columns hash differently.
        int result = name.hashCode();
        result = 31 * result + affinity;
        result = 31 * result + (notNull ? 1231 : 1237);
        return 31 * result + primaryKeyPosition;
    }

    @Override
    public String toString() {
        return "Column{name='" + name + "', type='" + type + "', affinity='" + affinity + "', notNull=" + notNull
                + ", primaryKeyPosition=" + primaryKeyPosition + ", defaultValue='" + defaultValue + "'}";
    }
}
