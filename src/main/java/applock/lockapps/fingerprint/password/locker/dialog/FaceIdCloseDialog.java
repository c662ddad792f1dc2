package applock.lockapps.fingerprint.password.locker.dialog;

import android.content.Context;
import android.view.View;

import applock.lockapps.fingerprint.password.locker.R;

import com.zennolix.common.dialog.BaseBottomSheetDialog;

/**
 * Asks before face unlock is turned off (shown the first time only). The confirm button and the
 * close button go to {@link #listener}, which dismisses the sheet.
 */
public class FaceIdCloseDialog extends BaseBottomSheetDialog implements View.OnClickListener {
    public Listener listener;

    public FaceIdCloseDialog(Context context, int theme) {
        super(context, theme);
        findViewById(R.id.dialog_button_top).setOnClickListener(this);
        findViewById(R.id.dialog_close).setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_face_id_close;
    }

    @Override
    public void onClick(View view) {
        if (listener == null) {
            dismiss();
            return;
        }
        int id = view.getId();
        if (id == R.id.dialog_button_top) {
            listener.onConfirmClick();
        } else if (id == R.id.dialog_close) {
            listener.onCloseClick();
        }
    }

    public interface Listener {
        /** Face unlock is to be turned off. */
        void onConfirmClick();

        /** Face unlock stays on. */
        void onCloseClick();
    }
}
