package unnamed;

import androidx.room.RoomDatabase;

/** Access to the gallery's date_takens table; DaoBatchTask kind 2 writes it on {@link #database}. */
public final class DateTakenDao {
    public final RoomDatabase database;

    public DateTakenDao(RoomDatabase database) {
        this.database = database;
    }
}
