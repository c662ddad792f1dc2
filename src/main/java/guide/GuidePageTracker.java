package guide;

import androidx.appcompat.widget.a.AppGuideActivity;

/** Falls back to the guide's local start page when the step's own page has not finished loading in time. */
public final class GuidePageTracker {

    /** Message 111 reloads the local start page; the guide's WebViewClient cancels it once a remote page finishes. */
    public static void track(AppGuideActivity activity) {
        activity.handler.sendEmptyMessageDelayed(111, 3000L);
    }
}
