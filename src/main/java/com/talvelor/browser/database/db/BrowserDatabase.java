package com.talvelor.browser.database.db;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import unnamed.BrowserDao;
import unnamed.CategoryDao;

/**
 * The private browser's database: visited pages (browser_history) and bookmarks
 * (browser_bookmark). One instance is shared by the whole process.
 */
public abstract class BrowserDatabase extends RoomDatabase {
    private static volatile BrowserDatabase instance;

    public static BrowserDatabase getInstance(Context context) {
        BrowserDatabase db = instance;
        if (db == null) {
            synchronized (BrowserDatabase.class) {
                db = instance;
                if (db == null) {
                    db = Room.databaseBuilder(context.getApplicationContext(), BrowserDatabase.class, "browser_db")
                            .fallbackToDestructiveMigration()
                            .build();
                    instance = db;
                }
            }
        }
        return db;
    }

    /** History of visited pages. */
    public abstract BrowserDao browserDao();

    /** Bookmarks. */
    public abstract CategoryDao categoryDao();
}
