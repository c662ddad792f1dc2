package unnamed;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.view.View;

import applock.lockapps.fingerprint.password.locker.base.LockApplication;

/**
 * Base of the app's own lock-protected screens. A screen that sends the user to an outside
 * screen (system settings, device admin, ...) sets skipNextLock first: when it stops, the return
 * to the app then skips the app's own lock once (LockApplication.skipLock).
 */
public abstract class AppContext3 extends BaseActivity {
    public static final int HIGHLIGHT_COLOR = 0x338C8CFF;

    public boolean skipNextLock;

    @Override
    public void onStop() {
        if (skipNextLock) {
            skipNextLock = false;
            LockApplication.skipLock = true;
        }
        super.onStop();
    }

    /**
     * Called when the app closes this screen among others (restart of the set-up, leaving the
     * onboarding): a pending skip of the lock belongs to no outside screen any more.
     */
    public void beforeFinish() {
        skipNextLock = false;
    }

    /**
     * Draws the eye to a row the user came for: its background flashes twice.
     */
    public void highlightView(View view) {
        if (view == null) {
            return;
        }
        ObjectAnimator animator = ObjectAnimator.ofArgb(view, "backgroundColor", Color.TRANSPARENT, HIGHLIGHT_COLOR, Color.TRANSPARENT);
        animator.setDuration(600L);
        animator.setRepeatCount(1);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.start();
    }
}
