package unnamed;

import applock.lockapps.fingerprint.password.locker.activity.CreateAndEditGroupActivity;

/**
 * Runs when the group editor is destroyed (kind 9): once the editor is finishing, its shared
 * selection (apps, lock type, password, saved hint) is reset for the next group. A destroy for
 * recreation keeps it.
 */
public final class LifecycleRunnable implements Runnable {
    public final CreateAndEditGroupActivity activity;
    public final byte kind;

    public LifecycleRunnable(CreateAndEditGroupActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (!activity.isFinishing()) {
            return;
        }
        CreateAndEditGroupActivity.selectedApps.clear();
        CreateAndEditGroupActivity.lockType = -1;
        CreateAndEditGroupActivity.lockPassword = null;
        CreateAndEditGroupActivity.showSavedHint = false;
    }
}
