package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

/**
 * Controls the look of the system bars of a window: from API 30 through its insets controller,
 * before that through the decor view's system UI flags.
 */
public final class WindowInsetsHelper {
    private static final int LIGHT_BARS = WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
            | WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS;
    public final WindowInsetsController controller;
    public final TaggedDelegate keyboard;
    public Window window;

    public WindowInsetsHelper(WindowInsetsController controller, TaggedDelegate keyboard) {
        this.controller = controller;
        this.keyboard = keyboard;
    }

    public WindowInsetsHelper(Window window, TaggedDelegate keyboard) {
        this.controller = null;
        this.window = window;
        this.keyboard = keyboard;
    }

    /** Dark (light == true) or light icons on both system bars of the window. */
    public static void setLightBars(Window window, boolean light) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowInsetsController insets = window.getInsetsController();
            if (insets != null) {
                insets.setSystemBarsAppearance(light ? LIGHT_BARS : 0, LIGHT_BARS);
            }
        } else {
            View decor = window.getDecorView();
            int flags = decor.getSystemUiVisibility();
            int bits = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
            decor.setSystemUiVisibility(light ? flags | bits : flags & ~bits);
        }
    }

    public void setLightStatusBars(boolean light) {
        if (controller != null) {
            controller.setSystemBarsAppearance(light ? WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS : 0,
                    WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
        } else {
            setUiFlag(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, light);
        }
    }

    public void setLightNavigationBars(boolean light) {
        if (controller != null) {
            controller.setSystemBarsAppearance(light ? WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS : 0,
                    WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
        } else {
            setUiFlag(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR, light);
        }
    }

    /** How hidden system bars come back (API 30 and up; earlier windows keep their behaviour). */
    public void setSystemBarsBehavior(int behavior) {
        if (controller != null) {
            controller.setSystemBarsBehavior(behavior);
        }
    }

    /** Asks the window to lay out again with the changed bars. */
    public void applyInsets() {
        if (window != null) {
            window.getDecorView().requestApplyInsets();
        }
    }

    private void setUiFlag(int flag, boolean set) {
        if (window == null) {
            return;
        }
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(set ? flags | flag : flags & ~flag);
    }
}
