/*
 * Shows HTML in a JavaScript-enabled web view that fills this frame. It ties the binding's tracker
 * to the window lifetime: tracking of this view starts on attach and stops on detach, each only
 * when the binding holds a tracker.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.webkit.WebView;
import android.widget.FrameLayout;

/** Shows an HTML creative in a web view; its viewability binding follows the view once it is attached. */
public final class HtmlAdView extends FrameLayout {
    public final WebView webView;
    public final TrackerBinding binding;

    @SuppressLint("SetJavaScriptEnabled")
    public HtmlAdView(Context context, TrackerBinding binding) {
        super(context);
        this.binding = binding;
        webView = new WebView(context);
        webView.getSettings().setJavaScriptEnabled(true);
        addView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setHtml(String html) {
        // A null html leaves whatever the web view showed before.
        if (html != null) {
            webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (binding.tracker != null) {
            binding.tracker.track(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // The tracker is stopped before the superclass detaches the view.
        if (binding.tracker != null) {
            binding.tracker.stop();
        }
        super.onDetachedFromWindow();
    }
}
