package unnamed;

import androidx.room.RoomDatabase;

/**
 * Access to the gallery's "directories" table. Its statements (DirectoryUpdateTask, the
 * directory query) run on {@link #database} through ListUtils.performBlocking.
 */
public final class SettingsRepository {
    public final RoomDatabase database;

    public SettingsRepository(RoomDatabase database) {
        this.database = database;
    }

    /** Deletes the directory row of path (compared without case). */
    public final void deleteDirPath(String path) {
        ListUtils.performBlocking(database, false, true, new DatabaseQuery(path, (byte) 3));
    }
}
