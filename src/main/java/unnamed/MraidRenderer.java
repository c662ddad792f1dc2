package unnamed;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;

/** Shows an MRAID creative in a web view with JavaScript on, as MRAID ads script their own display. */
public final class MraidRenderer implements CreativeRenderer, AdView {
    public final WebView webView;
    public CallbackHolder callback;

    public MraidRenderer(Context context) {
        this.webView = new WebView(context);
        this.webView.getSettings().setJavaScriptEnabled(true);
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
        return webView;
    }

    @Override
    public void destroy() {
        webView.destroy();
    }
}
