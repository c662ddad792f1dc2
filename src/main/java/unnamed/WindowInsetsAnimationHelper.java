/*
 * Picks a window-insets animation implementation by platform level. API 30 and above use the
 * platform animation and callback; older levels use a base implementation and an apply-insets
 * listener kept in view tags.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

import applock.lockapps.fingerprint.password.locker.R;

public final class WindowInsetsAnimationHelper {
    public WindowInsetsAnimationImpl impl;

    public WindowInsetsAnimationHelper(int typeMask, Interpolator interpolator, long durationMillis) {
        if (Build.VERSION.SDK_INT >= 30) {
            this.impl = new WindowInsetsAnimationApi30(InsetsHelper.createAnimation(typeMask, interpolator, durationMillis));
        } else {
            this.impl = new WindowInsetsAnimationBase(typeMask, interpolator, durationMillis);
        }
    }

    /**
     * On API 30 and above, a null callback clears the platform callback; any other callback is
     * wrapped first.
     */
    public static void setWindowInsetsCallback(View view, AnimationCallback callback) {
        if (Build.VERSION.SDK_INT >= 30) {
            WindowInsetsAnimationCallbackWrapper internal = null;
            if (callback != null) {
                internal = new WindowInsetsAnimationCallbackWrapper(callback);
            }
            view.setWindowInsetsAnimationCallback(internal);
            return;
        }

        PathInterpolator defaultInterpolator = WindowInsetsAnimationBase.defaultInterpolator;
        // Below API 30 the callback is stored under its own tag. The apply-insets listener is set
        // or cleared only when nothing is recorded under tag_on_apply_window_listener, so a
        // listener registered that way stays in place.
        Object listener = view.getTag(R.id.tag_on_apply_window_listener);
        if (callback == null) {
            view.setTag(R.id.tag_window_insets_animation_callback, null);
            if (listener == null) {
                view.setOnApplyWindowInsetsListener(null);
            }
            return;
        }

        WindowInsetsListener2 v2Listener = new WindowInsetsListener2(view, callback);
        view.setTag(R.id.tag_window_insets_animation_callback, v2Listener);
        if (listener == null) {
            view.setOnApplyWindowInsetsListener(v2Listener);
        }
    }

}
