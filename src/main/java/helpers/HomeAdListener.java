package helpers;

import applock.lockapps.fingerprint.password.locker.activity.HomeActivity;

import m7.InterstitialAdLoader;
import manager.AdsManager;
import unnamed.ThreadUtils;

/** Run off the main thread when the home screen starts: loads the home screen's ad if ads may be shown. */
public final class HomeAdListener implements Runnable {
    public final HomeActivity activity;

    public HomeAdListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (!AdsManager.canShow(activity)) {
            return;
        }
        ThreadUtils.runOnUiThread(() -> {
            if (activity.isAlive()) {
                InterstitialAdLoader.getInstance().load(activity, 2, activity.getLockCallback());
            }
        });
    }
}
