package cd;

import applock.lockapps.fingerprint.password.locker.activity.HomeActivity;

/** Home-screen work posted for later; kind 3: show the home screen's full-screen ad. */
public final class DelayedRunnable implements Runnable {
    public final HomeActivity activity;
    public final int kind;

    public DelayedRunnable(HomeActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 3 && activity.isAlive()) {
            activity.showHomeAd();
        }
    }
}
