package unnamed;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/** Shows a BrowserView's loading progress and page title. kind tells which owner built it (3: the ad browser). */
public final class BrowserChromeClient extends WebChromeClient {
    public final BrowserView browserView;
    public final byte kind;

    public BrowserChromeClient(BrowserView browserView, byte kind) {
        this.browserView = browserView;
        this.kind = kind;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        browserView.showProgress(newProgress);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        browserView.showTitle(title);
    }
}
