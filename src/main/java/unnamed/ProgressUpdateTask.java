package unnamed;

import gallery.hidepictures.photovault.lockgallery.ss.dialogs.PrivatePortProgressDialog;

/** Shows the progress of a vault import on the private home's progress dialog (kind 0), on the main thread. */
public final class ProgressUpdateTask implements Runnable {
    public final LoaderCache owner;
    public final int current;
    public final int total;
    public final byte kind;

    public ProgressUpdateTask(LoaderCache owner, int current, int total, byte kind) {
        this.owner = owner;
        this.current = current;
        this.total = total;
        this.kind = kind;
    }

    @Override
    public void run() {
        FolderDialog fragment = (FolderDialog) owner.second;
        PrivatePortProgressDialog dialog = fragment.progressDialog;
        if (dialog != null) {
            dialog.updateProgress(current, total);
        }
    }
}
