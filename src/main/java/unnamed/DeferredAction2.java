package unnamed;

import applock.lockapps.fingerprint.password.locker.activity.IntruderMainActivity;

/**
 * Runs on the main thread after intruder photos were deleted (kind 0: the selected ones, kind 1:
 * all of them): the list leaves select mode and shows what is left, or its empty state.
 */
public final class DeferredAction2 implements Runnable {
    private final TaskRunnable run;
    private final byte kind;

    public DeferredAction2(TaskRunnable run, byte kind) {
        this.run = run;
        this.kind = kind;
    }

    @Override
    public void run() {
        IntruderMainActivity activity = (IntruderMainActivity) ((DialogContext) run.target).target;
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        activity.setSelectMode(false);
        activity.updateEmptyState();
    }
}
