package com.zennolix.common.dialog;

import android.content.Context;
import android.view.View;

import applock.lockapps.fingerprint.password.locker.R;

/**
 * Explains why the vault needs the storage permission after the user refused it. Confirm hands
 * over to {@link #confirmListener}, which opens the app's settings; close cancels the sheet, so
 * its cancel listener decides whether the vault stays open.
 */
public class WhyApplyStorageDialog extends BaseBottomSheetDialog implements View.OnClickListener {
    public Listener confirmListener;

    public WhyApplyStorageDialog(Context context) {
        super(context);
        findViewById(R.id.apply_storage_confirm_button).setOnClickListener(this);
        findViewById(R.id.dialog_close).setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_why_apply_storage;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.apply_storage_confirm_button) {
            dismiss();
            if (confirmListener != null) {
                confirmListener.refreshFolder();
            }
        } else if (id == R.id.dialog_close) {
            cancel();
        }
    }

    /** Takes the user to where the permission can be granted. */
    public interface Listener {
        void refreshFolder();
    }
}
