package unnamed;

import android.text.TextUtils;

/**
 * URL checks of the private browser.
 */
public final class BrowserUrlUtils {
    private BrowserUrlUtils() {
    }

    /** True for the browser's own home page: no URL yet, or about:blank. */
    public static boolean isHomeUrl(String url) {
        return TextUtils.isEmpty(url) || TextUtils.isEmpty(url.trim()) || "about:blank".equals(url.trim());
    }
}
