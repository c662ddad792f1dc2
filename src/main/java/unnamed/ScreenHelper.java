package unnamed;

import android.content.Context;

/** The screen's orientation in the lock view's terms: 0 landscape, 1 portrait (as its screen type). */
public final class ScreenHelper {
    private static ScreenHelper instance;

    public static synchronized ScreenHelper getInstance() {
        if (instance == null) {
            instance = new ScreenHelper();
        }
        return instance;
    }

    public final int getOrientation(Context context) {
        return ScreenUtils.isLandscape(context) ? 0 : 1;
    }
}
