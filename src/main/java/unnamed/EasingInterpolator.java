package unnamed;

import android.animation.TimeInterpolator;

import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

/** The easing of a scroller's slide: kind 0 speeds up (fast out, linear in), other kinds slow down (linear out, slow in). */
public final class EasingInterpolator implements TimeInterpolator {
    public final byte kind;
    private final TimeInterpolator curve;

    public EasingInterpolator(byte kind) {
        this.kind = kind;
        this.curve = kind == 0 ? new FastOutLinearInInterpolator() : new LinearOutSlowInInterpolator();
    }

    @Override
    public float getInterpolation(float input) {
        return this.curve.getInterpolation(input);
    }
}
