package android.ac.be.view.textview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import unnamed.ErrorAnimator;
import unnamed.LockState;

/**
 * The tip line above a lock pad. It keeps the text to show for a wrong input and the one for a
 * pattern that joins too few dots, and shows or clears them through applyState.
 */
public class GestureChangeTextView extends AppCompatTextView {

    public CharSequence unlockErrorText;
    public CharSequence connectionErrorText;
    public boolean showingError;

    public GestureChangeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUnLockErrorText(CharSequence text) {
        unlockErrorText = text;
    }

    public void setUnLockErrorText(int textRes) {
        unlockErrorText = getContext().getString(textRes);
    }

    public void setUnLockConnectionErrorText(CharSequence text) {
        connectionErrorText = text;
    }

    public void setUnLockConnectionErrorText(int textRes) {
        connectionErrorText = getContext().getString(textRes);
    }

    /**
     * With error set, shows the error text (the too-few-dots one when tooShort is set and known)
     * and shakes when animate is set. Without error, a view that still shows that error text goes
     * back to empty; other texts (one the lock screen set since) stay. A preview pad (NORMAL mode)
     * shows no errors.
     */
    public void applyState(LockState mode, boolean error, boolean tooShort, boolean animate) {
        if (mode == LockState.NORMAL) {
            return;
        }
        if (error) {
            CharSequence text = tooShort && connectionErrorText != null ? connectionErrorText : unlockErrorText;
            if (text != null) {
                setText(text);
            }
            showingError = true;
            if (animate) {
                ErrorAnimator.shake(this);
            }
        } else if (showingError) {
            showingError = false;
            if (TextUtils.equals(getText(), unlockErrorText) || TextUtils.equals(getText(), connectionErrorText)) {
                setText("");
            }
        }
    }
}
