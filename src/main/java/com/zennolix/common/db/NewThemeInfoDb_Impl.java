package com.zennolix.common.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import unnamed.LockGroupDao;
import unnamed.ThemeInfoDao;

/**
 * Hand-written implementation of NewThemeInfoDb (Room finds it by the _Impl suffix): creates the
 * two tables and hands out the DAOs.
 */
public final class NewThemeInfoDb_Impl extends NewThemeInfoDb {
    private volatile LockGroupDao lockGroupDao;
    private volatile ThemeInfoDao themeInfoDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        RoomOpenHelper.Delegate delegate = new RoomOpenHelper.Delegate(2) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `new_theme_info` (`themePath` TEXT NOT NULL, `bgRes` INTEGER NOT NULL, `MD5` TEXT, `category` TEXT, `originalPath` TEXT, `isLocal` INTEGER NOT NULL, `themeSize` TEXT, `isColorTheme` INTEGER NOT NULL, `isEmojiTheme` INTEGER NOT NULL, `isLiveTheme` INTEGER NOT NULL, `selectedRes` INTEGER NOT NULL, `normalRes` INTEGER NOT NULL, `downloadTime` INTEGER NOT NULL, `isUnlock` INTEGER NOT NULL, `blur` INTEGER NOT NULL, `opacity` INTEGER NOT NULL, `extendStr1` TEXT, `extendStr2` TEXT, `extendStr3` TEXT, `extendInt1` INTEGER NOT NULL, `extendInt2` INTEGER NOT NULL, `extendInt3` INTEGER NOT NULL, PRIMARY KEY(`themePath`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `lock_group_info` (`groupId` INTEGER PRIMARY KEY AUTOINCREMENT, `groupName` TEXT, `pwdType` INTEGER, `pwd` TEXT, `pwdTips` TEXT, `isOpenFingerprint` INTEGER NOT NULL, `isOpenFace` INTEGER NOT NULL, `isClosedFace` INTEGER NOT NULL, `isClosedFingerprint` INTEGER NOT NULL, `lockedPackageNames` TEXT, `isOpenLock` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `extendStr1` TEXT, `extendStr2` TEXT, `extendStr3` TEXT, `extendInt1` INTEGER NOT NULL, `extendInt2` INTEGER NOT NULL, `extendInt3` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c56c5a36675032a76c2db52ac8d74f4f')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `new_theme_info`");
                db.execSQL("DROP TABLE IF EXISTS `lock_group_info`");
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
                "c56c5a36675032a76c2db52ac8d74f4f", "e28d1bcdf00104e9a4d11ef7b8df835d");
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration
                .builder(config.context).name(config.name).callback(callback).build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, "new_theme_info", "lock_group_info");
    }

    @Override
    public void clearAllTables() {
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            db.execSQL("DELETE FROM `new_theme_info`");
            db.execSQL("DELETE FROM `lock_group_info`");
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
    public LockGroupDao lockGroupDao() {
        if (lockGroupDao == null) {
            synchronized (this) {
                if (lockGroupDao == null) {
                    lockGroupDao = new LockGroupDao(this);
                }
            }
        }
        return lockGroupDao;
    }

    @Override
    public ThemeInfoDao themeInfoDao() {
        if (themeInfoDao == null) {
            synchronized (this) {
                if (themeInfoDao == null) {
                    themeInfoDao = new ThemeInfoDao(this);
                }
            }
        }
        return themeInfoDao;
    }
}
