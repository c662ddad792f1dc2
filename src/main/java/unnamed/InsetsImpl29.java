/*
 * Reads the API 29 gesture and tappable element insets directly from the platform. Without these
 * overrides, the base class would answer with the system window insets.
 */
package unnamed;

import android.view.WindowInsets;

import androidx.core.graphics.Insets;

/** Platform insets from API 29: adds the gesture and tappable element insets. */
public class InsetsImpl29 extends InsetsImpl28 {
    public InsetsImpl29(InsetsCompat host, WindowInsets insets) {
        super(host, insets);
    }

    @Override
    public Insets getSystemGestureInsets() {
        // Converted from the platform Insets on every call. Unlike the stable insets, nothing is
        // cached.
        return Insets.toCompatInsets(windowInsets().getSystemGestureInsets());
    }

    @Override
    public Insets getMandatorySystemGestureInsets() {
        return Insets.toCompatInsets(windowInsets().getMandatorySystemGestureInsets());
    }

    @Override
    public Insets getTappableElementInsets() {
        return Insets.toCompatInsets(windowInsets().getTappableElementInsets());
    }
}
