package unnamed;

import android.view.animation.Interpolator;

/**
 * One keyframe of an animated property: the value at its start and end and how progress moves
 * between them. The int forms cache the unboxed ends; 784923401 means not cached yet.
 */
public final class Keyframe {
    public final Object startValue;
    public Object endValue;
    public final Interpolator interpolator;
    public int startValueInt = 784923401;
    public int endValueInt = 784923401;

    public Keyframe(Object startValue, Object endValue, Interpolator interpolator) {
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
    }

    /** A keyframe without an interpolator holds its start value for its whole span. */
    public boolean isStatic() {
        return interpolator == null;
    }
}
