package unnamed;

import android.webkit.WebView;

/** Gives the web view it holds. */
public interface WebViewAccessor {
    WebView getWebView();
}
