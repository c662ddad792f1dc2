package fm;

import android.app.Dialog;
import android.content.Context;

import kotlinx.coroutines.Job;

/** A waiting dialog over work that runs in a coroutine; the work's job is cancelled when the screen closes. */
public final class LoadingDialog extends Dialog {
    /** The job of the work the dialog waits for. */
    public Job scope;

    public LoadingDialog(Context context) {
        super(context);
    }
}
