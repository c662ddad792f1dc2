package applock.lockapps.fingerprint.password.locker.dialog;

import android.content.Context;

import applock.lockapps.fingerprint.password.locker.R;

import com.zennolix.common.dialog.BaseBottomSheetDialog;

/**
 * Shown at start when the free data space is below the configured minimum: it tells the space
 * left and the space needed, and its button opens the storage settings.
 */
public class LowMemoryDialog extends BaseBottomSheetDialog {

    public LowMemoryDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_low_memory;
    }
}
