package task;

import applock.lockapps.fingerprint.password.locker.activity.HomeActivity;

import unnamed.ThreadUtils;

/** Run after the home list's lock states changed; kind 1: the home screen's security score is worked out again. */
public final class LockRefreshTask implements Runnable {
    public final HomeActivity activity;
    public final int kind;

    public LockRefreshTask(HomeActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            ThreadUtils.runOnUiThread(() -> {
                if (activity.isAlive()) {
                    activity.updateSecurityScore();
                }
            });
        }
    }
}
