/*
 * Click listener for the junk scan screen that uses its kind byte to pick one of three actions:
 * closing the activity, going through its back handling, or showing the temporary file dialog.
 */
package unnamed;

import android.view.View;

import applock.lockapps.fingerprint.password.locker.R;
import applock.lockapps.fingerprint.password.locker.activity.JunkScanActivity;
import applock.lockapps.fingerprint.password.locker.dialog.JunkTempFileDialog;

public final class JunkScanClickListener implements View.OnClickListener {
    public final JunkScanActivity activity;
    // 0 finishes, 1 goes back, any other value opens the temp file dialog
    public final byte kind;

    public JunkScanClickListener(JunkScanActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                JunkScanActivity.Companion adHelper = JunkScanActivity.Companion;
                activity.finish();
                break;
            case 1:
                JunkScanActivity.Companion otherwise2 = JunkScanActivity.Companion;
                // Unlike finish, onBackPressed goes through the activity's back handling, so an
                // override or a registered callback can run before the screen closes, or in place
                // of closing it.
                activity.onBackPressed();
                break;
            default:
                JunkScanActivity.Companion otherwise3 = JunkScanActivity.Companion;
                // A new dialog is built on each click, themed with the bottom sheet style.
                new JunkTempFileDialog(activity, R.style.BottomSheetDialog).show();
                break;
        }
    }
}
