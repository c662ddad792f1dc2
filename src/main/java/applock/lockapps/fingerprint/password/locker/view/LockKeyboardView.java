/*
 * A PIN keypad view that wraps the caller's context in the PinNumber style, passes that style as
 * the default, and exposes the inherited pinLength field through a getter and setter.
 */
package applock.lockapps.fingerprint.password.locker.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;

import applock.lockapps.fingerprint.password.locker.R;

import unnamed.PinPadView;

public class LockKeyboardView extends PinPadView {

    public LockKeyboardView(Context context, AttributeSet attrs) {
        super(new ContextThemeWrapper(context, R.style.PinNumber), attrs, R.style.PinNumber);

    }

    public int getPinCount() {
        return pinLength;
    }

    public void setPinCount(int pinCount) {
        this.pinLength = pinCount;
    }
}
