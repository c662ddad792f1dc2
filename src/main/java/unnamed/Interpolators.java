/*
 * Holds one linear interpolator that animations can share instead of each creating their own.
 */
package unnamed;

import android.view.animation.LinearInterpolator;

/** Shared animation interpolators. */
public final class Interpolators {
    public static final LinearInterpolator linear = new LinearInterpolator();

    private Interpolators() {
    }
}
