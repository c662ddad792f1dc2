/*
 * Bridges the platform's insets animation callbacks to an AnimationCallback. Each platform
 * animation is wrapped once in a WindowInsetsAnimationHelper whose impl is a
 * WindowInsetsAnimationApi30, and that same helper is passed to onPrepare, onStart, onProgress and
 * onEnd until onEnd drops it.
 */
package unnamed;

import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;

/** Passes the platform's window insets animation callbacks (API 30 and up) on to an AnimationCallback. */
public final class WindowInsetsAnimationCallbackWrapper extends WindowInsetsAnimation.Callback {
    public final AnimationCallback callback;
    /**
     * Keyed by identity, so one platform animation maps to one helper across all four callbacks,
     * whatever its equals does.
     */
    private final IdentityHashMap<WindowInsetsAnimation, WindowInsetsAnimationHelper> animations = new IdentityHashMap<>();

    public WindowInsetsAnimationCallbackWrapper(AnimationCallback callback) {
        // Dispatch continues into child views, so children with their own callbacks also see the
        // animation.
        super(WindowInsetsAnimation.Callback.DISPATCH_MODE_CONTINUE_ON_SUBTREE);
        this.callback = callback;
    }

    private WindowInsetsAnimationHelper wrap(WindowInsetsAnimation animation) {
        WindowInsetsAnimationHelper helper = animations.get(animation);
        if (helper == null) {
            helper = new WindowInsetsAnimationHelper(0, null, 0L);
            // Replacing impl makes this helper read its state from the platform animation.
            helper.impl = new WindowInsetsAnimationApi30(animation);
            animations.put(animation, helper);
        }
        return helper;
    }

    @Override
    public void onPrepare(WindowInsetsAnimation animation) {
        callback.onPrepare(wrap(animation));
    }

    @Override
    public WindowInsetsAnimation.Bounds onStart(WindowInsetsAnimation animation, WindowInsetsAnimation.Bounds bounds) {
        callback.onStart(wrap(animation), bounds);
        // The bounds are returned unchanged, so the callback cannot narrow them for child views.
        return bounds;
    }

    @Override
    public WindowInsets onProgress(WindowInsets insets, List<WindowInsetsAnimation> runningAnimations) {
        ArrayList running = new ArrayList(runningAnimations.size());
        for (WindowInsetsAnimation animation : runningAnimations) {
            running.add(wrap(animation));
        }
        callback.onProgress(InsetsCompat.toWindowInsetsForView(insets, null), running);
        // The insets are returned unchanged, so nothing is consumed before children see them.
        return insets;
    }

    @Override
    public void onEnd(WindowInsetsAnimation animation) {
        callback.onEnd(wrap(animation));
        // Removed after the callback so the map does not keep finished animations. A later event
        // for the same animation would get a fresh helper.
        animations.remove(animation);
    }
}
