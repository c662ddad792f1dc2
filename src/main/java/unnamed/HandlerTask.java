package unnamed;

import applock.lockapps.fingerprint.password.locker.activity.SettingsActivity;

/**
 * Runs on the main thread after the subscription state of the settings screen changed (kind 9):
 * the settings are shown again for the new state.
 */
public final class HandlerTask implements Runnable {
    public final byte kind;
    public final MultiActionHandler handler;
    public final boolean subscribed;

    public HandlerTask(byte kind, MultiActionHandler handler, boolean subscribed) {
        this.kind = kind;
        this.handler = handler;
        this.subscribed = subscribed;
    }

    @Override
    public void run() {
        SettingsActivity activity = (SettingsActivity) handler.target;
        if (activity.isAlive()) {
            activity.refreshSettings();
        }
    }
}
