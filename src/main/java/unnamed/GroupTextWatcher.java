package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;

import applock.lockapps.fingerprint.password.locker.activity.CreateAndEditGroupActivity;

/**
 * Watches a text field of the group editor: mode 0 the group name, any other mode the password
 * hint. The field's clear icon shows while the focused field has text, and the save button is
 * re-evaluated on every change.
 */
public final class GroupTextWatcher implements TextWatcher {
    public final CreateAndEditGroupActivity activity;
    public final byte mode;

    public GroupTextWatcher(CreateAndEditGroupActivity activity, byte mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        LockGroupCreateBinding binding = (LockGroupCreateBinding) activity.getBinding();
        EditText input = mode == 0 ? binding.nameInput : binding.hintInput;
        ImageView clearButton = mode == 0 ? binding.nameClearButton : binding.hintClearButton;
        clearButton.setVisibility(input.hasFocus() && s != null && s.length() > 0 ? 0 : 8);
        activity.updateSaveButton();
    }
}
