/*
 * Turns a dialog cancel into a JunkScanActivity action: mode 0 calls onScanCancelled, and any
 * other mode closes the activity with finish.
 */
package unnamed;

import android.content.DialogInterface;

import applock.lockapps.fingerprint.password.locker.activity.JunkScanActivity;

public final class JunkScanCancelListener implements DialogInterface.OnCancelListener {
    public final JunkScanActivity activity;
    public final byte mode;

    /**
     * mode is fixed here, so an instance takes the same branch on every cancel.
     */
    public JunkScanCancelListener(JunkScanActivity activity, byte mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        JunkScanActivity scanActivity = activity;
        switch (mode) {
            case 0:
                JunkScanActivity.Companion cancelHelper = JunkScanActivity.Companion;
                scanActivity.onScanCancelled();
                break;
            default:
                JunkScanActivity.Companion finishHelper = JunkScanActivity.Companion;
                scanActivity.finish();
                break;
        }
    }
}
