package unnamed;

import android.content.Context;

/** LockServiceController.scheduleRequest off the main thread: starts the lock service if it should run. */
public final class ScheduleRequestTask implements Runnable {
    private final Context context;
    private final boolean enabled;
    private final String action;

    public ScheduleRequestTask(LockServiceController controller, Context context, boolean enabled, String action) {
        this.context = context;
        this.enabled = enabled;
        this.action = action;
    }

    @Override
    public void run() {
        LockServiceController.startLockIfNeeded(context, null, action, enabled);
    }
}
