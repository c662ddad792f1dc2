package unnamed;

import android.util.Log;

/** Logging for the camera pipeline: checks whether a level is logged for a tag and writes warnings. */
public final class CameraLog {
    private static final int MAX_TAG_LENGTH = 23;

    private CameraLog() {
    }

    private static String truncate(String tag) {
        return tag.length() > MAX_TAG_LENGTH ? tag.substring(0, MAX_TAG_LENGTH) : tag;
    }

    /** Whether messages of the given level ({@link Log#DEBUG}, {@link Log#WARN} …) are logged for the tag. */
    public static boolean isLoggable(int level, String tag) {
        return Log.isLoggable(truncate(tag), level);
    }

    public static boolean isEnabled(int level, String tag) {
        return isLoggable(level, tag);
    }

    /** Writes an entry of the given level for the tag, when that level is logged. */
    public static void log(int level, String tag) {
        String shortTag = truncate(tag);
        if (Log.isLoggable(shortTag, level)) {
            Log.println(level, shortTag, tag);
        }
    }

    public static void warn(String tag, String message) {
        Log.w(truncate(tag), message);
    }

    public static void warn(String tag, String message, Throwable error) {
        Log.w(truncate(tag), message, error);
    }
}
