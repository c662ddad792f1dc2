package unnamed;

import android.util.Log;

/** Reports a missing build set-up step to the device log. */
public final class SetupWarning {
    private static final String TAG = "SetupWarning";

    private SetupWarning() {
    }

    public static void show(String message) {
        Log.e(TAG, message);
    }
}
