package applock.lockapps.fingerprint.password.locker.dialog;

import android.content.Context;
import android.view.View;

import applock.lockapps.fingerprint.password.locker.R;

import com.zennolix.common.dialog.BaseBottomSheetDialog;

/**
 * Asks before a lock group is switched off: its apps then open with the app's own password.
 * Confirm runs callback, which switches the group off.
 */
public class LockGroupCloseDialog extends BaseBottomSheetDialog implements View.OnClickListener {
    public Runnable callback;

    public LockGroupCloseDialog(Context context, int style) {
        super(context, style);
        findViewById(R.id.confirm_button).setOnClickListener(this);
        findViewById(R.id.cancel_button).setOnClickListener(this);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_lock_group_close;
    }

    @Override
    public void onClick(View view) {
        dismiss();
        if (view.getId() == R.id.confirm_button && callback != null) {
            callback.run();
        }
    }
}
