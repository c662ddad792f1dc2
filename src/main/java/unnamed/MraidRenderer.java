package unnamed;

import android.content.Context;
import android.webkit.WebView;

/** Shows an MRAID creative like an HTML one, with JavaScript on, as MRAID ads script their own display. */
public final class MraidRenderer extends HtmlRenderer implements AdView {
    public MraidRenderer(Context context) {
        super(context);
        this.webView.getSettings().setJavaScriptEnabled(true);
    }

    @Override
    public void destroy() {
        webView.destroy();
    }
}
