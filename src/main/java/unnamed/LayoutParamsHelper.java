package unnamed;

import android.os.Build;
import android.view.WindowManager;

/** Window layout flags of the full-screen subscription screen. */
public final class LayoutParamsHelper {
    private LayoutParamsHelper() {
    }

    /** Lets the window draw into the display cutout along the short edges (Android 9 and later). */
    public static void applyLayoutFlags(WindowManager.LayoutParams attributes) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
    }
}
