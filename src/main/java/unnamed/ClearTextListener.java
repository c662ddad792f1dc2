package unnamed;

import android.view.View;
import android.widget.EditText;

/** The clear button of a text field (kind 1): empties the field; its text watcher hides the button. */
public final class ClearTextListener implements View.OnClickListener {
    public final EditText editText;
    public final View clearButton;
    public final byte kind;

    public ClearTextListener(EditText editText, View clearButton, byte kind) {
        this.editText = editText;
        this.clearButton = clearButton;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        editText.setText("");
    }
}
