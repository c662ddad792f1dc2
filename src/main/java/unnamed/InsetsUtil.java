package unnamed;

import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.view.WindowCompat;

/**
 * Lets windows draw behind the system bars: the lock overlay (window layout params) and screens
 * drawn edge to edge.
 */
public final class InsetsUtil {

    private InsetsUtil() {
    }

    /** The overlay window is not moved away from any kind of system inset. */
    public static void applyTypes(WindowManager.LayoutParams params) {
        if (Build.VERSION.SDK_INT >= 30) {
            params.setFitInsetsTypes(0);
        }
    }

    /** The overlay window is not moved away from the insets on any side. */
    public static void applySides(WindowManager.LayoutParams params) {
        if (Build.VERSION.SDK_INT >= 30) {
            params.setFitInsetsSides(0);
        }
    }

    public static void setupEdgeToEdge(Window window) {
        WindowCompat.setDecorFitsSystemWindows(window, false);
    }

    public static void layoutBehindSystemBars(Window window) {
        setupEdgeToEdge(window);
    }
}
