package unnamed;

import android.view.animation.Interpolator;

/** The state of one window insets animation: its types, timing and how far it has run. */
public abstract class WindowInsetsAnimationImpl {
    public abstract int getTypeMask();

    public abstract long getDurationMillis();

    public abstract float getFraction();

    public abstract void setFraction(float fraction);

    public abstract Interpolator getInterpolator();

    /** The fraction after the interpolator, or the plain fraction without one. */
    public float getInterpolatedFraction() {
        Interpolator interpolator = getInterpolator();
        return interpolator != null ? interpolator.getInterpolation(getFraction()) : getFraction();
    }
}
