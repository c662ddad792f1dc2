package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A write on the vault's media table (of dao), told apart by kind. Kind 15: deletes the rows of the
 * items (MediaItem2) by their paths.
 */
public final class DbWriteBlock implements Function1<Object, Object> {
    public final MediaDao dao;
    public final Object[] items;
    public final int kind;

    public DbWriteBlock(MediaDao dao, Object[] items, int kind) {
        this.dao = dao;
        this.items = items;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object connection) {
        if (kind != 15) {
            throw new IllegalStateException("DbWriteBlock has no kind " + kind);
        }
        for (Object item : items) {
            new DatabaseQuery(((MediaItem2) item).path, (byte) 6).invoke(connection);
        }
        return Unit.INSTANCE;
    }
}
