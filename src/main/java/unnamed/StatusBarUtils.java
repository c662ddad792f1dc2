package unnamed;

import android.app.Activity;

import applock.lockapps.fingerprint.password.locker.R;

/** Draws a screen edge to edge with its status bar in the app's primary colour. */
public final class StatusBarUtils {
    private StatusBarUtils() {
    }

    public static void apply(Activity activity) {
        int statusBarColor = ColorResolver.resolve(activity, R.color.primary_color);
        StatusBarStyle statusBarStyle = new StatusBarStyle(statusBarColor, statusBarColor, 2, BarContrast.DEFAULT);
        ActivityStyler.apply(activity, statusBarStyle, 2);
    }
}
