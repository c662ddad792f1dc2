/*
 * Click listener for the lock-group creation dialog that picks its behaviour from the action byte:
 * 0 dismisses the dialog, and any other value logs an analytics event and opens the subscription
 * screen from the activity behind the dialog's action handler.
 */
package unnamed;

import android.view.View;

import applock.lockapps.fingerprint.password.locker.activity.LockGroupActivity;
import applock.lockapps.fingerprint.password.locker.activity.SubscriptionActivity;
import applock.lockapps.fingerprint.password.locker.dialog.CreateLockGroupDialog;

public final class CreateLockGroupClickListener implements View.OnClickListener {
    public final byte action;
    public final CreateLockGroupDialog dialog;

    public CreateLockGroupClickListener(CreateLockGroupDialog createLockGroupDialog, byte action) {
        this.action = action;
        this.dialog = createLockGroupDialog;
    }

    @Override
    public final void onClick(View view) {
        CreateLockGroupDialog createLockGroupDialog = this.dialog;
        switch (this.action) {
            case 0:
                int i = CreateLockGroupDialog.MODE;
                createLockGroupDialog.dismiss();
                return;
            // Every action other than 0 lands here, so an unexpected value opens the subscription
            // screen too.
            default:
                MultiActionHandler multiActionHandler = createLockGroupDialog.actionHandler;
                Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));
                // The handler's target must be a LockGroupActivity, otherwise this cast throws
                // ClassCastException.
                LockGroupActivity lockGroupActivity = (LockGroupActivity) multiActionHandler.target;
                // The flag is set on the activity before the subscription screen is started.
                lockGroupActivity.subscriptionOpened = true;
                boolean showPromo = SubscriptionActivity.showPromo;
                SubscriptionActivity.start(lockGroupActivity, StringUtils.decodeString("", ""));
                return;
        }
    }
}
