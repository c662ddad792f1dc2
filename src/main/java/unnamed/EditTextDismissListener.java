package unnamed;

import android.content.DialogInterface;
import android.widget.EditText;

/** When the rename dialog goes away (kind 5), the keyboard of its name field closes. */
public final class EditTextDismissListener implements DialogInterface.OnDismissListener {
    public final EditText editText;
    public final byte kind;

    public EditTextDismissListener(EditText editText, byte kind) {
        this.editText = editText;
        this.kind = kind;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        DensityUtils.hideKeyboard(editText);
    }
}
