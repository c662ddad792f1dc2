/*
 * Lets the window draw behind the system bars, colors the status and navigation bars from two
 * styles, and sets each bar's icon appearance to match.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

public class SystemBarStyler {
    /**
     * Does nothing here; a subclass may override it.
     */
    public void onWindowAttached(Window window) {
    }

    public void applySystemBarStyle(StatusBarStyle statusBarStyle, StatusBarStyle statusBarStyle2, Window window, View view, boolean darkStatusBar, boolean darkNavigationBar) {
        // The getClass calls check for null, so a null argument throws NullPointerException before
        // the window is changed.
        statusBarStyle.getClass();
        statusBarStyle2.getClass();
        window.getClass();
        view.getClass();
        androidx.core.view.WindowCompat.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(darkStatusBar ? statusBarStyle.darkColor : statusBarStyle.lightColor);
        window.setNavigationBarColor(darkNavigationBar ? statusBarStyle2.darkColor : statusBarStyle2.lightColor);
        TaggedDelegate insetsHelper = new TaggedDelegate(view);
        WindowInsetsHelper insetsController;
        // From API 30 the helper wraps the window's own insets controller; older versions build it
        // from the window itself.
        if (Build.VERSION.SDK_INT >= 30) {
            insetsController = new WindowInsetsHelper(window.getInsetsController(), insetsHelper);
            insetsController.window = window;
        } else {
            insetsController = new WindowInsetsHelper(window, insetsHelper);
        }
        // The flags are inverted: a dark bar gets non-light appearance, matching the dark color
        // chosen above.
        insetsController.setLightStatusBars(!darkStatusBar);
        insetsController.setLightNavigationBars(!darkNavigationBar);
    }
}
