/*
 * Screen helpers: a map keyed by two navigation-bar view names with null values, a Gravity
 * direction between two rectangles' centres, and the system status bar height cached after the
 * first lookup.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.Gravity;

import java.util.HashMap;

public abstract class SystemBarUtils {
    public static final HashMap knownNavBarIds = new HashMap();

    static {
        knownNavBarIds.put("navigationbarbackground", null);
        knownNavBarIds.put("immersion_navigation_bar_view", null);
    }

    /**
     * Compares centres: equal on both axes gives CENTER, equal on one gives a centred edge,
     * otherwise a corner. For example, centres (10,5) and (0,5) give xFlags 10 and yFlags 0, so
     * RIGHT|CENTER_VERTICAL.
     */
    public static int getDirectionFlags(Rect source, Rect dest) {
        int xFlags = source.centerX() - dest.centerX();
        int yFlags = source.centerY() - dest.centerY();

        int result = 0;

        if (xFlags == 0) {
            if (yFlags == 0)
                result = Gravity.CENTER;
            else
                result = (yFlags > 0) ? (Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL) : (Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        }
        if (yFlags == 0) {
            if (xFlags == 0)
                result = Gravity.CENTER;
            else
                result = (xFlags > 0) ? (Gravity.RIGHT | Gravity.CENTER_VERTICAL) : (Gravity.LEFT | Gravity.CENTER_VERTICAL);
        }

        if (result == 0)
            result = (yFlags > 0 ? Gravity.BOTTOM : Gravity.TOP) | (xFlags > 0 ? Gravity.RIGHT : Gravity.LEFT);

        return result;
    }

    public static int cachedStatusBarHeight = 0;

    public static int getStatusBarHeight() {
        // A height of 0 is never cached, so a missing resource is looked up again on every call.
        if (cachedStatusBarHeight != 0) return cachedStatusBarHeight;

        Resources system = Resources.getSystem();
        int resourceId = system.getIdentifier("status_bar_height", "dimen", "android");
        return (cachedStatusBarHeight = resourceId > 0 ? system.getDimensionPixelSize(resourceId) : 0);
    }
}
