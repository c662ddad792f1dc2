package unnamed;

import applock.lockapps.fingerprint.password.locker.service.LockService;

/**
 * Work on the lock service's thread when the usage-access permission changes, told apart by kind.
 * Kind 1: the permission is gone, so the periodic check of the foreground app stops until it is
 * back (restartPending). Kind 2: it is back, so the check starts again.
 */
public final class LockServiceTask implements Runnable {
    public final LockService service;
    public final byte kind;

    public LockServiceTask(LockService service, byte kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1:
                if (service.timer != null) {
                    service.timer.cancel();
                    service.timer = null;
                }
                service.restartPending = true;
                break;
            case 2:
                service.restartPending = false;
                new ServiceRunnable(service, (byte) 2).startChecking();
                break;
            default:
                throw new IllegalStateException("LockServiceTask has no kind " + kind);
        }
    }
}
