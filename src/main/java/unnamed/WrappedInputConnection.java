package unnamed;

import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.EditText;

/**
 * The input connection of an edit text, wrapped so key and text events pass through to the IME
 * connection while the edit text they belong to stays known.
 */
public final class WrappedInputConnection extends InputConnectionWrapper {
    public final EditText editText;

    public WrappedInputConnection(EditText editText, InputConnection target) {
        super(target, false);
        this.editText = editText;
    }
}
