package unnamed;

import androidx.room.RoomDatabase;

/**
 * The gallery database as the media screens reach it (GalleryDatabase.getMediaRepository); the
 * statements run on it through ListUtils.performBlocking, like the DAOs beside it.
 */
public final class MediaRepository {
    public final RoomDatabase database;

    public MediaRepository(RoomDatabase database) {
        this.database = database;
    }
}
