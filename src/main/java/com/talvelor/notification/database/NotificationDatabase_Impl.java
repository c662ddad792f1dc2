/*
 * Builds the notification database's open helper and DAO. createOpenHelper wraps
 * DatabaseSchemaDelegate in a RoomOpenHelper, and the invalidation tracker watches
 * notification_info and noti_lock_app_info. clearAllTables empties both tables, and
 * notificationDao() creates one DAO per database instance on its first call.
 */
package com.talvelor.notification.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import unnamed.DatabaseSchemaDelegate;
import unnamed.RoomOpenDelegate;
import unnamed.NotificationDao;

/**
 * Hand-written implementation of NotificationDatabase (Room finds it by the _Impl suffix): opens
 * the file through DatabaseSchemaDelegate, which creates and validates its two tables.
 */
public final class NotificationDatabase_Impl extends NotificationDatabase {
    private volatile NotificationDao notificationDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        RoomOpenDelegate delegate = new DatabaseSchemaDelegate(this);
        // RoomOpenHelper checks the identity hash stored in the database file against these two
        // values when it opens the database.
        SupportSQLiteOpenHelper.Callback callback = new RoomOpenHelper(config, delegate,
                delegate.identityHash, delegate.legacyIdentityHash);
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration
                .builder(config.context).name(config.name).callback(callback).build());
    }

    /** For a schema delegate over SqlDatabase: keeps the opened database and starts the invalidation tracker on it. */
    public void internalInitInvalidationTracker(unnamed.SqlDatabase db) {
        SupportSQLiteDatabase opened = ((unnamed.SqlDatabaseImpl) db).getDatabase();
        // The unwrapped connection becomes the RoomDatabase's own database before it is handed to
        // the SupportSQLiteDatabase overload.
        mDatabase = opened;
        internalInitInvalidationTracker(opened);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // These names must match the schema's tables, because writes to them notify observers of
        // queries on them.
        return new InvalidationTracker(this, "notification_info", "noti_lock_app_info");
    }

    @Override
    public void clearAllTables() {
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            // Both deletes share one transaction, so if either fails, both tables keep their rows.
            beginTransaction();
            db.execSQL("DELETE FROM `notification_info`");
            db.execSQL("DELETE FROM `noti_lock_app_info`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
            // A full WAL checkpoint writes the log back into the main file before VACUUM, and the
            // cursor is closed at once because only the side effect matters.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped while a caller's own
            // transaction is still open.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public NotificationDao notificationDao() {
        // Double-checked locking on the volatile field means the lock is taken only while no DAO
        // exists yet.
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
