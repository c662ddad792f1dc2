package unnamed;

import android.app.Activity;

/** Finishes the activity when the browser page it shows asks to close. */
public final class FinishListener implements BrowserView.CloseListener {
    public final Activity activity;
    public final byte kind;

    public FinishListener(Activity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClose() {
        activity.finish();
    }
}
