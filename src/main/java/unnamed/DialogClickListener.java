/*
 * Click listener whose action is chosen by a type byte; only type 1 does visible work, logging the
 * allfiles manage_grant_click analytics event, while the other types return without acting.
 */
package unnamed;

import android.view.View;

import com.talvelor.notification.activity.NotificationLockManagerActivity;

import gallery.hidepictures.photovault.lockgallery.ss.dialogs.NewApplyFileManagerDialog;
import gallery.hidepictures.photovault.lockgallery.zl.activities.PrivateFolderActivity;

public final class DialogClickListener implements View.OnClickListener {
    public final byte type;

    /**
     * Any byte is accepted; values other than 1 fall into the branches that do nothing.
     */
    public DialogClickListener(byte b) {
        this.type = b;
    }

    public DialogClickListener(NewApplyFileManagerDialog dialog) {
        // The dialog argument is not kept; this constructor just fixes the type at 1, the logging
        // branch.
        this.type = 1;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                return;
            case 1:
                int requestCode = NewApplyFileManagerDialog.requestCode;
                Analytics.logEvent("allfiles", "manage_grant_click");
                return;
            case 2:
                boolean isActive = NotificationLockManagerActivity.isActive;
                return;
            case 3:
                return;
            default:
                return;
        }
    }

    private final void onPrimaryAction(View view) {
    }

    private final void onSecondaryAction(View view) {
    }
}
