package unnamed;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import applock.lockapps.fingerprint.password.locker.activity.SecurityQuestionsActivity;

/**
 * The keyboard's action key on the security question screen. Kind 0 (the custom question) moves on
 * to the answer field; kind 1 (the answer) closes the keyboard and confirms, when the confirm
 * button is enabled.
 */
public final class AnswerEditorActionListener implements TextView.OnEditorActionListener {
    public final SecurityQuestionsActivity activity;
    public final byte kind;

    public AnswerEditorActionListener(SecurityQuestionsActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        boolean enterPressed = event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN;
        if (actionId != EditorInfo.IME_ACTION_DONE && actionId != EditorInfo.IME_ACTION_NEXT && !enterPressed) {
            return false;
        }
        if (kind == 0) {
            activity.answerInput.requestFocus();
            return true;
        }
        DensityUtils.hideKeyboard(view);
        if (activity.confirmButton.isEnabled()) {
            activity.onClick(activity.confirmButton);
        }
        return true;
    }
}
