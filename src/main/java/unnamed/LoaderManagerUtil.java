package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.util.regex.Pattern;

/** Text helpers for reading who wrote what out of a chat app's notification. */
public final class LoaderManagerUtil {
    /** "Sender (Chat)": group 1 the sender, group 2 the chat. */
    public static final Pattern titlePattern = Pattern.compile("^(.+?)\\s*\\((.+)\\)$", Pattern.DOTALL);
    /** An optional "(n)" counter (group 1), a leading label (group 2) and the body (group 3). */
    public static final Pattern textPattern = Pattern.compile("^(\\(\\d+\\)\\s*)?(\\S*?)(.*)$", Pattern.DOTALL);

    private LoaderManagerUtil() {
    }

    /**
     * Splits "name: message" at its first ": " into {name, message}; null when text is empty or has
     * no such separator.
     */
    public static String[] splitNameAndMessage(String text) {
        if (text == null) {
            return null;
        }
        int index = text.indexOf(": ");
        if (index <= 0) {
            return null;
        }
        return new String[]{text.substring(0, index), text.substring(index + 2)};
    }

    /** The text without zero-width and direction marks and without surrounding blanks; null stays null. */
    public static String cleanText(String text) {
        if (text == null) {
            return null;
        }
        return text.replaceAll("[\\u200B\\u200E\\u200F\\uFEFF]", "").trim();
    }

    /** The label of an installed app, or "" when it is not installed. */
    public static String getAppName(Context context, String packageName) {
        try {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo info = packageManager.getApplicationInfo(packageName, 0);
            return String.valueOf(packageManager.getApplicationLabel(info));
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
