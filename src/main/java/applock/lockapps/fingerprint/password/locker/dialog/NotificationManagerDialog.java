package applock.lockapps.fingerprint.password.locker.dialog;

import android.content.Context;
import android.view.View;

import applock.lockapps.fingerprint.password.locker.R;

import com.zennolix.common.dialog.BaseBottomSheetDialog;

/**
 * Home screen prompt to allow the app's notifications. The allow button dismisses the sheet and
 * answers {@link #listener} with onGrant; the close button with onClose.
 */
public class NotificationManagerDialog extends BaseBottomSheetDialog implements View.OnClickListener {
    public BaseBottomSheetDialog.Listener listener;

    public NotificationManagerDialog(Context context) {
        super(context);
        findViewById(R.id.dialog_button_top).setOnClickListener(this);
        findViewById(R.id.dialog_close).setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_notification_manager;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        dismiss();
        if (listener == null) {
            return;
        }
        if (id == R.id.dialog_button_top) {
            listener.onGrant();
        } else if (id == R.id.dialog_close) {
            listener.onClose();
        }
    }
}
