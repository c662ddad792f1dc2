package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Saves one notification-lock app row inside a database transaction: kind 0 inserts it (replacing
 * a row with the same package), kind 1 updates the row of its package.
 */
public final class SaveTask implements Function1 {
    public final Object owner;
    public final MediaItem item;
    public final byte kind;

    public SaveTask(Object owner, MediaItem item, byte kind) {
        this.owner = owner;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object connection) {
        SqlDatabase database = (SqlDatabase) connection;
        if (kind == 0) {
            new MediaUtils2((byte) 8).bindOne(database, item);
        } else {
            update(database, new MultiTableDeleteOrUpdateAdapter((byte) 7), item);
        }
        return kotlin.Unit.INSTANCE;
    }

    /** Runs the adapter's update (or delete) statement for one entity. */
    public static void update(SqlDatabase database, MultiTableDeleteOrUpdateAdapter adapter, Object entity) {
        SqlStatement statement = database.prepare(adapter.createQuery());
        try {
            adapter.bind(statement, entity);
            statement.step();
        } finally {
            statement.close();
        }
    }
}
