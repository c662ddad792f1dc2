package unnamed;

import applock.lockapps.fingerprint.password.locker.activity.SettingsActivity;

/** Delayed work of the settings screen; kind picks which. */
public final class SettingsRunnable implements Runnable {
    public final SettingsActivity activity;
    public final byte kind;

    public SettingsRunnable(SettingsActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        switch (kind) {
            case 2:
                // The update row is clickable again once the check it started has settled.
                if (activity.updateVersionLayout != null) {
                    activity.updateVersionLayout.setEnabled(true);
                }
                return;
            default:
                // 0 and 1: a permission was granted or refused; 3: the purchase state changed.
                // The switches and rows are read again from the current state.
                activity.refreshSettings();
        }
    }
}
