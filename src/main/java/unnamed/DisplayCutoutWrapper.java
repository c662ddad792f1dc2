/*
 * Wraps an Android DisplayCutout so equals, hashCode and toString all go through it; two wrappers
 * are equal only if both are exactly this class and their cutouts are equal.
 */
package unnamed;

import android.view.DisplayCutout;

public final class DisplayCutoutWrapper {
    public final DisplayCutout displayCutout;

    public DisplayCutoutWrapper(DisplayCutout displayCutout) {
        this.displayCutout = displayCutout;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null && DisplayCutoutWrapper.class == other.getClass()) {
            DisplayCutoutWrapper wrapper = (DisplayCutoutWrapper) other;
            // The wrapped cutout of this object is dereferenced, so a null cutout throws
            // NullPointerException here and in hashCode.
            return displayCutout.equals(wrapper.displayCutout);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return displayCutout.hashCode();
    }

    @Override
    public final String toString() {
        return "DisplayCutoutCompat{" + displayCutout + "}";
    }
}
