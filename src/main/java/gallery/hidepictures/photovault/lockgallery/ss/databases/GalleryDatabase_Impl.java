package gallery.hidepictures.photovault.lockgallery.ss.databases;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import unnamed.FolderDao;
import unnamed.HistoryDao;
import unnamed.MediaDao;
import unnamed.MediaRepository;
import unnamed.SettingsRepository;

/**
 * Hand-written implementation of GalleryDatabase (Room finds it by the _Impl suffix): creates the
 * tables of schema version 3 and hands out the DAOs.
 */
public final class GalleryDatabase_Impl extends GalleryDatabase {
    private static final String[] TABLES = {"directories", "media", "widgets", "date_takens",
            "favorites", "private_folders", "similar_photo_group", "vault_operation_journal"};

    private volatile MediaDao mediaDao;
    private volatile FolderDao folderDao;
    private volatile MediaRepository mediaRepository;
    private volatile SettingsRepository settingsRepository;
    private volatile HistoryDao historyDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        RoomOpenHelper.Delegate delegate = new RoomOpenHelper.Delegate(3) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                createTables(db);
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '202a7bf311ea500351460d26de7268d1')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                for (String table : TABLES) {
                    db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }
        };
        SupportSQLiteOpenHelper.Callback callback = new RoomOpenHelper(config, delegate,
                "202a7bf311ea500351460d26de7268d1", "b0d276f86ae7c35c0dc4ad54d5802068");
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration
                .builder(config.context).name(config.name).callback(callback).build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, TABLES);
    }

    @Override
    public void clearAllTables() {
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            for (String table : TABLES) {
                db.execSQL("DELETE FROM `" + table + "`");
            }
            setTransactionSuccessful();
        } finally {
            endTransaction();
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public MediaDao getMediaDao() {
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
