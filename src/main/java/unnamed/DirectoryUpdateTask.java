/*
 * Runs one parameterized UPDATE against a database that is handed in at call time. invoke casts
 * its argument to SqlDatabase, prepares SQL, binds the nine stored fields in column order and
 * steps the statement once. The statement is closed even when a bind or the step throws.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Writes the new state of one directory row (found by its path) of the gallery's "directories" table. */
public final class DirectoryUpdateTask implements Function1 {
    /**
     * Placeholders 1 to 8 are the SET columns in order and 9 is the WHERE path, so the bind
     * indexes in invoke must keep this order; a path with no matching row changes nothing.
     */
    private static final String SQL = "UPDATE directories SET filename = ?, thumbnail = ?, media_count = ?, "
            + "last_modified = ?, date_taken = ?, size = ?, media_types = ?, sort_value = ? WHERE path = ?";

    public final String name;
    public final String thumbnail;
    public final int mediaCount;
    public final long modified;
    public final long taken;
    public final long size;
    public final int types;
    public final String sortValue;
    public final String path;

    public DirectoryUpdateTask(String name, String thumbnail, int mediaCount, long modified, long taken,
                               long size, int types, String sortValue, String path) {
        this.name = name;
        this.thumbnail = thumbnail;
        this.mediaCount = mediaCount;
        this.modified = modified;
        this.taken = taken;
        this.size = size;
        this.types = types;
        this.sortValue = sortValue;
        this.path = path;
    }

    @Override
    public Object invoke(Object connection) {
        // The argument must be a SqlDatabase, otherwise this cast throws ClassCastException before
        // anything is prepared.
        SqlStatement statement = ((SqlDatabase) connection).prepare(SQL);
        try {
            bindText(statement, 1, name);
            bindText(statement, 2, thumbnail);
            // mediaCount and types are ints that widen to long for bindLong.
            statement.bindLong(3, mediaCount);
            statement.bindLong(4, modified);
            statement.bindLong(5, taken);
            statement.bindLong(6, size);
            statement.bindLong(7, types);
            bindText(statement, 8, sortValue);
            bindText(statement, 9, path);
            statement.step();
        } finally {
            // Closing in finally frees the statement on both the normal path and the exception
            // path.
            statement.close();
        }
        // Function1 must return a value, so Kotlin's Unit stands for no result.
        return Unit.INSTANCE;
    }

    /**
     * A null string becomes SQL NULL instead of reaching bindText.
     */
    private static void bindText(SqlStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindText(index, value);
        }
    }
}
