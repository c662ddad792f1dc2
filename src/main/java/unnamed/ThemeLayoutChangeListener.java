package unnamed;

import android.view.View;

import applock.lockapps.fingerprint.password.locker.activity.ThemeDownloadActivity;

/**
 * Layout changes on the theme download screen: when the content (kind 0) or an ad view (kind 1)
 * changes its size, the screen fits its layout again after the current layout pass.
 */
public final class ThemeLayoutChangeListener implements View.OnLayoutChangeListener {
    public final ThemeDownloadActivity activity;
    public final byte kind;

    public ThemeLayoutChangeListener(ThemeDownloadActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
            view.post(new PostRunnable(activity, kind));
        }
    }
}
