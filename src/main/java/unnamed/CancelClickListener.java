package unnamed;

import android.content.DialogInterface;

/** The cancel button of the splash screen's broken-install dialog (kind 0): closes the dialog. */
public final class CancelClickListener implements DialogInterface.OnClickListener {
    public final byte kind;

    public CancelClickListener(byte kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
