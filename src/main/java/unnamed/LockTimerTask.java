package unnamed;

import android.text.TextUtils;
import android.view.View;

import applock.lockapps.fingerprint.password.locker.service.LockService;

/**
 * Kind 0: the lock view was shown again for the app unlocked a moment ago; a little later, when
 * nothing was shown since and the view did not come up on screen, the lock is shown once more.
 */
public final class LockTimerTask implements Runnable {
    public final byte kind;
    public final long showTime;
    public final LockService service;
    public final String packageName;

    public LockTimerTask(byte kind, long showTime, LockService service, String packageName) {
        this.kind = kind;
        this.showTime = showTime;
        this.service = service;
        this.packageName = packageName;
    }

    @Override
    public void run() {
        if (service.lastShowTime != showTime || !TextUtils.equals(LockService.lockedPackage, packageName)) {
            return;
        }
        LockInfoSetter lockView = service.lockView;
        if (lockView == null) {
            return;
        }
        View view = lockView.getView();
        if (view.getParent() == null || view.getWindowToken() == null || !view.isShown()) {
            service.showLockFor(packageName);
        }
    }
}
