package unnamed;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import applock.lockapps.fingerprint.password.locker.activity.PermissionGuideActivity;

/** Web client of the permission guide page: hides the guide's progress bar once the page has loaded. */
public final class GuideWebViewClient extends WebViewClient {
    public final PermissionGuideActivity activity;

    public GuideWebViewClient(PermissionGuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (activity.progressBar != null) {
            activity.progressBar.setVisibility(android.view.View.GONE);
        }
    }
}
