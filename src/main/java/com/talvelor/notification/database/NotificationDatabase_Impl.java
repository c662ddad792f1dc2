package com.talvelor.notification.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import unnamed.NotificationDao;

/**
 * Hand-written implementation of NotificationDatabase (Room finds it by the _Impl suffix).
 */
public final class NotificationDatabase_Impl extends NotificationDatabase {
    private volatile NotificationDao notificationDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        RoomOpenHelper.Delegate delegate = new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `notification_info` (`notifyId` INTEGER PRIMARY KEY AUTOINCREMENT, `appPkgName` TEXT, `title` TEXT, `subTitle` TEXT, `content` TEXT, `notiAt` INTEGER, `sender` TEXT, `isRead` INTEGER NOT NULL, `isLargeIcon` INTEGER NOT NULL, `picturePath` TEXT, `avatarPath` TEXT, `unreadCount` INTEGER NOT NULL, `extendStr1` TEXT, `extendStr2` TEXT, `extendStr3` TEXT, `extendInt1` INTEGER NOT NULL, `extendInt2` INTEGER NOT NULL, `extendInt3` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `noti_lock_app_info` (`packageName` TEXT NOT NULL, `appName` TEXT, `lastNotiAt` INTEGER NOT NULL, `createAt` INTEGER NOT NULL, `isLocked` INTEGER NOT NULL, `isSysApp` INTEGER NOT NULL, `lockTime` INTEGER NOT NULL, `extendStr1` TEXT, `extendStr2` TEXT, `extendStr3` TEXT, `extendInt1` INTEGER NOT NULL, `extendInt2` INTEGER NOT NULL, `extendInt3` INTEGER NOT NULL, PRIMARY KEY(`packageName`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4648dca421062c34fae6a90b2079526a')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `notification_info`");
                db.execSQL("DROP TABLE IF EXISTS `noti_lock_app_info`");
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
                "4648dca421062c34fae6a90b2079526a", "bc86e2fefef767d36d698777eb11c4f5");
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration
                .builder(config.context).name(config.name).callback(callback).build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, "notification_info", "noti_lock_app_info");
    }

    @Override
    public void clearAllTables() {
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            db.execSQL("DELETE FROM `notification_info`");
            db.execSQL("DELETE FROM `noti_lock_app_info`");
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
    public NotificationDao notificationDao() {
        if (notificationDao == null) {
            synchronized (this) {
                if (notificationDao == null) {
                    notificationDao = new NotificationDao(this);
                }
            }
        }
        return notificationDao;
    }
}
