/*
 * Shows a bottom sheet and, when the host is a FakeIconActivity, first stores the dialog in that
 * activity's confirmDialog field. Confirm hands off to callback.runAction. Cancel dismisses the
 * sheet and then calls callback.dismissDialog. Either callback call is skipped when callback is
 * null.
 */
package applock.lockapps.fingerprint.password.locker.dialog;

import android.content.Context;
import android.view.View;

import applock.lockapps.fingerprint.password.locker.R;
import applock.lockapps.fingerprint.password.locker.activity.FakeIconActivity;

import com.zennolix.common.dialog.BaseBottomSheetDialog;

import unnamed.DialogCallback;
import unnamed.LockInfo;

/**
 * Asks before the app changes its launcher icon to icon: confirm runs the callback's action,
 * cancel closes the dialog.
 */
public class FakeIconConfirmDialog extends BaseBottomSheetDialog implements View.OnClickListener {
    public LockInfo icon;
    public DialogCallback callback;

    public FakeIconConfirmDialog(Context context, int style) {
        super(context, style);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_fake_icon_confirm;
    }

    @Override
    public void show() {
        // Only a FakeIconActivity host gets the reference; any other host shows the sheet without
        // one.
        if (hostActivity instanceof FakeIconActivity) {
            ((FakeIconActivity) hostActivity).confirmDialog = this;
        }
        super.show();
    }

    @Override
    public void onClick(View view) {
        // Confirm leaves the sheet open; only the cancel branch dismisses it here.
        if (view.getId() == R.id.confirm_button) {
            if (callback != null) {
                callback.runAction();
            }
        } else if (view.getId() == R.id.cancel_button) {
            // The sheet is closed before dismissDialog runs, so the callback is told after it is
            // gone.
            dismiss();
            if (callback != null) {
                callback.dismissDialog();
            }
        }
    }
}
