package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

/**
 * Name field of the album rename / new album dialog: the clear button shows while there is text,
 * OK is enabled for a non-empty name that differs from the album's current one, and a hint shown
 * for an earlier name is hidden again.
 */
public final class RenameTextWatcher implements TextWatcher {
    public final FileGroup file;
    public final TextView okButton;
    public final View clearButton;
    public final TextView hintView;

    public RenameTextWatcher(FileGroup file, TextView okButton, View clearButton, TextView hintView) {
        this.file = file;
        this.okButton = okButton;
        this.clearButton = clearButton;
        this.hintView = hintView;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String name = s.toString().trim();
        clearButton.setVisibility(name.isEmpty() ? View.GONE : View.VISIBLE);
        okButton.setEnabled(!name.isEmpty() && (file == null || !name.equals(file.name)));
        hintView.setVisibility(View.GONE);
    }
}
