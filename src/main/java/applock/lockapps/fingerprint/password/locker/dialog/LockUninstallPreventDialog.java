package applock.lockapps.fingerprint.password.locker.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import applock.lockapps.fingerprint.password.locker.R;

import com.zennolix.common.dialog.BaseBottomSheetDialog;

import unnamed.AppLockManager;

/**
 * Explains uninstall protection before it is turned on. Someone who forgets the password can only
 * get back in through a security question or email, so without one the sheet offers to set one up
 * (onSetupClicked); with one it offers to turn the protection on (onConfirmClicked).
 */
public class LockUninstallPreventDialog extends BaseBottomSheetDialog implements View.OnClickListener {
    public interface Listener {
        void onConfirmClicked();

        void onSetupClicked();
    }

    public Listener onConfirmListener;
    /** Where the sheet was opened from, for the event log; -1 when not told. */
    public int source = -1;

    public LockUninstallPreventDialog(Context context) {
        this(context, R.style.BottomSheetDialog);
    }

    public LockUninstallPreventDialog(Context context, int theme) {
        super(context, theme);
        boolean hasRecovery = AppLockManager.getSecurityQuestion(context) != null
                || !TextUtils.isEmpty(AppLockManager.getSecurityEmail(context));
        View confirm = findViewById(R.id.dialog_confirm);
        View setup = findViewById(R.id.dialog_setup);
        confirm.setVisibility(hasRecovery ? View.VISIBLE : View.GONE);
        setup.setVisibility(hasRecovery ? View.GONE : View.VISIBLE);
        confirm.setOnClickListener(this);
        setup.setOnClickListener(this);
        findViewById(R.id.dialog_close).setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_lock_uninstall_prevent;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.dialog_close || onConfirmListener == null) {
            dismiss();
        } else if (id == R.id.dialog_confirm) {
            onConfirmListener.onConfirmClicked();
        } else if (id == R.id.dialog_setup) {
            onConfirmListener.onSetupClicked();
        }
    }
}
