/*
 * Static pass-throughs to the WindowInsets.Builder setters that the platform added in API 29. Each
 * one hands the given platform Insets to the builder unchanged, so callers on older levels can
 * keep those calls in one class.
 */
package unnamed;

import android.graphics.Insets;
import android.view.WindowInsets;

/** The WindowInsets.Builder setters of API 29. */
public final class InsetsBuilderCalls {
    /**
     * Holds only static calls and is never instantiated.
     */
    private InsetsBuilderCalls() {
    }

    public static void setSystemWindowInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemWindowInsets(insets);
    }

    public static void setStableInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setStableInsets(insets);
    }

    public static void setSystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemGestureInsets(insets);
    }

    public static void setMandatorySystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setMandatorySystemGestureInsets(insets);
    }

    public static void setTappableElementInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setTappableElementInsets(insets);
    }
}
