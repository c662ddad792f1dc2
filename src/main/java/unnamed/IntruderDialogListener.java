package unnamed;

import applock.lockapps.fingerprint.password.locker.activity.HomeActivity;

/** The intruder alert of the home screen was confirmed: the intruder photos open. */
public final class IntruderDialogListener implements Runnable {
    public final HomeActivity activity;

    public IntruderDialogListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        HomeActivity.startIntruderMainActivity(activity, false, false);
    }
}
