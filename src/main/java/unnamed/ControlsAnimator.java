package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * Shows and hides a player's controls: the animators of the overflow row and the delayed hiding
 * of the controls, which starts over on each interaction.
 */
public final class ControlsAnimator {
    public final View controlView;
    public final Runnable hideAction;
    public final long hideTimeoutMs;
    public final ValueAnimator overflowShowAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
    public final ValueAnimator overflowHideAnimator = ValueAnimator.ofFloat(1.0f, 0.0f);

    public ControlsAnimator(View controlView, Runnable hideAction, long hideTimeoutMs) {
        this.controlView = controlView;
        this.hideAction = hideAction;
        this.hideTimeoutMs = hideTimeoutMs;
    }

    /** Starts the hide delay over; a timeout of 0 or less keeps the controls shown. */
    public void resetHideCallbacks() {
        controlView.removeCallbacks(hideAction);
        if (hideTimeoutMs > 0) {
            controlView.postDelayed(hideAction, hideTimeoutMs);
        }
    }
}
