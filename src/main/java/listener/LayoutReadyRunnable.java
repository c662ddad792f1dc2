package listener;

import applock.lockapps.fingerprint.password.locker.activity.HomeActivity;

/** Posted once the home screen is laid out: checks the permissions that locking needs. */
public final class LayoutReadyRunnable implements Runnable {
    public final HomeActivity activity;

    public LayoutReadyRunnable(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.isAlive()) {
            activity.checkPermissionsAndLock();
        }
    }
}
