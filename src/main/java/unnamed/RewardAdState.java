package unnamed;

import android.app.Activity;

/**
 * State of one rewarded-video session of the theme screens: the screen waiting for the reward,
 * whether the reward was handed out, and whether the ad loads or was shown. {@link #showing} and
 * {@link #placement} hold for the session on screen now.
 */
public final class RewardAdState {
    public static boolean showing;
    public static String placement = "";
    public ActivityRef pending;
    public boolean rewardHandled;
    public boolean shown;
    public boolean loading;

    /** One line for the log: placement and whether a rewarded video is on screen. */
    public static String summary() {
        return placement + (showing ? " showing" : " idle");
    }

    /** The session is over: the ad of the screen that hosted it is let go. */
    public void release(Activity host) {
        loading = false;
        if (host != null) {
            RewardAdManager.instance.release(host);
        }
    }
}
