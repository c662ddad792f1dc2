/*
 * Routes the WebView callbacks of one tab into its BrowserFragment. Progress drives the fragment's
 * progress bar, and the title goes to its favicon holder. The icon is cached by the page URL.
 * Entering or leaving full screen is published through the view model's titleData.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.talvelor.browser.home.vm.PrivacyBrowserViewModel;

/**
 * Chrome client of one browser tab: loading progress, page title and icon, and full-screen
 * video (handed to the browser screen through the view model's titleData).
 */
public final class ChromeClient extends WebChromeClient {
    public final BrowserFragment fragment;

    public ChromeClient(BrowserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        // getBinding can return null, and the progress update is then dropped.
        ProgressOverlay binding = fragment.getBinding();
        if (binding != null) {
            binding.progressBar.setProgress(newProgress);
            // Nothing in this class makes the bar visible again after it is hidden.
            if (newProgress >= 100) {
                binding.progressBar.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        fragment.faviconHolder.title = title;
    }

    @Override
    public void onReceivedIcon(WebView view, Bitmap icon) {
        super.onReceivedIcon(view, icon);
        fragment.cacheFavicon(view.getUrl(), icon);
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        // The view and its callback go out together as one pair, so the observer gets both.
        viewModel().titleData.setValue(new CachedFile(view, callback));
    }

    @Override
    public void onHideCustomView() {
        // A null value tells observers that full screen has ended.
        viewModel().titleData.setValue(null);
    }

    private PrivacyBrowserViewModel viewModel() {
        return fragment.getViewModel();
    }
}
