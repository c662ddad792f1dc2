package applock.lockapps.fingerprint.password.locker.dialog;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import applock.lockapps.fingerprint.password.locker.R;
import applock.lockapps.fingerprint.password.locker.base.LockApplication;

import com.zennolix.common.dialog.BaseBottomSheetDialog;

/**
 * Tells that fingerprint unlock needs a fingerprint enrolled on the device, and offers to open
 * the system security settings to add one.
 */
public class NoFingerprintLockingDialog extends BaseBottomSheetDialog implements View.OnClickListener {

    public NoFingerprintLockingDialog(Context context) {
        super(context, R.style.BottomSheetDialog);
        findViewById(R.id.confirm_button).setOnClickListener(this);
        findViewById(R.id.dialog_close).setOnClickListener(this);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_no_fingerprint_locking;
    }

    @Override
    public void onClick(View view) {
        dismiss();
        if (view.getId() == R.id.confirm_button) {
            LockApplication.skipLock = true;
            Intent intent = new Intent(Settings.ACTION_SECURITY_SETTINGS);
            if (getOwnerActivity() == null) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            try {
                getContext().startActivity(intent);
            } catch (RuntimeException e) {
                // No security settings screen on this device: nothing to open.
                LockApplication.skipLock = false;
            }
        }
    }
}
