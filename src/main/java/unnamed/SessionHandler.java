package unnamed;

import android.database.sqlite.SQLiteDatabase;

/** A session over stored data: its database (null for none), its reset and its release, and the ranges of items that changed. */
public interface SessionHandler {
    SQLiteDatabase getDatabase();

    void reset();

    void release();

    void onRangeChanged(int positionStart, int itemCount);
}
