package gallery.hidepictures.photovault.lockgallery.ss.dialogs;

import android.content.Context;

import applock.lockapps.fingerprint.password.locker.R;

import com.zennolix.common.dialog.CommonBottomSheetDialog;

/**
 * Asks before uninstall protection is turned off: the device administrator is then removed and
 * others can uninstall the app. The positive answer goes to {@link #listener}.
 */
public class DeviceAdminConfirmDialog extends CommonBottomSheetDialog {

    public DeviceAdminConfirmDialog(Context context, int theme) {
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
        return context.getString(R.string.l1_prevent_uninstall_disable_tips_gpt);
    }

    @Override
    public String getPositiveButtonText(Context context) {
        return context.getString(R.string.turn_off);
    }

    @Override
    public String getNegativeButtonText(Context context) {
        return context.getString(R.string.cancel);
    }
}
