package unnamed;

import android.view.WindowManager;

/** On Android 11 and later the overlay window reaches into the display cutout on every edge. */
public final class WindowFlagHelper30 {

    private WindowFlagHelper30() {
    }

    public static void apply(WindowManager.LayoutParams params) {
        params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
    }
}
