package unnamed;

import gallery.hidepictures.photovault.lockgallery.ss.databases.GalleryDatabase;

/** The DAOs of the vault database that GalleryDatabase does not hand out itself. */
public final class DaoAccess {
    private DaoAccess() {
    }

    public static JournalDao journalDao(GalleryDatabase database) {
        return new JournalDao(database);
    }
}
