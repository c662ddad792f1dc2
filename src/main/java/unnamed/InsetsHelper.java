/*
 * Static wrappers over the platform WindowInsets and WindowInsetsAnimation APIs, letting callers
 * read cutout and gesture insets, set insets on a builder and build insets animations through one
 * helper.
 */
package unnamed;

import android.graphics.Insets;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

public abstract class InsetsHelper {
    public static Insets getDisplayCutoutInsets(WindowInsets insets) {
        // 128 is the display cutout type mask
        return insets.getInsets(128);
    }

    /**
     * The bounds pair the lower and upper insets that an animation moves between.
     */
    public static WindowInsetsAnimation.Bounds createBounds(Insets lowerBound, Insets upperBound) {
        return new WindowInsetsAnimation.Bounds(lowerBound, upperBound);
    }

    public static WindowInsetsAnimation createAnimation(int typeMask, Interpolator interpolator, long durationMillis) {
        return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
    }

    public static void noOp() {
    }

    public static void setInsets(WindowInsets.Builder builder, int type, Insets insets) {
        builder.setInsets(type, insets);
    }

    public static Insets getSystemGestureInsets(WindowInsets insets) {
        // 16 is the system gestures type mask
        return insets.getInsets(16);
    }
}
