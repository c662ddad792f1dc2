package unnamed;

import gallery.hidepictures.photovault.lockgallery.zl.activities.RecycleFolderActivity;

import java.util.ArrayList;

/** Reads the files in the vault's recycle bin and hands them to the recycle bin screen (message 295 of its handler). */
public final class FolderLoader {
    public final RecycleFolderActivity activity;

    public FolderLoader(RecycleFolderActivity activity) {
        this.activity = activity;
    }

    /** Runs off the main thread. */
    public final void load() {
        ArrayList files = new ArrayList();
        for (Object item : MediaUtils2.getMediaDao(activity).getAllMedia()) {
            files.add(new FileEntry((MediaItem2) item));
        }
        activity.handler.obtainMessage(295, files).sendToTarget();
    }
}
