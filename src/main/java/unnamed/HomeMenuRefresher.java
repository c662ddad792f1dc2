package unnamed;

import applock.lockapps.fingerprint.password.locker.activity.HomeActivity;

/** The home screen whose pro menu item TaskRunnable7 (kind 29) shows or hides by subscription state. */
public final class HomeMenuRefresher {
    public final HomeActivity activity;

    public HomeMenuRefresher(HomeActivity activity) {
        this.activity = activity;
    }
}
