package unnamed;

import android.view.View;
import android.view.WindowInsets;

import java.util.Objects;

/** Steps of data class hashCode code, short message builders, and window insets passed to views. */
public final class HashUtil {
    private HashUtil() {
    }

    /** One step of a data class hashCode: (hash + the value's hash) * multiplier; null hashes as 0. */
    /** The value fraction of the way from start to end, added to base: base + (end - start) * fraction. */
    public static float lerp(float end, float start, float fraction, float base) {
        return base + (end - start) * fraction;
    }

    public static int combine(int hash, int multiplier, Object value) {
        return (hash + Objects.hashCode(value)) * multiplier;
    }

    /** prefix, the number, suffix, left open for more. */
    public static StringBuilder buildMessage(int value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    /** Lets view apply insets itself; the insets it returns, or insets when it kept them as they were. */
    public static InsetsCompat onApplyInsets(View view, InsetsCompat insets) {
        WindowInsets windowInsets = insets.toWindowInsets();
        if (windowInsets != null) {
            WindowInsets applied = view.onApplyWindowInsets(windowInsets);
            if (!applied.equals(windowInsets)) {
                return InsetsCompat.toWindowInsetsForView(applied, view);
            }
        }
        return insets;
    }

    /** Dispatches insets to view and its children; the insets they return, or insets when they kept them. */
    public static InsetsCompat dispatchInsets(View view, InsetsCompat insets) {
        WindowInsets windowInsets = insets.toWindowInsets();
        if (windowInsets != null) {
            WindowInsets dispatched = view.dispatchApplyWindowInsets(windowInsets);
            if (!dispatched.equals(windowInsets)) {
                return InsetsCompat.toWindowInsetsForView(dispatched, view);
            }
        }
        return insets;
    }

    /** "prefix first middle second". */
    public static String formatMessage(int first, int second, String prefix, String middle) {
        return prefix + first + middle + second;
    }
}
