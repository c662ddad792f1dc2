package unnamed;

import applock.lockapps.fingerprint.password.locker.service.LockService;

import java.util.TimerTask;

/** Run by the lock service's timer: each run checks which app is in front and locks it when it must. */
public final class ForegroundCheckTask extends TimerTask {
    private final LockService service;

    public ForegroundCheckTask(LockService service) {
        this.service = service;
    }

    @Override
    public void run() {
        service.checkTopActivity();
    }
}
