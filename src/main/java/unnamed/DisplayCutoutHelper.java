package unnamed;

import android.os.Build;
import android.view.WindowManager;

/**
 * Display-cutout settings of a window.
 */
public final class DisplayCutoutHelper {
    private DisplayCutoutHelper() {
    }

    /** Lets the window's content extend into the cutout on the short edges (API 28+). */
    public static void useShortEdges(WindowManager.LayoutParams attrs) {
        if (Build.VERSION.SDK_INT >= 28) {
            attrs.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
    }
}
