package com.talvelor.notification.database;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import unnamed.NotificationDao;

/**
 * Database of the notification lock ("lock_notification"): hidden notifications and the apps
 * whose notifications are hidden. instance is shared by the whole process.
 */
public abstract class NotificationDatabase extends RoomDatabase {
    public static volatile NotificationDatabase instance;

    /** The shared instance, built on first use. */
    public static NotificationDatabase get(Context context) {
        NotificationDatabase db = instance;
        if (db == null) {
            synchronized (NotificationDatabase.class) {
                db = instance;
                if (db == null) {
                    db = Room.databaseBuilder(context.getApplicationContext(), NotificationDatabase.class, "lock_notification")
                            .allowMainThreadQueries()
                            .build();
                    instance = db;
                }
            }
        }
        return db;
    }

    public abstract NotificationDao notificationDao();
}
