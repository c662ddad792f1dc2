package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

/** A dialog fragment that keeps the dialog it made in {@link #dialog}; it hears that dialog's dismissal itself. */
public class DialogHost extends DialogFragment {
    public Dialog dialog;
    public final DialogInterface.OnDismissListener dismissListener = this;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = super.onCreateDialog(savedInstanceState);
        return dialog;
    }
}
