package unnamed;

import android.database.sqlite.SQLiteDatabase;

/** Stands in for the ad SDK's database when it cannot be opened: there is no database. */
public final class StubProvider implements DatabaseProvider {
    public final byte kind;

    public StubProvider(byte kind) {
        this.kind = kind;
    }

    /** Always null: no database could be opened. */
    @Override
    public SQLiteDatabase getDatabase() {
        return null;
    }
}
