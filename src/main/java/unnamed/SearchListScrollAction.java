package unnamed;

import android.app.Activity;
import android.view.View;

/** When the search results of a screen are scrolled: hides the keyboard and takes the focus off the search box. */
public final class SearchListScrollAction implements Runnable {
    public final Activity activity;
    public final byte kind;

    public SearchListScrollAction(Activity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        View focused = activity.getCurrentFocus();
        DensityUtils.hideKeyboard(activity.getWindow());
        if (focused != null) {
            focused.clearFocus();
        }
    }
}
