package unnamed;

import androidx.room.RoomDatabase;

/**
 * Access to the browser_history table. Queries and writes run as blocks on db
 * (ListUtils.performBlocking).
 */
public final class BrowserDao {
    public final RoomDatabase db;

    public BrowserDao(RoomDatabase db) {
        this.db = db;
    }
}
