package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Writes a list of rows inside a database transaction: kind 19 inserts notification-lock apps,
 * kind 20 updates them, kind 21 writes private folders (insert or replace by id).
 */
public final class MultiTaskRunner implements Function1 {
    public final Object owner;
    public final List items;
    public final byte kind;

    public MultiTaskRunner(Object owner, List items, byte kind) {
        this.owner = owner;
        this.items = items;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object connection) {
        SqlDatabase database = (SqlDatabase) connection;
        switch (kind) {
            case 19: {
                MediaUtils2 insert = new MediaUtils2((byte) 8);
                for (Object item : items) {
                    insert.bindOne(database, item);
                }
                break;
            }
            case 20: {
                MultiTableDeleteOrUpdateAdapter update = new MultiTableDeleteOrUpdateAdapter((byte) 7);
                for (Object item : items) {
                    SaveTask.update(database, update, item);
                }
                break;
            }
            case 21: {
                MediaUtils2 upsert = new MediaUtils2((byte) 9);
                for (Object folder : items) {
                    upsert.bindOne(database, folder);
                }
                break;
            }
            default:
                throw new UnsupportedOperationException("MultiTaskRunner kind " + kind);
        }
        return kotlin.Unit.INSTANCE;
    }
}
