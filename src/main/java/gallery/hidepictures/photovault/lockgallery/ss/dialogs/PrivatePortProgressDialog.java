package gallery.hidepictures.photovault.lockgallery.ss.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import applock.lockapps.fingerprint.password.locker.R;

/**
 * The progress of a batch of vault files being hidden, moved, restored or deleted: a title, a bar
 * with "done/total" and a status line. It shows as soon as it is created and cannot be cancelled
 * by the user; the batch dismisses it when it ends.
 */
public class PrivatePortProgressDialog extends Dialog {
    public final Activity activity;
    public final TextView titleView;
    public final ProgressBar progressBar;
    public final TextView countView;
    public final TextView messageView;

    public PrivatePortProgressDialog(Activity activity, int titleRes) {
        super(activity);
        this.activity = activity;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_private_port_progress);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        titleView = (TextView) findViewById(R.id.progress_title);
        progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        countView = (TextView) findViewById(R.id.progress_count);
        messageView = (TextView) findViewById(R.id.progress_message);
        titleView.setText(titleRes);
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            show();
        }
    }

    /** current of total files done. */
    public final void updateProgress(int current, int total) {
        progressBar.setMax(Math.max(total, 0));
        progressBar.setProgress(Math.max(0, Math.min(current, total)));
        countView.setText(current + "/" + total);
    }

    /** The status line under the bar (e.g. that the batch is finishing). */
    public final void setMessageText(CharSequence message) {
        messageView.setText(message);
    }

    /** Dismisses while the activity's window is still there. */
    public final void dismissDialog() {
        if (isShowing() && !activity.isFinishing() && !activity.isDestroyed()) {
            try {
                dismiss();
            } catch (IllegalArgumentException e) {
                // The window was already detached.
            }
        }
    }
}
