package unnamed;

import android.view.View;

import java.util.List;

/**
 * Told how the window insets of a view change while the system animates them, for example the
 * IME sliding in. A subclass also follows the view's attachment to its window.
 */
public abstract class AnimationCallback implements View.OnAttachStateChangeListener {
    /** The insets animation is about to start; the insets still have their start values. */
    public void onPrepare(WindowInsetsAnimationHelper animation) {
    }

    /** The animation starts; bounds holds its lower and upper bound. */
    public void onStart(WindowInsetsAnimationHelper animation, Object bounds) {
    }

    /** The insets of one animation frame, with the animations running at that frame. */
    public void onProgress(InsetsCompat insets, List runningAnimations) {
    }

    public void onEnd(WindowInsetsAnimationHelper animation) {
    }
}
