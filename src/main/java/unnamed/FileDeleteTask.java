package unnamed;

import android.app.Activity;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Permanently deletes the vault files at paths, one after the other on EXECUTOR (the work runs in
 * TaskRunnable7 kind 20, which reports each step on the activity's UI thread to callback).
 * deletedCount counts the files removed so far; with stopOnFailure the first file that cannot be
 * removed (failedPath) ends the run.
 */
public final class FileDeleteTask {
    public static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    public final Activity activity;
    public final ArrayList paths;
    public final TypedWrapper callback;
    public boolean started;
    public int doneCount;
    public int deletedCount;
    public boolean stopOnFailure;
    public String failedPath;

    public FileDeleteTask(Activity activity, ArrayList paths, TypedWrapper callback) {
        this.activity = activity;
        this.paths = paths;
        this.callback = callback;
    }
}
