package unnamed;

import applock.lockapps.fingerprint.password.locker.activity.HomeActivity;

/** The home screen whose notification setting TaskRunnable7 (kind 26) refreshes and stores. */
public final class HomeNotifyAction {
    public final HomeActivity activity;

    public HomeNotifyAction(HomeActivity activity) {
        this.activity = activity;
    }
}
