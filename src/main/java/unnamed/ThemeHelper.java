package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import applock.lockapps.fingerprint.password.locker.R;

/** The colors the user chose for the app ("Prefs"), put on screens and views. */
public final class ThemeHelper {
    private ThemeHelper() {
    }

    /** Colors the window's system bars with the chosen background color. */
    public static void apply(Activity activity) {
        int background = activity.getSharedPreferences("Prefs", 0)
                .getInt("background_color", activity.getResources().getColor(R.color.default_background_color));
        activity.getWindow().setStatusBarColor(background);
        activity.getWindow().setNavigationBarColor(background);
    }

    /** Gives the text views in group the chosen colors (0 for a color means the chosen one). */
    public static void tintViews(Context context, ViewGroup group, int textColor, int accentColor) {
        AppHelper.updateTextColors(context, group, textColor, accentColor);
    }

    /** True for the default black-and-white scheme. */
    public static boolean isMonochrome(Context context) {
        return AppHelper.isDefaultColorScheme(context);
    }
}
