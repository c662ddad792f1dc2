package unnamed;

import android.view.WindowManager;

/** Lets a window reach into the display cutout on the short edges (Android 9 and later). */
public final class CutoutHelper {

    private CutoutHelper() {
    }

    public static void apply(WindowManager.LayoutParams params) {
        applyCutoutMode(params);
    }

    public static void applyCutoutMode(WindowManager.LayoutParams params) {
        params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}
