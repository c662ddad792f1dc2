package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * The in-app browser of an ad's landing page: a toolbar (close, title over url, open outside), a thin
 * progress bar, a divider and the web view. The activity that shows it lays the parts out; this view
 * holds them, loads the url and tells its listener when the page should close.
 */
public class BrowserView extends LinearLayout {
    public static final int CLOSE_FRAME_ID = View.generateViewId();
    public static final int OPEN_FRAME_ID = View.generateViewId();

    /** Hears that the browser is done (closed by the user). */
    public interface CloseListener {
        void onClose();
    }

    public final DimensionHelper dimensions;
    public final SafeWebView webView;
    public final View divider;
    public final FrameLayout closeFrame;
    public final FrameLayout openFrame;
    public final ImageButton closeButton;
    public final ImageButton openButton;
    public final ProgressBar progressBar;
    public final RelativeLayout toolbar;
    public final LinearLayout titleLayout;
    public final TextView titleView;
    public final TextView urlView;
    public CloseListener listener;
    public String url;

    public BrowserView(Context context) {
        super(context);
        dimensions = new DimensionHelper(context);
        webView = new SafeWebView(context);
        divider = new View(context);
        closeFrame = new FrameLayout(context);
        openFrame = new FrameLayout(context);
        closeButton = new ImageButton(context);
        openButton = new ImageButton(context);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        toolbar = new RelativeLayout(context);
        titleLayout = new LinearLayout(context);
        titleView = new TextView(context);
        urlView = new TextView(context);
    }

    /** Shows the url in the bar and loads it. */
    public void setUrl(String url) {
        this.url = url;
        urlView.setText(url);
        webView.loadUrl(url);
    }

    public void setListener(CloseListener listener) {
        this.listener = listener;
    }

    /** Shows the page title (hidden while empty) above the url. */
    public void showTitle(String title) {
        titleView.setText(title);
        titleView.setVisibility(title == null || title.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /** Shows the loading progress, hiding the bar (and showing the divider) when it is done. */
    public void showProgress(int progress) {
        progressBar.setProgress(progress);
        boolean loading = progress < 100;
        progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
        divider.setVisibility(loading ? View.GONE : View.VISIBLE);
    }

    public void close() {
        if (listener != null) {
            listener.onClose();
        }
    }
}
