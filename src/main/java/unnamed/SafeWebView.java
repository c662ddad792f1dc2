package unnamed;

import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

/**
 * A frame around a WebView that keeps a failing WebView from taking the screen down: when the WebView
 * cannot be built {@link #innerWebView} stays null and every call does nothing; errors of the WebView
 * are logged.
 */
public class SafeWebView extends FrameLayout {
    private static final String TAG = "SafeWebView";

    public WebView innerWebView;

    public SafeWebView(Context context) {
        super(context);
        try {
            innerWebView = new WebView(context);
            addView(innerWebView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } catch (Throwable e) {
            logError(e);
            innerWebView = null;
        }
    }

    public static void logError(Throwable e) {
        Log.e(TAG, "WebView error", e);
    }

    /** The WebView's settings, or null without a WebView. */
    public WebSettings getSettings() {
        if (innerWebView == null) {
            return null;
        }
        try {
            return innerWebView.getSettings();
        } catch (Throwable e) {
            logError(e);
            return null;
        }
    }

    public void setWebViewClient(WebViewClient client) {
        if (innerWebView != null) {
            innerWebView.setWebViewClient(client);
        }
    }

    public void setWebChromeClient(WebChromeClient client) {
        if (innerWebView != null) {
            innerWebView.setWebChromeClient(client);
        }
    }

    public void loadUrl(String url) {
        if (innerWebView == null) {
            return;
        }
        try {
            innerWebView.loadUrl(url);
        } catch (Throwable e) {
            logError(e);
        }
    }

    /**
     * Takes the WebView out of this frame and destroys it after delayMillis (0: at once); later calls
     * do nothing.
     */
    public void release(int delayMillis) {
        final WebView webView = innerWebView;
        if (webView == null) {
            return;
        }
        innerWebView = null;
        removeView(webView);
        Runnable destroy = () -> {
            try {
                webView.destroy();
            } catch (Throwable e) {
                logError(e);
            }
        };
        if (delayMillis > 0) {
            postDelayed(destroy, delayMillis);
        } else {
            destroy.run();
        }
    }
}
