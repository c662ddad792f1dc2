/*
 * Clears the activity's quitDialog field when a dialog is dismissed.
 */
package unnamed;

import android.content.DialogInterface;

import applock.lockapps.fingerprint.password.locker.activity.CreateAndEditGroupActivity;

public final class ActivityDismissListener implements DialogInterface.OnDismissListener {
    public final byte kind;
    public final CreateAndEditGroupActivity activity;

    public ActivityDismissListener(CreateAndEditGroupActivity createAndEditGroupActivity, byte kind) {
        this.kind = kind;
        this.activity = createAndEditGroupActivity;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        byte kind = this.kind;
        CreateAndEditGroupActivity createAndEditGroupActivity = this.activity;
        // The case 0 branch and the default branch both set quitDialog to null, so the kind passed
        // to the constructor does not change the outcome.
        switch (kind) {
            case 0:
                createAndEditGroupActivity.quitDialog = null;
                return;
            default:
                createAndEditGroupActivity.quitDialog = null;
                return;
        }
    }
}
