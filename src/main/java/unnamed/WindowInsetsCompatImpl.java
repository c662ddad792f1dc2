/*
 * Builds InsetsCompat objects from a platform WindowInsets copy. The copy starts either from
 * existing insets or from an empty consumed value found by reflection. Setters change that copy or
 * the held fields. build applies pending insets, wraps the platform copy, and then copies the
 * per-type and stable insets onto the result. The reflective lookups are cached in static fields,
 * so each is attempted once per process.
 */
package unnamed;

import android.graphics.Rect;
import android.view.WindowInsets;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;

public final class WindowInsetsCompatImpl extends InsetsBuilderImpl {
    /**
     * Each Fetched flag records that its lookup was attempted, so a failed lookup leaves its field
     * null and is not retried.
     */
    public static Field sConsumedField;
    public static boolean sConsumedFieldFetched;
    public static Constructor sConstructor;
    public static boolean sConstructorFetched;
    public androidx.core.graphics.Insets stableInsets;
    public WindowInsets platformInsets;

    public WindowInsetsCompatImpl(InsetsCompat insetsCompat) {
        super(insetsCompat);
        this.platformInsets = insetsCompat.toWindowInsets();
    }

    public WindowInsetsCompatImpl() {
        // platformInsets may stay null when both reflective routes fail, and system window insets
        // set later are then dropped.
        this.platformInsets = createConsumedInsets();
    }

    @Override
    public InsetsCompat build() {
        applyPendingInsets();
        InsetsCompat windowInsetsForView = InsetsCompat.toWindowInsetsForView(this.platformInsets, null);
        windowInsetsForView.impl.setInsetsByType(this.insetsByType);
        windowInsetsForView.impl.setStableInsets(this.stableInsets);
        return windowInsetsForView;
    }

    @Override
    public void setStableInsets(androidx.core.graphics.Insets insets) {
        this.stableInsets = insets;
    }

    @Override
    public void setSystemWindowInsets(androidx.core.graphics.Insets insets) {
        WindowInsets windowInsets = this.platformInsets;
        // With no platform insets the new values are dropped and nothing else changes.
        if (windowInsets != null) {
            this.platformInsets = windowInsets.replaceSystemWindowInsets(insets.left, insets.top, insets.right, insets.bottom);
        }
    }

    private static WindowInsets createConsumedInsets() {
        if (!sConsumedFieldFetched) {
            try {
                // Reads the static CONSUMED field of WindowInsets; a lookup failure is swallowed
                // and the constructor route below is tried instead.
                sConsumedField = WindowInsets.class.getDeclaredField("CONSUMED");
            } catch (ReflectiveOperationException ignored) {
            }
            sConsumedFieldFetched = true;
        }
        Field field = sConsumedField;
        if (field != null) {
            try {
                WindowInsets windowInsets = (WindowInsets) field.get(null);
                if (windowInsets != null) {
                    // Returns a copy, not the shared static instance itself.
                    return new WindowInsets(windowInsets);
                }
            } catch (ReflectiveOperationException ignored) {
            }
        }
        if (!sConstructorFetched) {
            try {
                sConstructor = WindowInsets.class.getConstructor(Rect.class);
            } catch (ReflectiveOperationException ignored) {
            }
            sConstructorFetched = true;
        }
        Constructor constructor = sConstructor;
        if (constructor != null) {
            try {
                // Fallback that builds insets from an empty Rect, so all four system window insets
                // are zero.
                return (WindowInsets) constructor.newInstance(new Rect());
            } catch (ReflectiveOperationException ignored) {
            }
        }
        // Null when both routes fail, which the other methods must tolerate.
        return null;
    }
}
