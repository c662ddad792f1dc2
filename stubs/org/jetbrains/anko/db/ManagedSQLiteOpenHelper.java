/*
 * Stand-in for org.jetbrains.anko.db.ManagedSQLiteOpenHelper of Anko's SQLite helpers (anko-sqlite, which the registry does not
 * serve), written from the app's callers over android.database.sqlite.
 * An SQLiteOpenHelper whose use(f) opens the database, runs f on it and closes it again
 * when no other use is running.
 */
package org.jetbrains.anko.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import kotlin.jvm.functions.Function1;

public abstract class ManagedSQLiteOpenHelper extends SQLiteOpenHelper {
    private final Object lock = new Object();
    private int openCount;
    private SQLiteDatabase database;

    public ManagedSQLiteOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    /**
     * Runs f on the writable database and gives back its result. The database is opened for the
     * first of any nested or concurrent uses and closed when the last of them ends.
     */
    public <T> T use(Function1<? super SQLiteDatabase, ? extends T> f) {
        SQLiteDatabase db;
        synchronized (lock) {
            if (openCount == 0 || database == null || !database.isOpen()) {
                database = getWritableDatabase();
            }
            openCount++;
            db = database;
        }
        try {
            return f.invoke(db);
        } finally {
            synchronized (lock) {
                openCount--;
                if (openCount == 0) {
                    db.close();
                    database = null;
                }
            }
        }
    }
}
