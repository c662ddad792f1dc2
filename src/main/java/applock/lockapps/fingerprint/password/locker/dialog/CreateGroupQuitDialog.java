package applock.lockapps.fingerprint.password.locker.dialog;

import android.content.Context;
import android.view.View;

import applock.lockapps.fingerprint.password.locker.R;

import com.zennolix.common.dialog.BaseBottomSheetDialog;

/**
 * Asks before the lock-group editor is left with unsaved changes. Confirm runs onConfirm (leave
 * or save, as the editor decides); cancelable lets back and taps outside close the dialog.
 */
public class CreateGroupQuitDialog extends BaseBottomSheetDialog implements View.OnClickListener {
    public Runnable onConfirm;
    public boolean cancelable;

    public CreateGroupQuitDialog(Context context, int style) {
        super(context, style);
        findViewById(R.id.confirm_button).setOnClickListener(this);
        findViewById(R.id.cancel_button).setOnClickListener(this);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_create_group_quit;
    }

    @Override
    public void show() {
        setCancelable(cancelable);
        setCanceledOnTouchOutside(cancelable);
        super.show();
    }

    @Override
    public void onClick(View view) {
        dismiss();
        if (view.getId() == R.id.confirm_button && onConfirm != null) {
            onConfirm.run();
        }
    }
}
