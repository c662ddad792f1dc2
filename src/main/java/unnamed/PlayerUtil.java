package unnamed;

import android.net.Uri;
import android.os.Build;

import java.util.Locale;

/** Small helpers of the media player. */
public final class PlayerUtil {
    public static final int API_LEVEL = Build.VERSION.SDK_INT;

    private PlayerUtil() {
    }

    /**
     * The kind of stream the address points at, from its path: 0 DASH (.mpd), 1 SmoothStreaming
     * (.ism, .isml, .ism/manifest), 2 HLS (.m3u8), 4 anything else.
     */
    public static int inferContentType(Uri uri) {
        String path = uri.getPath();
        if (path == null) {
            return 4;
        }
        String lower = path.toLowerCase(Locale.US);
        if (lower.endsWith(".mpd")) {
            return 0;
        }
        if (lower.endsWith(".m3u8")) {
            return 2;
        }
        if (lower.endsWith(".ism") || lower.endsWith(".isml") || lower.endsWith(".ism/manifest")
                || lower.endsWith(".isml/manifest")) {
            return 1;
        }
        return 4;
    }

    public static long clamp(long value, long min, long max) {
        return Math.max(min, Math.min(value, max));
    }
}
