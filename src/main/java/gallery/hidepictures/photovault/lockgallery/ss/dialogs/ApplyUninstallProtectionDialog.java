/*
 * Fills in a shared bottom-sheet dialog with an icon, a title, a message and a positive button
 * label taken from resources. The positive tap is forwarded to a callback that the caller sets
 * after building the dialog.
 */
package gallery.hidepictures.photovault.lockgallery.ss.dialogs;

import android.content.Context;
import android.content.res.Resources;

import applock.lockapps.fingerprint.password.locker.R;

import com.zennolix.common.dialog.CommonBottomSheetDialog;

import unnamed.DialogCallback;

/**
 * Offers uninstall protection from the vault: activating the device administrator keeps others
 * from uninstalling the app. "Go to set" hands over to {@link #onApplyListener}.
 */
public class ApplyUninstallProtectionDialog extends CommonBottomSheetDialog {
    public DialogCallback onApplyListener;

    public ApplyUninstallProtectionDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    public int getIconRes() {
        return R.drawable.ic_notification_uninstall;
    }

    @Override
    public CharSequence getTitleText(Context context) {
        return context.getString(R.string.lock1_prevent_uninstall_gpt);
    }

    @Override
    public CharSequence getMessage(Context context) {
        Resources res = context.getResources();
        // The message is a format string, and the short app name is placed into its placeholder.
        return res.getString(R.string.set_app_lock_unistall_content, res.getString(R.string.app_name_short));
    }

    @Override
    public String getPositiveButtonText(Context context) {
        return context.getString(R.string.go_to_set);
    }

    @Override
    public void onPositiveClick(Context context) {
        // When no listener has been set, the positive tap runs nothing here.
        if (onApplyListener != null) {
            onApplyListener.runAction();
        }
    }
}
