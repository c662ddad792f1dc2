/*
 * Holds the state of an insets animation that the app drives itself. The type mask, interpolator
 * and duration are fixed at construction, while the fraction is set from outside as the animation
 * runs. prepare walks a view tree depth first and hands the start event to each callback it finds
 * registered there.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

import applock.lockapps.fingerprint.password.locker.R;

/** A window insets animation run by the app itself, below API 30. */
public final class WindowInsetsAnimationBase extends WindowInsetsAnimationImpl {
    /** The curve of the IME showing. */
    public static final PathInterpolator defaultInterpolator = new PathInterpolator(0.0f, 1.1f, 0.0f, 1.0f);

    public final int typeMask;
    public final Interpolator interpolator;
    public final long durationMillis;
    /**
     * Starts at 0 and changes only through setFraction.
     */
    private float fraction;

    public WindowInsetsAnimationBase(int typeMask, Interpolator interpolator, long durationMillis) {
        this.typeMask = typeMask;
        this.interpolator = interpolator;
        this.durationMillis = durationMillis;
    }

    @Override
    public int getTypeMask() {
        return typeMask;
    }

    @Override
    public long getDurationMillis() {
        return durationMillis;
    }

    @Override
    public float getFraction() {
        return fraction;
    }

    @Override
    public void setFraction(float fraction) {
        this.fraction = fraction;
    }

    @Override
    public Interpolator getInterpolator() {
        return interpolator;
    }

    /** Tells the callbacks of view and of the views under it that the animation starts. */
    public static void prepare(View view, WindowInsetsAnimationHelper animation, Object bounds) {
        // Views register their animation listener under this tag. Any other tag value, or none, is
        // skipped, but the view's children are still visited.
        Object tag = view.getTag(R.id.tag_window_insets_animation_callback);
        if (tag instanceof WindowInsetsListener2) {
            ((WindowInsetsListener2) tag).callback.onStart(animation, bounds);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // The recursion reaches every descendant, parent before children, so each callback in
            // the tree gets onStart with the same animation and bounds.
            for (int i = 0; i < group.getChildCount(); i++) {
                prepare(group.getChildAt(i), animation, bounds);
            }
        }
    }
}
