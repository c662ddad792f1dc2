package unnamed;

import com.talvelor.gesture.core.component.PatternViewComponent;
import android.ac.be.view.textview.GestureChangeTextView;
import android.os.Handler;
import android.os.Looper;

import applock.lockapps.fingerprint.password.locker.view.MyPinNumberIndicatorView;

/**
 * Shows on the pad what happens to one input type (1 pattern, 2 PIN): a wrong or too short
 * input turns the error tip and the PIN dots to the error state, and after ERROR_SHOW_TIME the
 * input is cleared and the error goes away; a new input clears a pending error at once.
 */
public class GestureIndicator {
    public static final long ERROR_SHOW_TIME = 1000L;

    public final int type;
    public UnlockConfig config;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean clearPending;
    private final Runnable clearError = new Runnable() {
        @Override
        public void run() {
            clearErrorState();
        }
    };

    public GestureIndicator(int type) {
        this.type = type;
    }

    public void onInit(UnlockConfig config) {
        this.config = config;
    }

    /**
     * A new drawing or the first key of a new PIN: a shown error goes away now.
     */
    public void onStarted() {
        if (clearPending) {
            handler.removeCallbacks(clearError);
            clearErrorState();
        }
    }

    /**
     * The first of the two inputs that set a password was taken.
     */
    public void onFirstInput() {
        showError(false, false);
    }

    public void onTooShort() {
        showError(true, true);
    }

    /**
     * The input did not match: the error is shown and cleared later.
     */
    public void reset() {
        showError(true, false);
    }

    public void onComplete() {
        handler.removeCallbacks(clearError);
        clearPending = false;
        showError(false, false);
    }

    /**
     * Drops a pending clean-up; the error, if shown, stays until the next input.
     */
    public void release() {
        handler.removeCallbacksAndMessages(null);
    }

    public void clearErrorState() {
        clearPending = false;
        if (config == null) {
            return;
        }
        showError(false, false);
        if (type == 1) {
            PatternViewComponent patternView = config.getPatternView();
            if (patternView != null) {
                patternView.reset();
            }
        } else {
            PinPadView pinPad = config.getPinPadView();
            if (pinPad != null) {
                pinPad.clearPin(false);
            }
        }
    }

    private void showError(boolean error, boolean tooShort) {
        if (config == null) {
            return;
        }
        GestureChangeTextView errorTip = config.getTextView(2);
        if (errorTip != null) {
            errorTip.applyState(config.getDisplayMode(), error, tooShort, true);
        }
        if (type == 2) {
            PageIndicatorView indicatorView = config.getIndicatorView();
            if (indicatorView instanceof MyPinNumberIndicatorView) {
                ((MyPinNumberIndicatorView) indicatorView).setErrorState(error);
            }
        }
        if (error) {
            scheduleClear();
        }
    }

    private void scheduleClear() {
        handler.removeCallbacks(clearError);
        clearPending = true;
        handler.postDelayed(clearError, ERROR_SHOW_TIME);
    }
}
