package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

/**
 * The app's usage events: a category, then the action and any labels. Events go to the device log
 * only; nothing is sent out of the app.
 */
public final class Analytics {
    private static final String TAG = "Analytics";

    private Analytics() {
    }

    public static void logEvent(String category, String... details) {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, category + ": " + TextUtils.join(", ", details));
        }
    }

    /**
     * An event with its parameters. The last argument asks for the event to be sent at once; as
     * nothing is sent out of the app, it changes nothing.
     */
    public static void logEvent(Context context, String name, Bundle params, boolean sendNow) {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, name + ": " + params);
        }
    }

    /** An event of the given type about an app package (such as its store page being opened). */
    public static void track(int type, Context context, String packageName) {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, type + ": " + packageName);
        }
    }
}
