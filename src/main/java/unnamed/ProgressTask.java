package unnamed;

import gallery.hidepictures.photovault.lockgallery.ss.dialogs.PrivatePortProgressDialog;

/**
 * Shows on the main thread how far a private-folder delete has come: the folder screen's progress
 * dialog gets the number of files removed out of all files of the run.
 */
public final class ProgressTask implements Runnable {
    private final TaskRunnable7 run;
    private final int done;
    private final byte kind;
    private RestoreCallback restore;
    private int total;

    public ProgressTask(TaskRunnable7 run, int done, byte kind) {
        this.run = run;
        this.done = done;
        this.kind = kind;
    }

    /** Kind 1: a recycle-bin restore has restored {@code done} of {@code total} files. */
    public ProgressTask(RestoreCallback restore, int done, int total, byte kind) {
        this.run = null;
        this.restore = restore;
        this.done = done;
        this.total = total;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (restore != null) {
            restore.updateProgress(done, total);
            return;
        }
        FileDeleteTask task = (FileDeleteTask) run.target;
        FolderDialog dialog = (FolderDialog) task.callback.target;
        PrivatePortProgressDialog progress = dialog.progressDialog;
        if (progress != null) {
            progress.updateProgress(done, task.paths.size());
        }
    }
}
