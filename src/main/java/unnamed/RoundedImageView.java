package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The web view of an ad's landing page, shown in a panel with rounded corners. It keeps the page
 * address until openPage loads it, and the holder of the page's install progress handler.
 */
public final class RoundedImageView extends WebView {
    public final String pageUrl;
    public final ValueHolder progressHolder;

    @SuppressLint("SetJavaScriptEnabled")
    public RoundedImageView(String pageUrl, ValueHolder progressHolder, WebViewClient client, Context context) {
        super(context);
        this.pageUrl = pageUrl;
        this.progressHolder = progressHolder;
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        setWebViewClient(client);
        setClipToOutline(true);
    }

    public void openPage(String url) {
        loadUrl(url);
    }
}
