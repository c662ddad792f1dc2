package applock.lockapps.fingerprint.password.locker.dialog;

import android.content.Context;
import android.view.View;

import applock.lockapps.fingerprint.password.locker.R;

import com.zennolix.common.dialog.BaseBottomSheetDialog;

/**
 * Asks before a lock group is deleted; its apps stay locked with the app's own password.
 * Confirm runs onConfirm, which deletes the group.
 */
public class DeleteGroupDialog extends BaseBottomSheetDialog implements View.OnClickListener {
    public Runnable onConfirm;

    public DeleteGroupDialog(Context context, int style) {
        super(context, style);
        findViewById(R.id.confirm_button).setOnClickListener(this);
        findViewById(R.id.cancel_button).setOnClickListener(this);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_delete_group;
    }

    @Override
    public void onClick(View view) {
        dismiss();
        if (view.getId() == R.id.confirm_button && onConfirm != null) {
            onConfirm.run();
        }
    }
}
