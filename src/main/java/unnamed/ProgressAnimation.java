package unnamed;

import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

/** A progress that animates towards target over a fixed time from startTime; value is its current value. */
public final class ProgressAnimation {
    public final Interpolator interpolator = new AccelerateDecelerateInterpolator();
    public boolean finished = true;
    public long startTime;
    public float value;
    public float target;
}
