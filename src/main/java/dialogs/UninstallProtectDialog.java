package dialogs;

import android.content.Context;

import applock.lockapps.fingerprint.password.locker.R;

import basedialog.BaseDialog;

/**
 * Offers to turn on uninstall protection for the named app; the button confirms (onConfirm), and the
 * listener then asks the system to make the app a device admin.
 */
public class UninstallProtectDialog extends BaseDialog {
    public final String appName;

    public UninstallProtectDialog(Context context, String appName) {
        super(context, context.getString(R.string.lock1_prevent_uninstall_gpt),
                context.getString(R.string.uninstall_protect_message, appName),
                context.getString(R.string.cancel), context.getString(R.string.turn_on), false);
        this.appName = appName;
    }
}
