/*
 * Adds display cutout support on API 28 to the legacy platform insets. It also compares insets by
 * the wrapped platform insets together with the root view's visible insets.
 */
package unnamed;

import android.graphics.Rect;
import android.view.DisplayCutout;
import android.view.WindowInsets;

import androidx.core.view.DisplayCutoutCompat;

/** Platform insets from API 28: adds the display cutout. */
public class InsetsImpl28 extends InsetsImplLegacy {
    public InsetsImpl28(InsetsCompat host, WindowInsets insets) {
        super(host, insets);
    }

    @Override
    public DisplayCutoutCompat getDisplayCutout() {
        // When the window has no cutout, the result is null rather than an empty cutout.
        DisplayCutout cutout = windowInsets().getDisplayCutout();
        if (cutout == null) {
            return null;
        }
        // The safe insets are copied side by side into a Rect, and the cutout's bounding
        // rectangles are passed along with them.
        Rect safeInsets = new Rect(cutout.getSafeInsetLeft(), cutout.getSafeInsetTop(),
                cutout.getSafeInsetRight(), cutout.getSafeInsetBottom());
        return new DisplayCutoutCompat(safeInsets, cutout.getBoundingRects());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof InsetsImpl28)) {
            return false;
        }
        // Two instances are equal only when both the platform insets and the root view's visible
        // insets match. A null on both sides counts as equal.
        return java.util.Objects.equals(platformInsets, ((InsetsImpl28) o).platformInsets)
                && java.util.Objects.equals(rootViewVisibleInsets, ((InsetsImpl28) o).rootViewVisibleInsets);
    }

    @Override
    public int hashCode() {
        // Hashes only the platform insets. Equal objects share them, so equal objects still get
        // equal hashes.
        return platformInsets.hashCode();
    }
}
