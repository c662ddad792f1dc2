package unnamed;

import androidx.room.RoomDatabase;

/**
 * Access to the browser_bookmark table (BrowserBookmark rows). Reads and writes run as blocks on
 * db (ListUtils.performBlocking); rows are inserted with insertAdapter, updated with updateAdapter
 * and deleted by id with deleteAdapter.
 */
public final class CategoryDao {
    public final RoomDatabase db;
    public final MediaUtils2 insertAdapter = new MediaUtils2((byte) 0);
    public final MultiTableDeleteOrUpdateAdapter updateAdapter = new MultiTableDeleteOrUpdateAdapter((byte) 1);
    public final MultiTableDeleteOrUpdateAdapter deleteAdapter = new MultiTableDeleteOrUpdateAdapter((byte) 0);

    public CategoryDao(RoomDatabase db) {
        this.db = db;
    }
}
