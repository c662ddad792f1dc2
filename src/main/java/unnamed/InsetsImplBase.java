package unnamed;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.DisplayCutoutCompat;

import java.util.Objects;

/**
 * The insets of an InsetsCompat that has no platform insets behind it: every side is zero and
 * every type counts as visible. The subclasses read the platform's insets for each SDK level.
 * Type masks: 1 status bars, 2 navigation bars, 4 caption bar, 8 IME, 16 system gestures,
 * 32 mandatory system gestures, 64 tappable elements, 128 display cutout.
 */
public class InsetsImplBase {
    /** Insets with nothing left to apply. */
    public static final InsetsCompat EMPTY = new InsetsCompat();

    public final InsetsCompat host;

    public InsetsImplBase(InsetsCompat host) {
        this.host = host;
    }

    public boolean isConsumed() {
        return false;
    }

    public InsetsCompat consumeSystemWindowInsets() {
        return host;
    }

    /** The system window insets. */
    public Insets getInsets() {
        return Insets.NONE;
    }

    public Insets getStableInsets() {
        return Insets.NONE;
    }

    public DisplayCutoutCompat getDisplayCutout() {
        return null;
    }

    public Insets getSystemGestureInsets() {
        return getInsets();
    }

    public Insets getMandatorySystemGestureInsets() {
        return getInsets();
    }

    public Insets getTappableElementInsets() {
        return getInsets();
    }

    /** The union of the insets of the types in typeMask. */
    public Insets getInsets(int typeMask) {
        return Insets.NONE;
    }

    /** True when every type in typeMask is shown. */
    public boolean isVisible(int typeMask) {
        return true;
    }

    /** Insets that a builder set per type; index i holds type 1 << i. */
    public void setInsetsByType(Insets[] insetsByType) {
    }

    public void setRootWindowInsets(InsetsCompat rootWindowInsets) {
    }

    /** Takes what is needed of the root view, such as its visible insets. */
    public void setRootViewData(View rootView) {
    }

    public void setStableInsets(Insets stableInsets) {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof InsetsImplBase)) {
            return false;
        }
        InsetsImplBase other = (InsetsImplBase) o;
        return isConsumed() == other.isConsumed()
                && Objects.equals(getInsets(), other.getInsets())
                && Objects.equals(getStableInsets(), other.getStableInsets())
                && Objects.equals(getDisplayCutout(), other.getDisplayCutout());
    }

    @Override
    public int hashCode() {
        return Objects.hash(isConsumed(), getInsets(), getStableInsets(), getDisplayCutout());
    }
}
