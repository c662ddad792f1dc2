package unnamed;

import android.app.Activity;
import android.app.ProgressDialog;

/**
 * Shows a progress dialog over the activity while files are deleted; status holds the last step
 * reported by the delete task (1 = finished, after which the dialog is dismissed).
 */
public final class DeleteProgressPresenter {
    public final Activity activity;
    public ProgressDialog dialog;
    public int status;

    public DeleteProgressPresenter(Activity activity) {
        this.activity = activity;
    }

    /** Shows the dialog with the given ProgressDialog style (0 = spinner). */
    public final void setStyle(int style) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        ProgressDialog progressDialog = new ProgressDialog(activity);
        progressDialog.setProgressStyle(style);
        progressDialog.setCancelable(false);
        progressDialog.show();
        this.dialog = progressDialog;
    }

    public final void setStatus(int status) {
        this.status = status;
    }
}
