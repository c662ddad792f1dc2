/*
 * Every name in TABLES feeds both the invalidation tracker and clearAllTables, so a table left out
 * of it is neither watched for changes nor emptied. Each accessor builds its DAO or repository on
 * its first call, under the database object's monitor, and returns that same object on later
 * calls.
 */
package gallery.hidepictures.photovault.lockgallery.ss.databases;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import unnamed.DatabaseSchemaDelegate;
import unnamed.RoomOpenDelegate;
import unnamed.FolderDao;
import unnamed.HistoryDao;
import unnamed.MediaDao;
import unnamed.MediaRepository;
import unnamed.SettingsRepository;

/**
 * Hand-written implementation of GalleryDatabase (Room finds it by the _Impl suffix): opens the
 * file through DatabaseSchemaDelegate, which creates and validates the tables of schema version 3,
 * and hands out the DAOs.
 */
public final class GalleryDatabase_Impl extends GalleryDatabase {
    /**
     * This order is also the order in which clearAllTables deletes rows.
     */
    private static final String[] TABLES = {"directories", "media", "widgets", "date_takens",
            "favorites", "private_folders", "similar_photo_group", "vault_operation_journal"};

    private volatile MediaDao mediaDao;
    private volatile FolderDao folderDao;
    private volatile MediaRepository mediaRepository;
    private volatile SettingsRepository settingsRepository;
    private volatile HistoryDao historyDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        RoomOpenDelegate delegate = new DatabaseSchemaDelegate(this);
        // RoomOpenHelper compares the identity hash stored in the file with these two hashes when
        // it opens the file, and the delegate creates or validates the tables.
        SupportSQLiteOpenHelper.Callback callback = new RoomOpenHelper(config, delegate,
                delegate.identityHash, delegate.legacyIdentityHash);
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration
                .builder(config.context).name(config.name).callback(callback).build());
    }

    /** For a schema delegate over SqlDatabase: keeps the opened database and starts the invalidation tracker on it. */
    public void internalInitInvalidationTracker(unnamed.SqlDatabase db) {
        // db must be a SqlDatabaseImpl; any other SqlDatabase fails this cast with a
        // ClassCastException.
        SupportSQLiteDatabase opened = ((unnamed.SqlDatabaseImpl) db).getDatabase();
        // The connection is stored in RoomDatabase's own field before the tracker starts on it.
        mDatabase = opened;
        internalInitInvalidationTracker(opened);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, TABLES);
    }

    @Override
    public void clearAllTables() {
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        // All deletes share one transaction. If any delete throws, setTransactionSuccessful is
        // skipped and endTransaction rolls back, so the tables end up either all emptied or all
        // untouched.
        try {
            beginTransaction();
            for (String table : TABLES) {
                db.execSQL("DELETE FROM `" + table + "`");
            }
            setTransactionSuccessful();
        } finally {
            endTransaction();
            // A FULL checkpoint writes the write-ahead log back into the main file so that VACUUM
            // can shrink it.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction. When clearAllTables is called inside an
            // outer transaction, endTransaction leaves that transaction open, so the file is not
            // compacted.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public MediaDao getMediaDao() {
        // This is double-checked locking. The volatile read skips the lock once the DAO exists,
        // and the second check under the lock stops two threads that both saw null from building
        // two DAOs.
        if (mediaDao == null) {
            synchronized (this) {
                if (mediaDao == null) {
                    mediaDao = new MediaDao(this);
                }
            }
        }
        return mediaDao;
    }

    @Override
    public FolderDao getFolderDao() {
        if (folderDao == null) {
            synchronized (this) {
                if (folderDao == null) {
                    folderDao = new FolderDao(this);
                }
            }
        }
        return folderDao;
    }

    @Override
    public MediaRepository getMediaRepository() {
        if (mediaRepository == null) {
            synchronized (this) {
                if (mediaRepository == null) {
                    mediaRepository = new MediaRepository(this);
                }
            }
        }
        return mediaRepository;
    }

    @Override
    public SettingsRepository getSettingsRepository() {
        if (settingsRepository == null) {
            synchronized (this) {
                if (settingsRepository == null) {
                    settingsRepository = new SettingsRepository(this);
                }
            }
        }
        return settingsRepository;
    }

    @Override
    public HistoryDao getHistoryDao() {
        // All five accessors lock the same monitor, so first calls to different accessors on
        // different threads also wait for each other.
        if (historyDao == null) {
            synchronized (this) {
                if (historyDao == null) {
                    historyDao = new HistoryDao(this);
                }
            }
        }
        return historyDao;
    }
}
