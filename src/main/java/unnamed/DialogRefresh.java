package unnamed;

import android.app.Dialog;

/** Sizes a dialog to the app's dialog width for the current screen (kind 2); run again when the screen changes. */
public final class DialogRefresh implements Runnable {
    public final Dialog dialog;
    public final byte kind;

    public DialogRefresh(Dialog dialog, byte kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void run() {
        DisplayHelper.getInstance().setDialogSize(dialog.getContext(), dialog, false);
    }
}
