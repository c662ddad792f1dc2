/*
 * Opens the browser database through a RoomOpenHelper around DatabaseSchemaDelegate, using the
 * delegate's identity hashes and the file name from the configuration. The invalidation tracker
 * watches browser_history and browser_bookmark, the same two tables that clearAllTables empties.
 * Each DAO is created lazily, once per database instance, under double-checked locking on this
 * object.
 */
package com.talvelor.browser.database.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import unnamed.DatabaseSchemaDelegate;
import unnamed.RoomOpenDelegate;
import unnamed.BrowserDao;
import unnamed.CategoryDao;

/**
 * Hand-written implementation of BrowserDatabase (Room finds it by the _Impl suffix): opens the
 * file through DatabaseSchemaDelegate, which creates and validates its two tables, and hands out
 * the DAOs.
 */
public final class BrowserDatabase_Impl extends BrowserDatabase {
    /**
     * Volatile so the double-checked creation below hands other threads a fully built DAO.
     */
    private volatile BrowserDao browserDao;
    private volatile CategoryDao categoryDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        RoomOpenDelegate delegate = new DatabaseSchemaDelegate(this);
        // RoomOpenHelper uses the two identity hashes to check, on open, that the stored schema
        // matches this code.
        SupportSQLiteOpenHelper.Callback callback = new RoomOpenHelper(config, delegate,
                delegate.identityHash, delegate.legacyIdentityHash);
        SupportSQLiteOpenHelper.Configuration configuration = SupportSQLiteOpenHelper.Configuration
                .builder(config.context).name(config.name).callback(callback).build();
        return config.sqliteOpenHelperFactory.create(configuration);
    }

    /** For a schema delegate over SqlDatabase: keeps the opened database and starts the invalidation tracker on it. */
    public void internalInitInvalidationTracker(unnamed.SqlDatabase db) {
        // Only works for a SqlDatabaseImpl; any other SqlDatabase fails the cast.
        SupportSQLiteDatabase opened = ((unnamed.SqlDatabaseImpl) db).getDatabase();
        mDatabase = opened;
        internalInitInvalidationTracker(opened);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, "browser_history", "browser_bookmark");
    }

    @Override
    public void clearAllTables() {
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            // Both deletes share one transaction, so either both tables are emptied or neither is.
            beginTransaction();
            db.execSQL("DELETE FROM `browser_history`");
            db.execSQL("DELETE FROM `browser_bookmark`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
            // In finally, so the checkpoint runs even after a failed delete; its cursor is closed
            // at once.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM is skipped while an outer transaction is still open, since SQLite refuses
            // VACUUM inside one.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public BrowserDao browserDao() {
        // The first check skips the lock once the DAO exists; the second, inside the lock, keeps
        // two threads from each creating one.
        if (browserDao == null) {
            synchronized (this) {
                if (browserDao == null) {
                    browserDao = new BrowserDao(this);
                }
            }
        }
        return browserDao;
    }

    @Override
    public CategoryDao categoryDao() {
        if (categoryDao == null) {
            synchronized (this) {
                if (categoryDao == null) {
                    categoryDao = new CategoryDao(this);
                }
            }
        }
        return categoryDao;
    }
}
