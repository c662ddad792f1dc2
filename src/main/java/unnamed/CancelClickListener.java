package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;

import com.zennolix.common.dialog.BaseBottomSheetDialog;

/**
 * The "Close all" button of the splash screen's broken-install dialog (kind 0): closes the dialog
 * and, as the confirm button does, the screen that shows it (the activity under the dialog's
 * context).
 */
public final class CancelClickListener implements DialogInterface.OnClickListener {
    public final byte kind;

    public CancelClickListener(byte kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        BaseBottomSheetDialog.findActivity(((Dialog) dialog).getContext()).finish();
    }
}
