package applock.lockapps.fingerprint.password.locker.dialog;

import android.content.Context;
import android.view.View;

import applock.lockapps.fingerprint.password.locker.R;

import com.zennolix.common.dialog.BaseBottomSheetDialog;

import unnamed.PasswordTypeListener;

/**
 * Shown before a lock that could shut the user out is turned on while no security question or
 * email is set: it offers to set one up first (callback.onUnlockAction).
 */
public class LockGroupCreateDialog extends BaseBottomSheetDialog implements View.OnClickListener {
    public PasswordTypeListener callback;

    public LockGroupCreateDialog(Context context, int style) {
        super(context, style);
        findViewById(R.id.dialog_confirm).setOnClickListener(this);
        findViewById(R.id.dialog_close).setOnClickListener(this);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_lock_group_create;
    }

    @Override
    public void onClick(View view) {
        dismiss();
        if (view.getId() == R.id.dialog_confirm && callback != null) {
            callback.onUnlockAction();
        }
    }
}
