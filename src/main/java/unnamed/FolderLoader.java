package unnamed;

import gallery.hidepictures.photovault.lockgallery.zl.activities.RecycleFolderActivity;

import java.util.ArrayList;

/**
 * Reads the files in the vault's recycle bin and hands them to the recycle bin screen (message 295 of its handler).
 * Files that went into the bin more than 30 days ago are deleted for good (row, then file) instead, as the bin's notice says
 * (the first commit's purge, ThemeLoadTask case 12, stands in src/main/left-out).
 */
public final class FolderLoader {
    public final RecycleFolderActivity activity;

    public FolderLoader(RecycleFolderActivity activity) {
        this.activity = activity;
    }

    /** Runs off the main thread. */
    public final void load() {
        ArrayList files = new ArrayList();
        long expiry = System.currentTimeMillis() - 30L * 24 * 60 * 60 * 1000;
        for (Object item : MediaUtils2.getMediaDao(activity).getAllMedia()) {
            MediaItem2 media = (MediaItem2) item;
            if (media.deletedTs < expiry) {
                MediaUtils2.getMediaDao(activity).deleteByPath(media.path);
                new java.io.File(media.path).delete();
                continue;
            }
            files.add(new FileEntry(media));
        }
        activity.handler.obtainMessage(295, files).sendToTarget();
    }
}
