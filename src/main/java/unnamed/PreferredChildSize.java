/*
 * Immutable value holding a crop rectangle and two Sizes; equality, hashing and the string form
 * use all three fields.
 */
package unnamed;

import android.graphics.Rect;
import android.util.Size;

import java.util.Objects;

public final class PreferredChildSize {
    public final Rect cropRect;
    public final Size childSizeToScale;
    public final Size originalSelectedChildSize;

    public PreferredChildSize(Rect cropRectBeforeScaling, Size childSizeToScale, Size originalSelectedChildSize) {
        // Only the two Sizes are checked here; equals and hashCode dereference cropRect directly,
        // so callers must pass a non-null Rect as well.
        Objects.requireNonNull(childSizeToScale);
        Objects.requireNonNull(originalSelectedChildSize);
        this.cropRect = cropRectBeforeScaling;
        this.childSizeToScale = childSizeToScale;
        this.originalSelectedChildSize = originalSelectedChildSize;
    }

    @Override
    public final boolean equals(Object o) {
        // Rect.equals compares the four edges, so distinct Rect objects with the same edges make
        // two instances equal.
        return null == o ? false : (this == o ? true : o instanceof PreferredChildSize && this.cropRect.equals(((PreferredChildSize)o).cropRect) && AppUtils3.objectsEqual(this.childSizeToScale, ((PreferredChildSize)o).childSizeToScale) && AppUtils3.objectsEqual(this.originalSelectedChildSize, ((PreferredChildSize)o).originalSelectedChildSize));
    }

    @Override
    public final int hashCode() {
        // Combines the three hashes with the multiplier 31: hashes 1, 2 and 3 give (1*31 + 2)*31 +
        // 3 = 1026.
        return (this.cropRect.hashCode() * 31 + this.childSizeToScale.hashCode()) * 31 + this.originalSelectedChildSize.hashCode();
    }

    @Override
    public final String toString() {
        Rect rect = this.cropRect;
        Size size = this.childSizeToScale;
        Size size2 = this.originalSelectedChildSize;
        // The labels use the constructor parameter names, so cropRect prints as
        // cropRectBeforeScaling.
        return "PreferredChildSize(cropRectBeforeScaling=" + rect + ", childSizeToScale=" + size + ", originalSelectedChildSize=" + size2 + ")";
    }
}
