package unnamed;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/** A field of the dialog got the focus (kind 0): the dialog's window keeps the keyboard shown. */
public final class DialogFocusListener implements View.OnFocusChangeListener {
    public final Dialog dialog;
    public final byte kind;

    public DialogFocusListener(Dialog dialog, byte kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        Window window = dialog.getWindow();
        if (hasFocus && window != null) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }
}
