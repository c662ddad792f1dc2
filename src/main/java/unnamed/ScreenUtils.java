package unnamed;

import android.content.Context;
import android.content.res.Configuration;

/** Screen size and orientation checks of the lock and player screens. */
public final class ScreenUtils {
    private ScreenUtils() {
    }

    /**
     * A screen too short for the full lock layout: at most 1280 px high, or the 1776 x 1080 px
     * screens whose height is taken by navigation buttons.
     */
    public static boolean isCompact(Context context) {
        DisplayHelper metrics = DisplayHelper.getInstance();
        metrics.updateScreenMetrics(context);
        int height = metrics.screenHeight;
        int width = metrics.screenWidth;
        return !(height > 1280 && (height != 1776 || width != 1080));
    }

    public static boolean isLandscape(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }
}
