/*
 * Drives the PIN screen's titles and error display, using a main-looper handler to time the error
 * state. showErrorState(true) styles the error title and the indicator, then posts message 1024 to
 * arrive 1500 ms later. While that message is pending, cancelPendingReset or clearErrorState can
 * withdraw it, and release drops every pending message.
 */
package unnamed;

import android.ac.be.view.textview.GestureChangeTextView;
import android.graphics.Paint;
import android.os.Looper;
import android.util.SparseArray;
import android.view.View;

import applock.lockapps.fingerprint.password.locker.view.MyPinNumberIndicatorView;

public final class PinIndicatorController extends PinBaseController {
    /**
     * Built on the main looper, so its delayed messages are delivered on the main thread.
     */
    public final MessageRouter handler = new MessageRouter(this, Looper.getMainLooper(), (byte) 18);

    @Override
    public void release() {
        // A null token removes every callback and message, including a pending 1024.
        handler.removeCallbacksAndMessages(null);
        this.running = false;
    }

    @Override
    public boolean cancelPendingReset() {
        // A pending 1024 means an error is still shown. The PIN is cleared, the error styling is
        // turned off and the message is removed, and true tells the caller the reset was handled
        // here.
        if (handler.hasMessages(1024)) {
            if (config != null) {
                PinPadView pinKeyboardVIew = config.getPinPadView();
                if (pinKeyboardVIew != null) {
                    pinKeyboardVIew.clearPin(false);
                }
            }

            showErrorState(false);
            handler.removeMessages(1024);
            return true;
        }

        return false;
    }

    @Override
    public void onStart() {
        updateTitles(true);
    }

    @Override
    public void onError() {
        showErrorState(true);
    }

    @Override
    public void onRestart() {
        updateTitles(true);
    }

    @Override
    public void clearErrorState() {
        if (handler.hasMessages(1024)) {
            handler.removeMessages(1024);
        }

        updateTitles(false);
    }

    public void showErrorState(boolean switcher) {
        if (config != null) {
            GestureChangeTextView tvErrorTitle = config.getTextView(2);
            if (tvErrorTitle != null) {
                tvErrorTitle.applyState(
                        config.getDisplayMode(), switcher, false, true
                );
            }

            if (switcher) {
                // The view stored under key 16 is used only if it is a PinIndicator, and it is
                // then treated as a MyPinNumberIndicatorView.
                View resetPasswordView = (View) ((SparseArray) config.viewMap).get(16);

                if (resetPasswordView == null
                        || !(resetPasswordView instanceof PinIndicator)) {
                    resetPasswordView = null;
                }
                if (resetPasswordView != null) {
                    MyPinNumberIndicatorView indicatorView = (MyPinNumberIndicatorView) resetPasswordView;
                    Paint paint = indicatorView.indicatorPaint;
                    if (paint != null) {
                        int color = indicatorView.highlightColor;
                        // A missing paint or a zero highlight color leaves the indicator
                        // unchanged.
                        if (color != 0) {
                            indicatorView.errorState = true;
                            paint.setColor(color);
                            indicatorView.invalidate();
                        }
                    }
                }
            }
        }

        if (switcher) {
            // Schedules the automatic reset of the error state.
            handler.sendEmptyMessageDelayed(1024, 1500L);
        }
    }

    /**
     * Both titles get error flag false, and switcher becomes the last applyState argument: true
     * from onStart and onRestart, false from clearErrorState.
     */
    public void updateTitles(boolean switcher) {
        if (config != null) {
            GestureChangeTextView tvTitle = config.getTextView(1);
            GestureChangeTextView tvErrorTitle = config.getTextView(2);

            if (tvTitle != null) {
                tvTitle.applyState(
                        config.getDisplayMode(), false,  false, switcher
                );
            }

            if (tvErrorTitle != null) {
                tvErrorTitle.applyState(
                        config.getDisplayMode(), false, false, switcher
                );
            }
        }
    }
}
