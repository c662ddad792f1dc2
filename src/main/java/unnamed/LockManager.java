package unnamed;

import android.content.Context;

/** Keeps the app lock running: refresh restarts the lock service, so permissions just granted take effect. */
public final class LockManager {
    private static final LockManager INSTANCE = new LockManager();

    private LockManager() {
    }

    public static LockManager getInstance() {
        return INSTANCE;
    }

    public void refresh(Context context) {
        LockServiceController.startLockService(context, null, null);
    }
}
