/*
 * getInstance builds the one Room database for the process on first use, with double-checked
 * locking on the volatile field. NewThemeInfoDb_Impl fills in the two abstract DAO getters.
 */
package com.zennolix.common.db;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import unnamed.LockGroupDao;
import unnamed.ThemeInfoDao;

/**
 * Database of downloaded/custom lock themes (new_theme_info) and of lock groups
 * (lock_group_info). One instance per process.
 */
public abstract class NewThemeInfoDb extends RoomDatabase {
    private static volatile NewThemeInfoDb instance;

    public static NewThemeInfoDb getInstance(Context context) {
        NewThemeInfoDb db = instance;
        if (db == null) {
            synchronized (NewThemeInfoDb.class) {
                db = instance;
                if (db == null) {
                    // The application context keeps the database from holding an activity.
                    // fallbackToDestructiveMigration drops and recreates the tables when a version
                    // change has no migration, which loses the saved themes and groups.
                    db = Room.databaseBuilder(context.getApplicationContext(), NewThemeInfoDb.class, "new_theme_info_db")
                            .allowMainThreadQueries()
                            .fallbackToDestructiveMigration()
                            .build();
                    instance = db;
                }
            }
        }
        return db;
    }

    public abstract LockGroupDao lockGroupDao();

    public abstract ThemeInfoDao themeInfoDao();
}
