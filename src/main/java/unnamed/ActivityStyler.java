package unnamed;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatDelegate;

/**
 * Draws an activity edge to edge and colours its status and navigation bars from two
 * StatusBarStyles, picking each bar's light or dark colour and icon contrast.
 */
public final class ActivityStyler {
    /** The default navigation bar scrims for light and dark content. */
    static final int DEFAULT_LIGHT_SCRIM = Color.argb(0xe6, 0xFF, 0xFF, 0xFF);
    static final int DEFAULT_DARK_SCRIM = Color.argb(0x80, 0x1b, 0x1b, 0x1b);

    private ActivityStyler() {
    }

    /**
     * Styles the bars; bit 1 of {@code defaults} replaces the status bar style with a transparent
     * one, bit 2 the navigation bar style with the default scrims.
     */
    public static void apply(Activity activity, StatusBarStyle statusBarStyle, int defaults) {
        if ((defaults & 1) != 0 || statusBarStyle == null) {
            statusBarStyle = new StatusBarStyle(Color.TRANSPARENT, Color.TRANSPARENT,
                    AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, BarContrast.AUTO);
        }
        StatusBarStyle navigationBarStyle = new StatusBarStyle(DEFAULT_LIGHT_SCRIM, DEFAULT_DARK_SCRIM,
                AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, BarContrast.AUTO);
        apply(activity, statusBarStyle, navigationBarStyle);
    }

    public static void applyStyle(Activity activity, StatusBarStyle statusBarStyle, int defaults) {
        apply(activity, statusBarStyle, defaults);
    }

    public static void apply(Activity activity, StatusBarStyle statusBarStyle, StatusBarStyle navigationBarStyle) {
        Window window = activity.getWindow();
        View decorView = window.getDecorView();
        Resources resources = decorView.getResources();
        new SystemBarStyler().applySystemBarStyle(statusBarStyle, navigationBarStyle, window, decorView,
                isDark(statusBarStyle, resources), isDark(navigationBarStyle, resources));
    }

    /** AUTO follows the system's dark theme; DEFAULT takes the style's own night mode. */
    private static boolean isDark(StatusBarStyle style, Resources resources) {
        if (style.contrast == BarContrast.AUTO) {
            int uiMode = resources.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
            return uiMode == Configuration.UI_MODE_NIGHT_YES;
        }
        return style.nightMode == AppCompatDelegate.MODE_NIGHT_YES;
    }
}
