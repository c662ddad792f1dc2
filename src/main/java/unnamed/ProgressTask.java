package unnamed;

/**
 * Shows on the main thread how far a private-folder delete has come: the folder screen's progress
 * dialog gets the number of files removed out of all files of the run.
 */
public final class ProgressTask implements Runnable {
    private final TaskRunnable7 run;
    private final int done;
    private final byte kind;

    public ProgressTask(TaskRunnable7 run, int done, byte kind) {
        this.run = run;
        this.done = done;
        this.kind = kind;
    }

    @Override
    public void run() {
        FileDeleteTask task = (FileDeleteTask) run.target;
        FolderDialog dialog = (FolderDialog) task.callback.target;
        PrivatePortProgressDialog progress = dialog.progressDialog;
        if (progress != null) {
            progress.updateProgress(done, task.paths.size());
        }
    }
}
