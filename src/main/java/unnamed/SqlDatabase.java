package unnamed;

/**
 * An open connection to one SQLite database: statements are prepared on it and run one row at a
 * time (SqlStatement).
 */
public interface SqlDatabase {
    SqlStatement prepare(String sql);

    void close();
}
