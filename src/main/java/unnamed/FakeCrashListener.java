package unnamed;

import applock.lockapps.fingerprint.password.locker.activity.LockAppActivity;

/**
 * The buttons of the fake crash cover over LockAppActivity: holding the button down has already taken
 * the cover away, so the lock screen under it shows; closing the "crashed" app leaves the lock screen
 * the way the back key does (to the home screen).
 */
public final class FakeCrashListener implements DialogCallback {
    public final LockAppActivity activity;
    public final byte kind;

    public FakeCrashListener(LockAppActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void runAction() {
        activity.fakeCrashView = null;
    }

    @Override
    public void dismissDialog() {
        activity.onBackPressed();
    }
}
