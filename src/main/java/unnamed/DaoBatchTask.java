/*
 * invoke receives the database and writes the list of DateTaken rows through one prepared
 * statement. Only kind 2 is handled; any other kind throws before the database is touched.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * A batch write run on a DAO's database through ListUtils.performBlocking. Kind 2 stores the
 * DateTaken entries in the date_takens table, each replacing the row of the same id.
 */
public final class DaoBatchTask implements Function1 {
    public final byte kind;
    public final Object dao;
    public final List entries;

    public DaoBatchTask(Object dao, List entries, byte kind) {
        this.kind = kind;
        this.dao = dao;
        this.entries = entries;
    }

    @Override
    public final Object invoke(Object obj) {
        if (this.kind != 2) {
            throw new IllegalStateException("kind " + this.kind);
        }
        // One statement serves every entry: reset readies it after each step, and all six columns
        // are bound again for each row, so no value carries over.
        SqlStatement statement = ((SqlDatabase) obj).prepare("INSERT OR REPLACE INTO `date_takens` (`id`,`full_path`,`filename`,`parent_path`,`date_taken`,`last_fixed`) VALUES (?,?,?,?,?,?)");
        try {
            for (Object item : this.entries) {
                DateTaken entry = (DateTaken) item;
                // Checked first because unboxing a null id for bindLong would throw.
                if (entry.id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entry.id);
                }
                statement.bindText(2, entry.fullPath);
                statement.bindText(3, entry.filename);
                statement.bindText(4, entry.parentPath);
                statement.bindLong(5, entry.dateTaken);
                statement.bindLong(6, entry.lastFixed);
                statement.step();
                statement.reset();
            }
        } finally {
            // Closed in finally, so a failing entry or a bad cast still releases the statement.
            statement.close();
        }
        return kotlin.Unit.INSTANCE;
    }
}
