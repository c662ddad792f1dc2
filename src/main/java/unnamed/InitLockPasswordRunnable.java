/*
 * Runnable that calls back into InitLockPasswordActivity and picks the step from its action byte:
 * 0 finishes setup, and any other value builds the views again.
 */
package unnamed;

import android.os.Bundle;

import applock.lockapps.fingerprint.password.locker.activity.InitLockPasswordActivity;

public final class InitLockPasswordRunnable implements Runnable {
    public final byte action;
    public final InitLockPasswordActivity activity;

    public InitLockPasswordRunnable(InitLockPasswordActivity initLockPasswordActivity, byte action) {
        this.action = action;
        this.activity = initLockPasswordActivity;
    }

    @Override
    public final void run() {
        InitLockPasswordActivity initLockPasswordActivity = this.activity;
        switch (this.action) {
            case 0:
                String str = InitLockPasswordActivity.TAG;
                initLockPasswordActivity.finishSetup();
                return;
            default:
                String str2 = InitLockPasswordActivity.TAG;
                // A new empty Bundle is passed, so setupViews gets no saved state to restore.
                initLockPasswordActivity.setupViews(new Bundle());
                return;
        }
    }
}
