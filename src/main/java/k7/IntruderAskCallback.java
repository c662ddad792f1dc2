package k7;

import android.content.Intent;

import applock.lockapps.fingerprint.password.locker.activity.HomeActivity;
import applock.lockapps.fingerprint.password.locker.activity.IntruderSettingActivity;

/** The user agreed to turn intruder selfies on: the intruder settings open, which ask for the camera. */
public final class IntruderAskCallback implements Runnable {
    public final HomeActivity activity;

    public IntruderAskCallback(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        activity.startActivity(new Intent(activity, IntruderSettingActivity.class));
    }
}
