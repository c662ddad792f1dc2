package applock.lockapps.fingerprint.password.locker.dialog;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import applock.lockapps.fingerprint.password.locker.R;

import com.zennolix.common.dialog.BaseBottomSheetDialog;

/**
 * Tells that apps cannot be locked while a needed permission is off, and leads to granting it
 * (ApplyPermissionDialog). lifecycleOwner is the screen the dialog belongs to.
 */
public class LockUnableDialog extends BaseBottomSheetDialog implements View.OnClickListener {
    public LifecycleOwner lifecycleOwner;

    public LockUnableDialog(Context context) {
        super(context, R.style.BottomSheetDialog);
        if (context instanceof LifecycleOwner) {
            lifecycleOwner = (LifecycleOwner) context;
        }
        findViewById(R.id.confirm_button).setOnClickListener(this);
        findViewById(R.id.dialog_close).setOnClickListener(this);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_lock_unable;
    }

    @Override
    public void onClick(View view) {
        dismiss();
        if (view.getId() == R.id.confirm_button) {
            new ApplyPermissionDialog(getContext(), false).show();
        }
    }
}
