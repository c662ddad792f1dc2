package unnamed;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

/**
 * The view an MRAID ad's page is shown in: a frame around its web view that keeps whether it is
 * viewable now (shown in a visible window).
 */
public final class MraidWebView extends FrameLayout implements WebViewAccessor {
    private final WebView webView;
    public boolean viewable;

    public MraidWebView(Context context) {
        super(context);
        webView = new WebView(context);
        addView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    public WebView getWebView() {
        return webView;
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        viewable = isShown();
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        viewable = visibility == VISIBLE && isShown();
    }
}
