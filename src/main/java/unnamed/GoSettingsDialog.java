package unnamed;

import android.content.Context;
import android.view.View;

import applock.lockapps.fingerprint.password.locker.R;

import com.zennolix.common.dialog.BaseBottomSheetDialog;

/**
 * Shown after a permission was denied for good: the permission can then only be granted in the
 * app's system settings. "Go to settings" calls {@link Listener#onConfirm()}, "cancel" calls
 * {@link Listener#onCancel()}; both close the sheet.
 */
public class GoSettingsDialog extends BaseBottomSheetDialog implements View.OnClickListener {

    public interface Listener {
        void onConfirm();

        void onCancel();
    }

    public Listener listener;

    public GoSettingsDialog(Context context) {
        super(context, R.style.BottomSheetDialog);
        setCanceledOnTouchOutside(false);
        findViewById(R.id.confirm_button).setOnClickListener(this);
        findViewById(R.id.cancel_button).setOnClickListener(this);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_go_settings;
    }

    @Override
    public void onClick(View view) {
        dismiss();
        if (listener == null) {
            return;
        }
        if (view.getId() == R.id.confirm_button) {
            listener.onConfirm();
        } else {
            listener.onCancel();
        }
    }
}
