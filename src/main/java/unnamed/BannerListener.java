package unnamed;

import android.webkit.WebView;

/**
 * Hears an MRAID banner on screen: its web view is ready, and the creative asks to open a URL.
 * Implementers that show MRAID banners override these; others take no part in them.
 */
public interface BannerListener {
    default void onWebViewReady(WebView webView) {
    }

    default void onOpenUrl(BannerBase banner, String url) {
    }
}
