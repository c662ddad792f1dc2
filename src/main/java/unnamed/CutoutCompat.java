package unnamed;

import android.os.Build;
import android.view.WindowManager;

/** Lets a window draw into the display cutout on the short edges. */
public final class CutoutCompat {
    private CutoutCompat() {
    }

    public static void applyShortEdgesMode(WindowManager.LayoutParams attributes) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
    }
}
