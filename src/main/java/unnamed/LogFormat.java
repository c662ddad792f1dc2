package unnamed;

import android.text.TextUtils;
import android.util.Log;

import java.io.File;

/**
 * Builds message and path strings, logs the ad adapters' messages and errors, and checks files.
 */
public final class LogFormat {
    private static final String TAG = "LogFormat";

    private LogFormat() {
    }

    /** The parts one after another, as string concatenation writes them (null as "null"). */
    public static String concat(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    /** A builder that already holds the parts. */
    public static StringBuilder startBuilder(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder;
    }

    /** Appends the value and the closing character to the builder and returns its text. */
    public static String appendThrowable(Object value, StringBuilder builder, char end) {
        return builder.append(value).append(end).toString();
    }

    /** Appends "first, firstLabel, second, secondLabel" to the builder. */
    public static void appendPair(int first, int second, String firstLabel, String secondLabel, StringBuilder builder) {
        builder.append(first).append(firstLabel).append(second).append(secondLabel);
    }

    public static String withPrefix(Object value, String prefix) {
        return prefix + value;
    }

    public static boolean fileExists(String path) {
        return path != null && new File(path).exists();
    }

    public static boolean isWritable(String path) {
        return path != null && new File(path).canWrite();
    }

    /** A thumbnail path that names an existing file. */
    public static boolean isUsable(String thumbnailPath) {
        return !TextUtils.isEmpty(thumbnailPath) && new File(thumbnailPath).exists();
    }

    public static void log(String message) {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, message);
        }
    }

    public static void logError(Throwable error) {
        Log.w(TAG, "Error", error);
    }
}
