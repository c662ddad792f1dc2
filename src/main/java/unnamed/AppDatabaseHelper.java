/*
 * Builds the schema of several small SQLite databases through one Anko managed open helper, where
 * onCreate picks the set of tables from the variant byte given at construction. Variant 0 creates
 * tables a and b, variant 1 creates c, a, b and d, and every other value creates c, a and b with
 * different column types and constraints. Holder creates each helper lazily from a file name and a
 * variant, always with schema version 1. onUpgrade is empty, so a changed layout here only takes
 * effect when the database file is first created.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import kotlin.Pair;

import org.jetbrains.anko.db.DatabaseKt;
import org.jetbrains.anko.db.ManagedSQLiteOpenHelper;
import org.jetbrains.anko.db.SqlType;
import org.jetbrains.anko.db.SqlTypesKt;

public final class AppDatabaseHelper extends ManagedSQLiteOpenHelper {
    public static final SignalCode versionOneTypes = new SignalCode((byte) 9);
    public static final ConfigHolder versionTwoTypes = new ConfigHolder((byte) 10);
    public static final ConfigHolder versionThreeTypes = new ConfigHolder((byte) 24);
    public static AppDatabaseHelper primaryInstance;
    public static AppDatabaseHelper secondaryInstance;
    public static AppDatabaseHelper tertiaryInstance;
    /** Opens the residual-rules database of the junk scan ("r", see ResidualScanner). */
    public static final Holder holder = new Holder("r", (byte) 2);
    // Selects which set of tables onCreate builds.
    public final byte version;

    /**
     * The int version goes to SQLiteOpenHelper as the schema version, while variantId is stored
     * separately and only decides which tables onCreate builds.
     */
    public AppDatabaseHelper(Context context, String db, SQLiteDatabase.CursorFactory factory, int version, byte variantId) {
        super(context, db, factory, version);
        this.version = variantId;
    }

    @Override
    public void onCreate(SQLiteDatabase database) {
        SQLiteDatabase d = database;
        // Each case returns after its tables are made, so no case falls through. The true argument
        // to createTable makes it create only tables that do not exist yet, so rerunning this on
        // an existing file does not fail.
        switch (version) {
            case 0: {
                // Column b of table a is UNIQUE, so inserting a second row with the same b value
                // hits a constraint error.
                DatabaseKt.createTable(d, "a", true, new Pair<>("a", SqlTypesKt.getINTEGER().plus(SqlTypesKt.getPRIMARY_KEY()).plus(SqlTypesKt.getAUTOINCREMENT())), new Pair<>("b", SqlTypesKt.getTEXT().plus(SqlTypesKt.getUNIQUE())), new Pair<>("c", SqlTypesKt.getTEXT()), new Pair<>("d", SqlTypesKt.getTEXT()), new Pair<>("e", SqlTypesKt.getTEXT()));
                DatabaseKt.createTable(d, "b", true, new Pair<>("a", SqlTypesKt.getINTEGER().plus(SqlTypesKt.getPRIMARY_KEY()).plus(SqlTypesKt.getAUTOINCREMENT())), new Pair<>("b", SqlTypesKt.getTEXT()), new Pair<>("c", SqlTypesKt.getTEXT()), new Pair<>("d", SqlTypesKt.getTEXT()), new Pair<>("e", SqlTypesKt.getTEXT()), new Pair<>("f", SqlTypesKt.getTEXT()), new Pair<>("g", SqlTypesKt.getTEXT()));
                return;
            }
            case 1: {
                // Variant 1 reuses the table names a and b with other layouts than variant 0, for
                // example a.c is INTEGER here but TEXT in variant 0, so code reading a table must
                // know which variant created the file.
                DatabaseKt.createTable(d, "c", true, new Pair<>("a", SqlTypesKt.getINTEGER().plus(SqlTypesKt.getPRIMARY_KEY()).plus(SqlTypesKt.getAUTOINCREMENT())), new Pair<>("b", SqlTypesKt.getTEXT().plus(SqlTypesKt.getUNIQUE())), new Pair<>("d", SqlTypesKt.getTEXT()), new Pair<>("e", SqlTypesKt.getTEXT()), new Pair<>("f", SqlTypesKt.getTEXT()));
                DatabaseKt.createTable(d, "a", true, new Pair<>("a", SqlTypesKt.getINTEGER().plus(SqlTypesKt.getPRIMARY_KEY()).plus(SqlTypesKt.getAUTOINCREMENT())), new Pair<>("b", SqlTypesKt.getTEXT()), new Pair<>("c", SqlTypesKt.getINTEGER()), new Pair<>("f", SqlTypesKt.getINTEGER()), new Pair<>("d", SqlTypesKt.getINTEGER()), new Pair<>("e", SqlTypesKt.getINTEGER()), new Pair<>("g", SqlTypesKt.getTEXT()), new Pair<>("h", SqlTypesKt.getTEXT()), new Pair<>("i", SqlTypesKt.getTEXT()));
                DatabaseKt.createTable(d, "b", true, new Pair<>("a", SqlTypesKt.getINTEGER().plus(SqlTypesKt.getPRIMARY_KEY()).plus(SqlTypesKt.getAUTOINCREMENT())), new Pair<>("b", SqlTypesKt.getINTEGER()), new Pair<>("c", SqlTypesKt.getTEXT()), new Pair<>("d", SqlTypesKt.getTEXT()), new Pair<>("e", SqlTypesKt.getTEXT()), new Pair<>("f", SqlTypesKt.getTEXT()), new Pair<>("g", SqlTypesKt.getTEXT()));
                // Table d exists only in variant 1.
                DatabaseKt.createTable(d, "d", true, new Pair<>("a", SqlTypesKt.getINTEGER().plus(SqlTypesKt.getPRIMARY_KEY()).plus(SqlTypesKt.getAUTOINCREMENT())), new Pair<>("b", SqlTypesKt.getTEXT()), new Pair<>("c", SqlTypesKt.getTEXT()), new Pair<>("d", SqlTypesKt.getTEXT()), new Pair<>("e", SqlTypesKt.getTEXT()));
                return;
            }
            // This branch covers every byte other than 0 and 1, including the 2 passed by holder.
            default: {
                DatabaseKt.createTable(d, "c", true, new Pair<>("a", SqlTypesKt.getINTEGER().plus(SqlTypesKt.getPRIMARY_KEY()).plus(SqlTypesKt.getAUTOINCREMENT())), new Pair<>("b", SqlTypesKt.getTEXT().plus(SqlTypesKt.getUNIQUE())), new Pair<>("c", SqlTypesKt.getTEXT()), new Pair<>("d", SqlTypesKt.getTEXT()), new Pair<>("e", SqlTypesKt.getTEXT()));
                // In this layout a.b is UNIQUE and a.c is NOT NULL, so an insert without c is
                // rejected.
                DatabaseKt.createTable(d, "a", true, new Pair<>("a", SqlTypesKt.getINTEGER().plus(SqlTypesKt.getPRIMARY_KEY()).plus(SqlTypesKt.getAUTOINCREMENT())), new Pair<>("b", SqlTypesKt.getTEXT().plus(SqlTypesKt.getUNIQUE())), new Pair<>("c", SqlTypesKt.getTEXT().plus(SqlTypesKt.getNOT_NULL())), new Pair<>("d", SqlTypesKt.getTEXT()), new Pair<>("e", SqlTypesKt.getTEXT()), new Pair<>("f", SqlTypesKt.getTEXT()));
                DatabaseKt.createTable(d, "b", true, new Pair<>("a", SqlTypesKt.getINTEGER().plus(SqlTypesKt.getPRIMARY_KEY()).plus(SqlTypesKt.getAUTOINCREMENT())), new Pair<>("b", SqlTypesKt.getINTEGER()), new Pair<>("c", SqlTypesKt.getTEXT()), new Pair<>("d", SqlTypesKt.getTEXT()), new Pair<>("e", SqlTypesKt.getTEXT()), new Pair<>("f", SqlTypesKt.getTEXT()), new Pair<>("g", SqlTypesKt.getTEXT()));
                return;
            }
        }
    }

    /** Keeps the helper of a rules database of the junk scan: its file name and its layout (variant). */
    public static final class Holder {
        private final String name;
        private final byte variant;
        private AppDatabaseHelper instance;

        public Holder(String name, byte variant) {
            this.name = name;
            this.variant = variant;
        }

        /**
         * Synchronized so that concurrent first calls share one helper. Only the context from the
         * first call is kept; later contexts are ignored.
         */
        public synchronized AppDatabaseHelper getInstance(Context context) {
            if (instance == null) {
                // The schema version is fixed at 1, so helpers made here never see a version
                // change and onUpgrade is not reached through this path.
                instance = new AppDatabaseHelper(context, name, null, 1, variant);
            }
            return instance;
        }
    }

    /**
     * Has no migrations: an existing file keeps its old tables even if onCreate changes.
     */
    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
    }
}
