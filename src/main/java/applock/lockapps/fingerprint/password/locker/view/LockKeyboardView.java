package applock.lockapps.fingerprint.password.locker.view;

import android.content.Context;
import android.util.AttributeSet;

import applock.lockapps.fingerprint.password.locker.R;

public class LockKeyboardView extends keyboard.KeyboardBase {

    public LockKeyboardView(Context context, AttributeSet attrs) {
        // Always passes R.style.PinNumber as the base style, so every instance starts from it.
        super(context, attrs, R.style.PinNumber);

    }

    public int getPinCount() {
        return pinCount;
    }

    public void setPinCount(int pinCount) {
        this.pinCount = pinCount;
    }
}
