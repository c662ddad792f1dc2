package unnamed;

import applock.lockapps.fingerprint.password.locker.activity.HomeActivity;

/**
 * Posted by AppLockManager.updateAllowedApps when the home screen no longer shows one of its two system items:
 * kind 16 (no recent-apps item) takes the recent-apps lock out of the lock groups, kind 15 (no uninstall item)
 * takes the uninstall lock out, the same clean-up as switching the feature off.
 */
public final class HomeActionTask implements Runnable {
    public final HomeActivity activity;
    public final byte kind;

    public HomeActionTask(HomeActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        new ActionTask2(activity, kind == 16 ? (byte) 1 : (byte) 2).run();
    }
}
