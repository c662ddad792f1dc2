package unnamed;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of one browser tab page (browser_fragment_tab_page): the native home shown for blank
 * pages, the loading bar and the WebView.
 */
public final class ProgressOverlay implements HasRootView {
    public final ConstraintLayout root;
    public final NativeHomeBinding nativeHome;
    public final ProgressBar progressBar;
    public final WebView webView;

    public ProgressOverlay(ConstraintLayout root, NativeHomeBinding nativeHome, ProgressBar progressBar, WebView webView) {
        this.root = root;
        this.nativeHome = nativeHome;
        this.progressBar = progressBar;
        this.webView = webView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
