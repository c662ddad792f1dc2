package unnamed;

import android.app.Activity;

/** The screen to close and replace once the notification permission has been answered. */
public final class ActivityHolder {
    public final Activity activity;

    public ActivityHolder(Activity activity) {
        this.activity = activity;
    }
}
