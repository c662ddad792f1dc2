package unnamed;

/** Column look-up on a prepared statement's result. */
public final class StatementUtils {
    private StatementUtils() {
    }

    /** Index of the column with the given name, also when the result names it `name`; -1 when none. */
    public static int columnIndexOf(SqlStatement statement, String name) {
        int count = statement.getColumnCount();
        for (int i = 0; i < count; i++) {
            if (name.equals(statement.getColumnName(i))) {
                return i;
            }
        }
        String quoted = "`" + name + "`";
        for (int i = 0; i < count; i++) {
            if (quoted.equals(statement.getColumnName(i))) {
                return i;
            }
        }
        return -1;
    }
}
