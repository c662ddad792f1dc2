package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Database block that stores one theme row (insert or replace by theme path).
 */
public final class ThemeWriteTask implements Function1 {
    public final ThemeInfoDao dao;
    public final ThemeInfo theme;
    public final byte kind;

    public ThemeWriteTask(ThemeInfoDao dao, ThemeInfo theme, byte kind) {
        this.dao = dao;
        this.theme = theme;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object connection) {
        dao.insertAdapter.bindOne((SqlDatabase) connection, theme);
        return Unit.INSTANCE;
    }
}
