package lm;

import android.app.Activity;

import unnamed.RewardAdManager;

/** The reward ad that a screen of the app has asked for; released with the screen. */
public final class RewardHandler {
    public final Activity activity;

    public RewardHandler(Activity activity) {
        this.activity = activity;
    }

    public void release() {
        RewardAdManager.instance.release(activity);
    }
}
