package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import applock.lockapps.fingerprint.password.locker.activity.SettingsActivity;

/**
 * Before the next draw, gives the two side-by-side cards of the settings screen (password and
 * fake icon) equal title and description heights, each pair taking the taller of the two.
 * views holds the password title, the fake icon title, the password description and the fake
 * icon app name, in that order.
 */
public final class TitleHeightPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final SettingsActivity activity;
    public final View passwordDesc;
    public final View appName;
    public final View[] views;

    public TitleHeightPreDrawListener(SettingsActivity activity, View passwordDesc, View appName, View[] views) {
        this.activity = activity;
        this.passwordDesc = passwordDesc;
        this.appName = appName;
        this.views = views;
    }

    @Override
    public boolean onPreDraw() {
        if (activity.passwordLayoutRoot != null) {
            activity.passwordLayoutRoot.getViewTreeObserver().removeOnPreDrawListener(this);
        }
        matchHeights(views[0], views[1]);
        matchHeights(passwordDesc, appName);
        return true;
    }

    private static void matchHeights(View first, View second) {
        if (first == null || second == null) {
            return;
        }
        int height = Math.max(first.getHeight(), second.getHeight());
        setHeight(first, height);
        setHeight(second, height);
    }

    private static void setHeight(View view, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null && params.height != height) {
            params.height = height;
            view.setLayoutParams(params);
        }
    }
}
