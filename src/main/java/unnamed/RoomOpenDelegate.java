package unnamed;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * The schema side of one Room database: creates, drops, validates and migrates its tables over a
 * {@link SqlDatabase}. It is a RoomOpenHelper.Delegate of Room, whose callbacks wrap
 * the open database and call the schema's own methods; identityHash and legacyIdentityHash are
 * the hashes a RoomOpenHelper checks against room_master_table.
 */
public abstract class RoomOpenDelegate extends RoomOpenHelper.Delegate {
    public final String identityHash;
    public final String legacyIdentityHash;

    public RoomOpenDelegate(int version, String identityHash, String legacyIdentityHash) {
        super(version);
        this.identityHash = identityHash;
        this.legacyIdentityHash = legacyIdentityHash;
    }

    public abstract void createAllTables(SqlDatabase database);

    public abstract void dropAllTables(SqlDatabase database);

    /** Runs once the tables of a new database are created. */
    public abstract void c(SqlDatabase database);

    public abstract void onOpen(SqlDatabase database);

    /** Runs after a migration. */
    public abstract void e(SqlDatabase database);

    /** Runs before a migration. */
    public abstract void f(SqlDatabase database);

    public abstract ValidationResult onValidateSchema(SqlDatabase database);

    @Override
    public final void createAllTables(SupportSQLiteDatabase db) {
        createAllTables(new SqlDatabaseImpl(db));
    }

    @Override
    public final void dropAllTables(SupportSQLiteDatabase db) {
        dropAllTables(new SqlDatabaseImpl(db));
    }

    @Override
    public final void onCreate(SupportSQLiteDatabase db) {
        c(new SqlDatabaseImpl(db));
    }

    @Override
    public final void onOpen(SupportSQLiteDatabase db) {
        onOpen(new SqlDatabaseImpl(db));
    }

    @Override
    public final void onPreMigrate(SupportSQLiteDatabase db) {
        f(new SqlDatabaseImpl(db));
    }

    @Override
    public final void onPostMigrate(SupportSQLiteDatabase db) {
        e(new SqlDatabaseImpl(db));
    }

    @Override
    public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        ValidationResult result = onValidateSchema(new SqlDatabaseImpl(db));
        return new RoomOpenHelper.ValidationResult(result.isValid, result.expectedFoundMsg);
    }
}
