package unnamed;

import android.app.Activity;

/** Leaves a screen the way the back button does. */
public final class BackNavigator {
    private BackNavigator() {
    }

    public static void goBack(Activity activity) {
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }

    public static void navigateBack(Activity activity) {
        goBack(activity);
    }
}
