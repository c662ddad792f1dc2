/*
 * Static media helpers: a clamped whole percentage, a minutes:seconds duration string, and a
 * switch between default and hidden system UI. The hidden flags are chosen by the SDK level, which
 * is read once when the class loads.
 */
package unnamed;

import android.os.Build;
import android.view.View;

public abstract class MediaUtils3 {

    public static final int sdkVersion;

    static {
        sdkVersion = Build.VERSION.SDK_INT;
    }

    /**
     * Ratio of l to l2 as a whole percent, clamped to 0..100; a zero or negative l2 gives 0. For
     * example, 1 of 3 gives 33, and 5 of 4 gives 125, clamped to 100.
     */
    public static int percent(long l, long l2) {
        return Math.min(Math.max(0, l2 > 0 ? ((int)(l * 1.0 / l2 * 100.0)) : 0), 100);
    }

    /**
     * Takes milliseconds, and minutes are not wrapped at an hour, so 3,725,000 ms becomes 62:05.
     */
    public static String formatDuration(long l) {
        StringBuilder builder = new StringBuilder();
        long minutes = l / 60000;
        long seconds = (l % 3600000 % 60000) / 1000;
        if(minutes >= 10L) {
            builder.append(minutes);
        }
        else if(minutes > 0L) {
            // One-digit values get a leading zero; a value of zero or below prints as 00.
            builder.append(0);
            builder.append(minutes);
        }
        else {
            builder.append("00");
        }
        builder.append(":");
        if(seconds >= 10L) {
            builder.append(seconds);
        }
        else if(seconds > 0L) {
            builder.append(0);
            builder.append(seconds);
        }
        else {
            builder.append("00");
        }
        return builder.toString();
    }

    public static void setImmersive(View view, boolean z) {
        // A null view is ignored.
        if(view == null) {
            return;
        }
        // true restores default visibility; false applies one of three flag sets, chosen by SDK
        // level.
        if(z) {
            view.setSystemUiVisibility(0);
            return;
        }
        int sdk = MediaUtils3.sdkVersion;
        if(sdk >= 19) {
            view.setSystemUiVisibility(3846);
            return;
        }
        if(sdk >= 16) {
            view.setSystemUiVisibility(5);
            return;
        }
        view.setSystemUiVisibility(1);
    }
}
