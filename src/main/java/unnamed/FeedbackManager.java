package unnamed;

import android.content.Context;

/**
 * State of the feedback flow shared between screens: whether the feedback screen is open, whether
 * the home screen still has to show its dialog, and where the app log that goes with a report is.
 */
public final class FeedbackManager {
    public static volatile FeedbackManager instance;
    /** The feedback screen is in front. */
    public static boolean feedbackOpen;
    /** The home screen shows its dialog the next time it is resumed. */
    public static boolean pendingHomeDialog;

    /** Hears how sending a report went; every answer is optional. */
    public interface Callback {
    }

    /** The folder of the app log that is packed with a report. */
    public String getLogPath(Context context) {
        return DebugLog.getLogDir(context);
    }
}
