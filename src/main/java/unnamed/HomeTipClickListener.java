/*
 * Handles clicks on the home screen's fingerprint tip card by its kind byte. Both handled kinds
 * first clear the activity's content views and end by logging an analytics event; kind 3 also
 * builds, stores and shows a fingerprint unlock dialog.
 */
package unnamed;

import android.view.View;

import applock.lockapps.fingerprint.password.locker.activity.HomeActivity;
import applock.lockapps.fingerprint.password.locker.dialog.ApplyFingerprintUnlockDialog;

/**
 * The buttons of the fingerprint tip card on the home screen: kind 2 closes the card, kind 3 offers
 * fingerprint unlock.
 */
public final class HomeTipClickListener implements View.OnClickListener {
    public final HomeActivity activity;
    public final byte kind;

    public HomeTipClickListener(HomeActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Any kind other than 2 or 3 does nothing on click.
        if (kind == 2) {
            activity.clearContentViews();
            Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));
            return;
        }
        if (kind == 3) {
            activity.clearContentViews();
            ApplyFingerprintUnlockDialog dialog = new ApplyFingerprintUnlockDialog(activity, AppUtils3.createStarted(activity));
            // The dialog is stored on the activity's field before show(), so the activity keeps a
            // reference to the dialog it displays.
            activity.fingerprintDialog = dialog;
            dialog.show();
            Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));
        }
    }
}
