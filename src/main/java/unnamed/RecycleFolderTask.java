package unnamed;

import gallery.hidepictures.photovault.lockgallery.zl.activities.RecycleFolderActivity;

/** Lays the recycle bin grid out again (its column count) after the list changed width. */
public final class RecycleFolderTask implements Runnable {
    public final byte kind;
    private final RecycleFolderActivity activity;

    public RecycleFolderTask(RecycleFolderActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.updateColumns();
    }
}
