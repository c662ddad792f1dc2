package unnamed;

import androidx.room.RoomDatabase;

/**
 * Access to the new_theme_info table (downloaded and custom themes). Reads and writes run as
 * blocks on database (ListUtils.performBlocking); rows are written with insertAdapter.
 */
public final class ThemeInfoDao {
    public final RoomDatabase database;
    public final MediaUtils2 insertAdapter = new MediaUtils2((byte) 6);

    public ThemeInfoDao(RoomDatabase database) {
        this.database = database;
    }
}
