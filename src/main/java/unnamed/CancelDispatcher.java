package unnamed;

import android.content.DialogInterface;

import com.zennolix.common.view.CusEditText;

/** On cancel of the feature request dialog (kind 2): the keyboard of its text field is hidden. */
public final class CancelDispatcher implements DialogInterface.OnCancelListener {
    public final RequestFeatureDialog dialog;
    public final byte kind;

    public CancelDispatcher(RequestFeatureDialog dialog, byte kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        CusEditText editText = dialog.otherEditText;
        if (editText != null) {
            DensityUtils.hideKeyboard(editText);
            editText.clearFocus();
        }
    }
}
