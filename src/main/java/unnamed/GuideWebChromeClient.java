package unnamed;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import applock.lockapps.fingerprint.password.locker.activity.PermissionGuideActivity;

/** Chrome client of the permission guide page: shows the load progress on the guide's progress bar. */
public final class GuideWebChromeClient extends WebChromeClient {
    public final PermissionGuideActivity activity;

    public GuideWebChromeClient(PermissionGuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        if (activity.progressBar != null) {
            activity.progressBar.post(new TaskRunnable4(activity.progressBar, newProgress, (byte) 0));
        }
    }
}
