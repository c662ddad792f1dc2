package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A table's layout: its columns by name, its foreign keys and its indices. Two layouts match when
 * name, columns and foreign keys are equal, and the indices too when both sides have read them
 * (indices is null when they could not be read).
 */
public final class TableInfo {
    public final String name;
    public final Map columns;
    public final Set foreignKeys;
    public final Set indices;

    public TableInfo(String name, Map columns, Set foreignKeys, Set indices) {
        this.name = name;
        this.columns = columns;
        this.foreignKeys = foreignKeys;
        this.indices = indices;
    }

    /** The layout of the table as the database holds it. */
    public static TableInfo read(SqlDatabase database, String tableName) {
        return new TableInfo(tableName, readColumns(database, tableName), readForeignKeys(database, tableName),
                readIndices(database, tableName));
    }

    private static Map readColumns(SqlDatabase database, String tableName) {
        SqlStatement statement = database.prepare("PRAGMA table_info(`" + tableName + "`)");
        try {
            LinkedHashMap columns = new LinkedHashMap();
            int nameCol = BundleUtils.getColumnIndex(statement, "name");
            int typeCol = BundleUtils.getColumnIndex(statement, "type");
            int notNullCol = BundleUtils.getColumnIndex(statement, "notnull");
            int pkCol = BundleUtils.getColumnIndex(statement, "pk");
            int defaultCol = BundleUtils.getColumnIndex(statement, "dflt_value");
            while (statement.step()) {
                String columnName = statement.getText(nameCol);
                // A missing default stays null instead of being read as text.
                String defaultValue = statement.isNull(defaultCol) ? null : statement.getText(defaultCol);
                // pk is the column's place in the primary key (0 when it is not part of it);
                // notnull counts as true for any nonzero value.
                columns.put(columnName, new ColumnInfo((int) statement.getLong(pkCol), ColumnInfo.CREATED_FROM_DATABASE,
                        columnName, statement.getText(typeCol), defaultValue, statement.getLong(notNullCol) != 0L));
            }
            return columns;
        } finally {
            statement.close();
        }
    }

    private static Set readForeignKeys(SqlDatabase database, String tableName) {
        SqlStatement statement = database.prepare("PRAGMA foreign_key_list(`" + tableName + "`)");
        try {
            int idCol = BundleUtils.getColumnIndex(statement, "id");
            int seqCol = BundleUtils.getColumnIndex(statement, "seq");
            int tableCol = BundleUtils.getColumnIndex(statement, "table");
            int onDeleteCol = BundleUtils.getColumnIndex(statement, "on_delete");
            int onUpdateCol = BundleUtils.getColumnIndex(statement, "on_update");
            // First pass: the result rows are read into references (key id, sequence, from and to
            // column). Sorting by sequence makes each key's columns come out in their declared
            // order.
            List refs = new ArrayList(MediaUtils2.readIndexRows(statement));
            refs.sort((a, b) -> Integer.compare(((ColumnRef) a).sequence, ((ColumnRef) b).sequence));
            // Rewinds the statement so the loop below reads the same rows again.
            statement.reset();
            LinkedHashSet keys = new LinkedHashSet();
            while (statement.step()) {
                // A key over several columns has one row per column, and only its first row (seq
                // 0) creates the key, so each key is added once. For example, rows (id 0, seq 0,
                // a→x) and (id 0, seq 1, b→y) give one key with from [a, b] and to [x, y].
                if (statement.getLong(seqCol) != 0L) {
                    continue;
                }
                int id = (int) statement.getLong(idCol);
                ArrayList<String> from = new ArrayList<>();
                ArrayList<String> to = new ArrayList<>();
                for (Object item : refs) {
                    ColumnRef ref = (ColumnRef) item;
                    if (ref.id == id) {
                        from.add(ref.from);
                        to.add(ref.to);
                    }
                }
                keys.add(new ForeignKeyInfo(statement.getText(tableCol), statement.getText(onDeleteCol),
                        statement.getText(onUpdateCol), from, to));
            }
            return keys;
        } finally {
            statement.close();
        }
    }

    private static Set readIndices(SqlDatabase database, String tableName) {
        SqlStatement statement = database.prepare("PRAGMA index_list(`" + tableName + "`)");
        try {
            int nameCol = BundleUtils.getColumnIndex(statement, "name");
            int originCol = BundleUtils.getColumnIndex(statement, "origin");
            int uniqueCol = BundleUtils.getColumnIndex(statement, "unique");
            if (nameCol == -1 || originCol == -1 || uniqueCol == -1) {
                return null;
            }
            LinkedHashSet indices = new LinkedHashSet();
            while (statement.step()) {
                // Only indices made by CREATE INDEX ("c"), not those of UNIQUE or PRIMARY KEY constraints.
                if (!"c".equals(statement.getText(originCol))) {
                    continue;
                }
                // unique counts as true only when the value is exactly 1.
                IndexInfo index = MediaUtils2.readIndexInfo(database, statement.getText(nameCol), statement.getLong(uniqueCol) == 1L);
                // One index that cannot be read makes the whole set unknown, because a partial set
                // would compare wrongly.
                if (index == null) {
                    return null;
                }
                indices.add(index);
            }
            return indices;
        } finally {
            statement.close();
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TableInfo)) {
            return false;
        }
        TableInfo table = (TableInfo) other;
        if (!name.equals(table.name) || !columns.equals(table.columns) || !foreignKeys.equals(table.foreignKeys)) {
            return false;
        }
        // Indices are compared only when both sides know them; a null on either side counts as a
        // match.
        return indices == null || table.indices == null || indices.equals(table.indices);
    }

    @Override
    public int hashCode() {
        int result = name.hashCode();
        result = 31 * result + columns.hashCode();
        // indices is left out of the hash because equals may ignore it, and equal layouts must
        // hash the same.
        return 31 * result + foreignKeys.hashCode();
    }

    @Override
    public String toString() {
        return "TableInfo{name='" + name + "', columns=" + columns + ", foreignKeys=" + foreignKeys + ", indices=" + indices + "}";
    }
}
