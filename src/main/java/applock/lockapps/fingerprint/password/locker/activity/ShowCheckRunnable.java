package applock.lockapps.fingerprint.password.locker.activity;

/** Posted after the security-question screen was scheduled: the request is done, so it is not scheduled again. */
public final class ShowCheckRunnable implements Runnable {
    public final HomeActivity activity;

    public ShowCheckRunnable(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        HomeActivity.lockShown = false;
    }
}
