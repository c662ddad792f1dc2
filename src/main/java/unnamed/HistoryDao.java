package unnamed;

import androidx.room.RoomDatabase;

/** The gallery database's history access; it holds the database its queries run on. */
public final class HistoryDao {
    public final RoomDatabase database;

    public HistoryDao(RoomDatabase database) {
        this.database = database;
    }
}
