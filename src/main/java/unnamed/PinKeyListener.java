package unnamed;

import com.talvelor.gesture.core.GestureViewManager;
import android.view.HapticFeedbackConstants;
import android.view.View;

import applock.lockapps.fingerprint.password.locker.R;

/**
 * Handles the keys of a PinPadView: a digit key adds its digit, the delete key removes the last
 * one, and a long press on the delete key clears the whole entry. A disabled pad (the lockout, or
 * a full entry being checked) takes no key.
 */
public final class PinKeyListener implements View.OnClickListener, View.OnLongClickListener {
    public final PinPadView pinPad;

    public PinKeyListener(PinPadView pinPad) {
        this.pinPad = pinPad;
    }

    @Override
    public void onClick(View view) {
        if (!pinPad.isEnabled()) return;
        GestureViewManager manager = pinPad.gestureManager;
        if (manager != null) {
            GestureIndicator indicator = manager.config.getIndicator(2);
            if (pinPad.getTextContainer().length() == 0 && indicator != null) {
                indicator.onStarted();
            }
            if (manager.isUnlockEnabled()) {
                view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY,
                        HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
            }
        }
        Object digit = view.getTag(R.id.pin_number_text);
        pinPad.handleInput(digit == null ? "" : digit.toString());
    }

    @Override
    public boolean onLongClick(View view) {
        if (view.getTag(R.id.pin_number_text) != null || !pinPad.isEnabled()) {
            return false;
        }
        pinPad.clearPin(false);
        GestureViewManager manager = pinPad.gestureManager;
        if (manager != null && pinPad.isUnlockMode()) {
            manager.onCountChanged(0);
        }
        return true;
    }
}
