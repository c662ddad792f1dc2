package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The in-app browser of an ad: a bar with a close button, the page's host as title and a button
 * that opens the page in the system browser, over the web view. Links open inside the web view.
 */
public final class UrlTitleHolder extends LinearLayout {
    public final WebView webView;
    public final TextView titleView;
    public final ImageButton closeButton;
    public final ImageButton openButton;
    /** Told when the browser is to be closed. */
    public Object listener;

    public UrlTitleHolder(Context context) {
        super(context);
        setOrientation(VERTICAL);
        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(HORIZONTAL);
        this.closeButton = new ImageButton(context);
        this.closeButton.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        this.titleView = new TextView(context);
        this.titleView.setSingleLine(true);
        this.titleView.setEllipsize(TextUtils.TruncateAt.END);
        this.openButton = new ImageButton(context);
        this.openButton.setImageResource(android.R.drawable.ic_menu_view);
        bar.addView(this.closeButton);
        bar.addView(this.titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(this.openButton);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        this.webView = new WebView(context);
        this.webView.setWebViewClient(new MultiWebViewClient(this, (byte) 3));
        addView(this.webView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        View.OnClickListener clicks = new ClickHandler4(this, (byte) 20);
        this.closeButton.setOnClickListener(clicks);
        this.openButton.setOnClickListener(clicks);
    }

    /** The title shown for a url: its host, or the url itself when it has none. */
    public static String formatTitle(String url) {
        if (url == null) {
            return "";
        }
        String host = Uri.parse(url).getHost();
        return TextUtils.isEmpty(host) ? url : host;
    }
}
