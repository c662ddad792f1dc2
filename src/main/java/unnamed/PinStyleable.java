package unnamed;

import applock.lockapps.fingerprint.password.locker.R;

/**
 * The attributes of a PIN keypad (declare-styleable PinPadView).
 */
public final class PinStyleable {
    public static final int[] styleable = R.styleable.PinPadView;

    private PinStyleable() {
    }
}
