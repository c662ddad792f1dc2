package unnamed;

import android.app.Dialog;
import android.view.View;

/** The cancel button of a dialog (kind 0): closes the dialog without doing anything else. */
public final class DialogCancelListener implements View.OnClickListener {
    public final Dialog dialog;
    public final byte kind;

    public DialogCancelListener(Dialog dialog, byte kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
