package unnamed;

import android.app.Activity;

/** Hides the navigation bar of a screen where buttons navigate and the bar is not to be shown. */
public final class NavigationBarUtils {
    private NavigationBarUtils() {
    }

    public static void apply(Activity activity) {
        if (AppLockManager.getInstance(activity).hasButtonNavigation(activity) && !ConfigUtils.shouldShowNavBar(activity)) {
            DisplayHelper.setNavigationBarVisible(activity, false);
        }
    }
}
