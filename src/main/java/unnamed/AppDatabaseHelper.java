package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.jetbrains.anko.db.DatabaseKt;
import org.jetbrains.anko.db.ManagedSQLiteOpenHelper;
import org.jetbrains.anko.db.SqlType;
import org.jetbrains.anko.db.SqlTypesKt;

/**
 * Open helper whose tables depend on the variant byte given at construction, not on the SQLite
 * schema version.
 */
public final class AppDatabaseHelper extends ManagedSQLiteOpenHelper {
    public static final SignalCode versionOneTypes = new SignalCode((byte) 9);
    public static final ConfigHolder versionTwoTypes = new ConfigHolder((byte) 10);
    public static final ConfigHolder versionThreeTypes = new ConfigHolder((byte) 24);
    /**
     * Static slots for shared helpers; nothing in this class assigns them.
     */
    public static AppDatabaseHelper primaryInstance;
    public static AppDatabaseHelper secondaryInstance;
    public static AppDatabaseHelper tertiaryInstance;
    // Selects which set of tables onCreate builds.
    public final byte version;

    /**
     * version goes to the base class as the SQLite schema version; variantId is kept separately
     * and picks the tables built in onCreate.
     */
    public AppDatabaseHelper(Context context, String db, SQLiteDatabase.CursorFactory factory, int version, byte variantId) {
        super(context, db, factory, version);
        this.version = variantId;
    }

    @Override
    public void onCreate(SQLiteDatabase database) {
        SQLiteDatabase d = database;
        // Variant 0 builds tables a and b, variant 1 builds c, a, b and d, and any other value
        // builds c, a and b. The same table name has different columns in each variant, so code
        // reading a table must know which variant created the file.
        switch (version) {
            case 0: {
                // The true argument is Anko's ifNotExists flag, so an existing table is left as it
                // is. Column b is UNIQUE here, so inserting a repeated b fails.
                DatabaseKt.createTable(d, "a", true, new CachedFile("a", SqlTypesKt.getINTEGER().plus(SqlTypesKt.getPRIMARY_KEY()).plus(SqlTypesKt.getAUTOINCREMENT())), new CachedFile("b", SqlTypesKt.getTEXT().plus(SqlTypesKt.getUNIQUE())), new CachedFile("c", SqlTypesKt.getTEXT()), new CachedFile("d", SqlTypesKt.getTEXT()), new CachedFile("e", SqlTypesKt.getTEXT()));
                DatabaseKt.createTable(d, "b", true, new CachedFile("a", SqlTypesKt.getINTEGER().plus(SqlTypesKt.getPRIMARY_KEY()).plus(SqlTypesKt.getAUTOINCREMENT())), new CachedFile("b", SqlTypesKt.getTEXT()), new CachedFile("c", SqlTypesKt.getTEXT()), new CachedFile("d", SqlTypesKt.getTEXT()), new CachedFile("e", SqlTypesKt.getTEXT()), new CachedFile("f", SqlTypesKt.getTEXT()), new CachedFile("g", SqlTypesKt.getTEXT()));
                return;
            }
            case 1: {
                DatabaseKt.createTable(d, "c", true, new CachedFile("a", SqlTypesKt.getINTEGER().plus(SqlTypesKt.getPRIMARY_KEY()).plus(SqlTypesKt.getAUTOINCREMENT())), new CachedFile("b", SqlTypesKt.getTEXT().plus(SqlTypesKt.getUNIQUE())), new CachedFile("d", SqlTypesKt.getTEXT()), new CachedFile("e", SqlTypesKt.getTEXT()), new CachedFile("f", SqlTypesKt.getTEXT()));
                DatabaseKt.createTable(d, "a", true, new CachedFile("a", SqlTypesKt.getINTEGER().plus(SqlTypesKt.getPRIMARY_KEY()).plus(SqlTypesKt.getAUTOINCREMENT())), new CachedFile("b", SqlTypesKt.getTEXT()), new CachedFile("c", SqlTypesKt.getINTEGER()), new CachedFile("f", SqlTypesKt.getINTEGER()), new CachedFile("d", SqlTypesKt.getINTEGER()), new CachedFile("e", SqlTypesKt.getINTEGER()), new CachedFile("g", SqlTypesKt.getTEXT()), new CachedFile("h", SqlTypesKt.getTEXT()), new CachedFile("i", SqlTypesKt.getTEXT()));
                DatabaseKt.createTable(d, "b", true, new CachedFile("a", SqlTypesKt.getINTEGER().plus(SqlTypesKt.getPRIMARY_KEY()).plus(SqlTypesKt.getAUTOINCREMENT())), new CachedFile("b", SqlTypesKt.getINTEGER()), new CachedFile("c", SqlTypesKt.getTEXT()), new CachedFile("d", SqlTypesKt.getTEXT()), new CachedFile("e", SqlTypesKt.getTEXT()), new CachedFile("f", SqlTypesKt.getTEXT()), new CachedFile("g", SqlTypesKt.getTEXT()));
                DatabaseKt.createTable(d, "d", true, new CachedFile("a", SqlTypesKt.getINTEGER().plus(SqlTypesKt.getPRIMARY_KEY()).plus(SqlTypesKt.getAUTOINCREMENT())), new CachedFile("b", SqlTypesKt.getTEXT()), new CachedFile("c", SqlTypesKt.getTEXT()), new CachedFile("d", SqlTypesKt.getTEXT()), new CachedFile("e", SqlTypesKt.getTEXT()));
                return;
            }
            default: {
                DatabaseKt.createTable(d, "c", true, new CachedFile("a", SqlTypesKt.getINTEGER().plus(SqlTypesKt.getPRIMARY_KEY()).plus(SqlTypesKt.getAUTOINCREMENT())), new CachedFile("b", SqlTypesKt.getTEXT().plus(SqlTypesKt.getUNIQUE())), new CachedFile("c", SqlTypesKt.getTEXT()), new CachedFile("d", SqlTypesKt.getTEXT()), new CachedFile("e", SqlTypesKt.getTEXT()));
                // Here b is UNIQUE and c is NOT NULL, so inserts with a repeated b or without c
                // are rejected.
                DatabaseKt.createTable(d, "a", true, new CachedFile("a", SqlTypesKt.getINTEGER().plus(SqlTypesKt.getPRIMARY_KEY()).plus(SqlTypesKt.getAUTOINCREMENT())), new CachedFile("b", SqlTypesKt.getTEXT().plus(SqlTypesKt.getUNIQUE())), new CachedFile("c", SqlTypesKt.getTEXT().plus(SqlTypesKt.getNOT_NULL())), new CachedFile("d", SqlTypesKt.getTEXT()), new CachedFile("e", SqlTypesKt.getTEXT()), new CachedFile("f", SqlTypesKt.getTEXT()));
                DatabaseKt.createTable(d, "b", true, new CachedFile("a", SqlTypesKt.getINTEGER().plus(SqlTypesKt.getPRIMARY_KEY()).plus(SqlTypesKt.getAUTOINCREMENT())), new CachedFile("b", SqlTypesKt.getINTEGER()), new CachedFile("c", SqlTypesKt.getTEXT()), new CachedFile("d", SqlTypesKt.getTEXT()), new CachedFile("e", SqlTypesKt.getTEXT()), new CachedFile("f", SqlTypesKt.getTEXT()), new CachedFile("g", SqlTypesKt.getTEXT()));
                return;
            }
        }
    }

    /**
     * Empty: raising the schema version runs no migration, and onCreate is not called again, so
     * existing tables keep their old columns.
     */
    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
    }
}
