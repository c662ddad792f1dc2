package unnamed;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;

/** Shows a plain HTML creative (one that needs no MRAID API) in a web view. */
public class HtmlRenderer implements CreativeRenderer {
    public final WebView webView;
    public CallbackHolder callback;

    public HtmlRenderer(Context context) {
        this.webView = new WebView(context);
    }

    @Override
    public void setCallback(CallbackHolder callback) {
        this.callback = callback;
    }

    @Override
    public void render(HtmlCreative creative) {
        String html = creative.html;
        if (html != null) {
            this.webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
        }
    }

    @Override
    public View getView() {
        return this.webView;
    }
}
