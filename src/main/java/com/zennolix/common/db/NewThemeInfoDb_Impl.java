/*
 * Opens the theme database through a RoomOpenHelper around DatabaseSchemaDelegate and registers
 * new_theme_info and lock_group_info with the invalidation tracker. It hands out one LockGroupDao
 * and one ThemeInfoDao per database instance, each created on its first request. clearAllTables
 * empties both tables in one transaction and then compacts the file.
 */
package com.zennolix.common.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import unnamed.DatabaseSchemaDelegate;
import unnamed.RoomOpenDelegate;
import unnamed.LockGroupDao;
import unnamed.ThemeInfoDao;

/**
 * Hand-written implementation of NewThemeInfoDb (Room finds it by the _Impl suffix): opens the
 * file through DatabaseSchemaDelegate, which creates and validates its two tables, and hands out
 * the DAOs.
 */
public final class NewThemeInfoDb_Impl extends NewThemeInfoDb {
    private volatile LockGroupDao lockGroupDao;
    private volatile ThemeInfoDao themeInfoDao;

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
        return new InvalidationTracker(this, "new_theme_info", "lock_group_info");
    }

    @Override
    public void clearAllTables() {
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            // Both deletes share one transaction, so if either fails, both tables keep their rows.
            beginTransaction();
            db.execSQL("DELETE FROM `new_theme_info`");
            db.execSQL("DELETE FROM `lock_group_info`");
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
    public LockGroupDao lockGroupDao() {
        // Double-checked locking on the volatile field means the lock is taken only while no DAO
        // exists yet.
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
            // Both getters lock on this same instance, so the two DAOs are never built at the same
            // time.
            synchronized (this) {
                if (themeInfoDao == null) {
                    themeInfoDao = new ThemeInfoDao(this);
                }
            }
        }
        return themeInfoDao;
    }
}
