package applock.lockapps.fingerprint.password.locker.dialog;

import android.content.Context;

import applock.lockapps.fingerprint.password.locker.R;

import com.zennolix.common.dialog.CommonBottomSheetDialog;

/**
 * Asked when the theme screen is left while a theme is still downloading: leaving stops the
 * download (positive answer, {@link #listener} runAction), the other button stays.
 */
public class DownloadTIpsDialog extends CommonBottomSheetDialog {

    public DownloadTIpsDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    public CharSequence getTitleText(Context context) {
        return context.getString(R.string.theme_download_quit_title);
    }

    @Override
    public CharSequence getMessage(Context context) {
        return context.getString(R.string.theme_download_quit_message);
    }

    @Override
    public String getPositiveButtonText(Context context) {
        return context.getString(R.string.theme_download_quit);
    }

    @Override
    public String getNegativeButtonText(Context context) {
        return context.getString(R.string.cancel);
    }
}
