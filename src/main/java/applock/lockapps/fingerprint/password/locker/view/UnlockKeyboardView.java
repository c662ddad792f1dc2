package applock.lockapps.fingerprint.password.locker.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The keypad of the overlay lock views. In landscape the keys stand in two rows of six, so the
 * pad fits beside the app icon; otherwise in four rows of three.
 */
public class UnlockKeyboardView extends LockKeyboardView {

    public UnlockKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLandscapeLayout(boolean landscape) {
        int wanted = landscape ? 6 : 3;
        if (columns != wanted) {
            columns = wanted;
            requestLayout();
        }
    }
}
