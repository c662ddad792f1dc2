package unnamed;

import android.content.DialogInterface;

/**
 * Listens to the closing of a dialog. Kind 1 is the write-permission dialog's: its positive button
 * already told the caller to go on, so closing it leaves nothing to do.
 */
public final class DialogListeners implements DialogInterface.OnDismissListener {
    public final byte kind;

    public DialogListeners(byte kind) {
        this.kind = kind;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
    }
}
