package applock.lockapps.fingerprint.password.locker.dialog;

import android.content.Context;
import android.view.View;

import applock.lockapps.fingerprint.password.locker.R;

import com.zennolix.common.dialog.BaseBottomSheetDialog;

/**
 * Home screen tip: lock the apps that can uninstall this one (settings, store) so nobody removes
 * the lock. The main button answers {@link #listener} with onConfirm, the close button with
 * onClose and dismisses the sheet.
 */
public class UnInstallTipsDialog extends BaseBottomSheetDialog implements View.OnClickListener {
    public BaseBottomSheetDialog.Listener listener;

    public UnInstallTipsDialog(Context context) {
        super(context);
        findViewById(R.id.dialog_button_top).setOnClickListener(this);
        findViewById(R.id.dialog_close).setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_uninstall_tips;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.dialog_button_top) {
            if (listener != null) {
                listener.onConfirm();
            } else {
                dismiss();
            }
        } else if (id == R.id.dialog_close) {
            dismiss();
            if (listener != null) {
                listener.onClose();
            }
        }
    }
}
