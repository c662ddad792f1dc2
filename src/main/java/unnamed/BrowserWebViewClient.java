package unnamed;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/** Keeps a BrowserView's url bar on the page being loaded. kind tells which owner built it (3: the ad browser). */
public final class BrowserWebViewClient extends WebViewClient {
    public final BrowserView browserView;
    public final byte kind;

    public BrowserWebViewClient(BrowserView browserView, byte kind) {
        this.browserView = browserView;
        this.kind = kind;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        browserView.url = url;
        browserView.urlView.setText(url);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        browserView.showTitle(view.getTitle());
    }
}
