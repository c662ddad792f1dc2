package unnamed;

import java.util.Locale;

/** Formats a media duration in milliseconds as "m:ss", or "h:mm:ss" from one hour up. */
public final class DurationFormatter {
    private DurationFormatter() {
    }

    public static String format(long durationMs) {
        long totalSeconds = Math.max(0, durationMs) / 1000;
        long hours = totalSeconds / 3600;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }
}
