package unnamed;

import gallery.hidepictures.photovault.lockgallery.zl.activities.RecycleFolderActivity;

/** The recycle bin screen whose files LoadTask kind 12 loads (ThemeLoadTask 12: the 30-day purge, then message 295 of its handler). */
public final class FolderLoader {
    public final RecycleFolderActivity activity;

    public FolderLoader(RecycleFolderActivity activity) {
        this.activity = activity;
    }
}
