package unnamed;

import applock.lockapps.fingerprint.password.locker.service.LockService;

/**
 * Kind 0 (background): the system switched between light and dark mode. The lock service takes
 * the new mode, posts its notification again, and drops its lock view when it is not on screen,
 * so the next lock builds it in the new colors.
 */
public final class ConfigChangeTask implements Runnable {
    public final LockService service;
    public final byte kind;

    public ConfigChangeTask(LockService service, byte kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            service.isDarkMode = DisplayHelper.isDarkMode(service);
            NotificationHelper.getInstance().refresh(service);
            ThreadUtils.runOnUiThread(() -> {
                if (!service.isLockViewShown()) {
                    service.lockView = null;
                }
            });
        } catch (Exception e) {
            ConfigUtils.reportException(e);
        }
    }
}
