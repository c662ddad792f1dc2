/*
 * Loads an HTML string into a web view that fills this frame and can guard each load with a
 * timeout. setData clears the loaded flag and, when a positive timeout was set beforehand, posts
 * the timeout runnable on this view. onPageFinished sets the flag and cancels the runnable, so it
 * stops loading only if the page has not finished. A finger lift on the web view is forwarded as a
 * click on this frame.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

/**
 * Shows the HTML5 content of a native ad in a web view. A tap on the web view is a click on the
 * ad; a page not loaded within the loading timeout is stopped.
 */
public final class Html5AdView extends FrameLayout {
    private final WebView webView;
    private final Runnable timeout;
    private long loadingTimeoutMillis;
    private boolean loaded;

    @SuppressLint("ClickableViewAccessibility")
    public Html5AdView(Context context) {
        super(context);
        webView = new WebView(context);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                loaded = true;
                removeCallbacks(timeout);
            }
        });
        addView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        timeout = () -> {
            if (!loaded) {
                webView.stopLoading();
            }
        };
    }

    public void setLoadingTimeoutMillis(long millis) {
        loadingTimeoutMillis = millis;
    }

    @SuppressLint("ClickableViewAccessibility")
    public void setWebViewClickListener(View.OnClickListener listener) {
        webView.setOnTouchListener((view, event) -> {
            if (listener != null && event.getAction() == MotionEvent.ACTION_UP) {
                listener.onClick(this);
            }
            // Returning false leaves the touch with the web view, so the page still gets its own
            // touch handling.
            return false;
        });
    }

    public void setWebViewBackgroundColor(int color) {
        webView.setBackgroundColor(color);
    }

    public void setData(String html) {
        loaded = false;
        webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
        // A timeout of zero, the default, or below sets no timer, so setLoadingTimeoutMillis must
        // be called before setData for this load.
        if (loadingTimeoutMillis > 0) {
            removeCallbacks(timeout);
            postDelayed(timeout, loadingTimeoutMillis);
        }
    }
}
