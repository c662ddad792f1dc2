package applock.lockapps.fingerprint.password.locker.dialog;

import android.content.Context;
import android.view.View;

import applock.lockapps.fingerprint.password.locker.R;

import com.zennolix.common.dialog.BaseBottomSheetDialog;

import unnamed.TaggedDelegate;

/**
 * Asks for access to all files before the junk scan. Confirm opens the access setting through
 * the callback; close ends the junk screen.
 */
public class JunkWhyApplyStorageDialog extends BaseBottomSheetDialog implements View.OnClickListener {
    public TaggedDelegate callback;

    public JunkWhyApplyStorageDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_junk_apply_storage;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.apply_storage_confirm_button) {
            dismiss();
            if (callback != null) {
                callback.onScanFinished();
            }
        } else if (id == R.id.dialog_close) {
            dismiss();
            if (callback != null) {
                callback.onFinishDialog();
            }
        }
    }
}
