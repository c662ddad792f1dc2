package unnamed;

import android.widget.Toast;

import applock.lockapps.fingerprint.password.locker.R;
import gallery.hidepictures.photovault.lockgallery.ss.dialogs.PrivatePortProgressDialog;

/**
 * One step of a permanent delete in the private folders, reported on the main thread: 0 the
 * deleting began, 1 a file could not be removed and the run stopped, 2 the run ended without
 * removing any file, 3 the run ended after removing files (the emptied folders are removed next).
 */
public final class DeleteStepTask implements Runnable {
    private final TaskRunnable7 run;
    private final byte kind;

    public DeleteStepTask(TaskRunnable7 run, byte kind) {
        this.run = run;
        this.kind = kind;
    }

    @Override
    public void run() {
        FileDeleteTask task = (FileDeleteTask) run.target;
        FolderDialog dialog = (FolderDialog) task.callback.target;
        switch (kind) {
            case 0: {
                PrivatePortProgressDialog progress = dialog.progressDialog;
                if (progress != null) {
                    progress.updateProgress(0, task.paths.size());
                }
                return;
            }
            case 1:
            case 2:
                dialog.deleteTask = null;
                dialog.dismissProgress();
                if (dialog.isFragmentActive()) {
                    Toast.makeText(task.activity, R.string.delete_files_failed, Toast.LENGTH_SHORT).show();
                }
                return;
            default:
                dialog.deleteTask = null;
                dialog.updatePinState(false, dialog.selectedIds, dialog.H);
                return;
        }
    }
}
