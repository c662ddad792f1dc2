package applock.lockapps.fingerprint.password.locker.dialog;

import android.content.Context;
import android.view.View;

import applock.lockapps.fingerprint.password.locker.R;

import com.zennolix.common.dialog.BaseBottomSheetDialog;

/**
 * Asked after the user came back from a vendor settings screen whose state the app cannot read:
 * "yes, it is on" calls {@link #confirmListener}; "no" or closing cancels the dialog.
 */
public class PermissionConfirmDialog extends BaseBottomSheetDialog implements View.OnClickListener {

    public interface Listener {
        void onConfirm();
    }

    public Listener confirmListener;

    public PermissionConfirmDialog(Context context) {
        super(context, R.style.BottomSheetDialog);
        setCanceledOnTouchOutside(false);
        findViewById(R.id.confirm_button).setOnClickListener(this);
        findViewById(R.id.cancel_button).setOnClickListener(this);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_permission_confirm;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.confirm_button) {
            dismiss();
            if (confirmListener != null) {
                confirmListener.onConfirm();
            }
        } else {
            cancel();
        }
    }
}
