package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Writes one browser history row inside a database transaction: kind 0 inserts it (replacing a
 * row with the same id), kind 1 deletes it.
 */
public final class DatabaseTask implements Function1 {
    public final BrowserDao dao;
    public final BrowserHistory history;
    public final byte kind;

    public DatabaseTask(BrowserDao dao, BrowserHistory history, byte kind) {
        this.dao = dao;
        this.history = history;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object connection) {
        SqlDatabase database = (SqlDatabase) connection;
        if (kind == 0) {
            new MediaUtils2((byte) 3).bindOne(database, history);
        } else {
            new MultiTableDeleteOrUpdateAdapter((byte) 2).handle(database, history);
        }
        return Unit.INSTANCE;
    }
}
