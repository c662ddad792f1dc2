package applock.lockapps.fingerprint.password.locker.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import applock.lockapps.fingerprint.password.locker.R;

import com.zennolix.common.dialog.BaseBottomSheetDialog;

/**
 * Tells the user that intruder photos were taken: the latest photo, the app it was taken at, when,
 * and how many photos are still unchecked. The caller fills the views; the confirm button runs
 * {@link #onActionListener} (opening the intruder photos) and closes the sheet.
 */
public class IntruderAlertDialog extends BaseBottomSheetDialog implements View.OnClickListener {
    /** Runs when the user chooses to see the photos. */
    public Runnable onActionListener;

    public IntruderAlertDialog(Context context) {
        super(context);
    }

    public IntruderAlertDialog(Context context, int theme) {
        super(context, theme);
    }

    /** The views of the sheet's layout are always there. */
    @NonNull
    @Override
    public <T extends View> T findViewById(int id) {
        return super.findViewById(id);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_intruder_alert;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.intruder_confirm_button) {
            dismiss();
            if (onActionListener != null) {
                onActionListener.run();
            }
        } else if (id == R.id.dialog_close) {
            dismiss();
        }
    }
}
