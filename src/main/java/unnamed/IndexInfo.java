package unnamed;

import java.util.List;

/**
 * An index of a table as found in a database or expected by the schema: its name, whether it is
 * unique, its columns and their sort orders ("ASC"/"DESC"). Names starting with "index_" compare
 * by that prefix only, as generated names may differ.
 */
public final class IndexInfo {
    private static final String DEFAULT_PREFIX = "index_";

    public final String name;
    public final boolean unique;
    public final List columns;
    public final List orders;

    public IndexInfo(String name, boolean unique, List columns, List orders) {
        this.name = name;
        this.unique = unique;
        this.columns = columns;
        this.orders = orders;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IndexInfo)) {
            return false;
        }
        IndexInfo index = (IndexInfo) other;
        if (unique != index.unique || !columns.equals(index.columns) || !orders.equals(index.orders)) {
            return false;
        }
        if (name.startsWith(DEFAULT_PREFIX)) {
            return index.name.startsWith(DEFAULT_PREFIX);
        }
        return name.equals(index.name);
    }

    @Override
    public int hashCode() {
        int result = name.startsWith(DEFAULT_PREFIX) ? DEFAULT_PREFIX.hashCode() : name.hashCode();
        result = 31 * result + (unique ? 1 : 0);
        result = 31 * result + columns.hashCode();
        return 31 * result + orders.hashCode();
    }

    @Override
    public String toString() {
        return "Index{name='" + name + "', unique=" + unique + ", columns=" + columns + ", orders=" + orders + "'}";
    }
}
