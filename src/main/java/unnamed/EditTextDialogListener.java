package unnamed;

import android.content.DialogInterface;
import android.widget.EditText;

/** When the rename dialog shows (kinds 0 and 1), its name field takes the focus and the keyboard opens. */
public final class EditTextDialogListener implements DialogInterface.OnShowListener {
    public final EditText editText;
    public final byte kind;

    public EditTextDialogListener(EditText editText, byte kind) {
        this.editText = editText;
        this.kind = kind;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        editText.requestFocus();
        DensityUtils.showKeyboard(editText.getContext(), editText);
    }
}
