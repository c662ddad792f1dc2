package unnamed;

import android.content.Context;
import android.content.Intent;

import applock.lockapps.fingerprint.password.locker.service.LockService;

/**
 * LockServiceController.applyToggle(false) off the main thread: once the app lock is switched off and
 * the lock screen is not in use either, the lock service has nothing to do and is stopped.
 */
public final class ToggleTask implements Runnable {
    private final Context context;

    public ToggleTask(LockServiceController controller, Context context, int kind) {
        this.context = context;
    }

    @Override
    public void run() {
        if (!AppLockManager.getInstance(context).isAnyLockEnabled()) {
            context.stopService(new Intent(context, LockService.class));
        }
    }
}
