package unnamed;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import applock.lockapps.fingerprint.password.locker.activity.CreateAndEditGroupActivity;

/**
 * Back key on a text field of the group editor (mode 1: the group name, any other mode: the
 * password hint): the field hides its cursor and clear icon and gives up focus. The key is not
 * consumed, so the keyboard still closes.
 */
public final class InputKeyListener implements View.OnKeyListener {
    public final CreateAndEditGroupActivity activity;
    public final byte mode;

    public InputKeyListener(CreateAndEditGroupActivity activity, byte mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK || event.getAction() != KeyEvent.ACTION_UP) {
            return false;
        }
        LockGroupCreateBinding binding = (LockGroupCreateBinding) activity.getBinding();
        EditText input = mode == 1 ? binding.nameInput : binding.hintInput;
        ImageView clearButton = mode == 1 ? binding.nameClearButton : binding.hintClearButton;
        input.setCursorVisible(false);
        clearButton.setVisibility(8);
        input.clearFocus();
        return false;
    }
}
