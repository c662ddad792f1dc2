package applock.lockapps.fingerprint.password.locker.dialog;

import android.content.Context;
import android.view.View;

import applock.lockapps.fingerprint.password.locker.R;

import com.zennolix.common.dialog.BaseBottomSheetDialog;

import unnamed.ScanCallback;

/**
 * Explains why the junk scan needs the file manager access, after the user came back from the
 * setting without granting it. The top button opens the setting again; close gives up.
 */
public class JunkWhyNeedFileManagerDialog extends BaseBottomSheetDialog implements View.OnClickListener {
    public ScanCallback confirmListener;

    public JunkWhyNeedFileManagerDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_why_need_file_manager;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.dialog_button_top) {
            dismiss();
            if (confirmListener != null) {
                confirmListener.onScanStart();
            }
        } else if (id == R.id.dialog_close) {
            dismiss();
            if (confirmListener != null) {
                confirmListener.onScanReset();
            }
        }
    }
}
