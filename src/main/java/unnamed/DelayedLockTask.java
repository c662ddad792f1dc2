package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;

import applock.lockapps.fingerprint.password.locker.service.LockService;

/**
 * Lock work of the lock service that waits for something, by kind:
 * 1 (main thread) a locked app is still loading: after the loading delay the lock is shown when
 *   the app is still in front;
 * 2 (background) the app in front was not in the cached list of locked apps: the list is read
 *   again from the database and the lock is shown when the app is locked after all.
 */
public final class DelayedLockTask implements Runnable {
    public final byte kind;
    public final LockService service;
    public long delay;
    public String packageName;
    public String className;
    public Context context;
    public AppLockManager appLock;
    public long dataVersion;

    public DelayedLockTask(byte kind, long delay, LockService service, String packageName, String className) {
        this.kind = kind;
        this.delay = delay;
        this.service = service;
        this.packageName = packageName;
        this.className = className;
    }

    public DelayedLockTask(LockService service, Context context, AppLockManager appLock, long dataVersion, byte kind) {
        this.kind = kind;
        this.service = service;
        this.context = context;
        this.appLock = appLock;
        this.dataVersion = dataVersion;
    }

    @Override
    public void run() {
        if (kind == 1) {
            showAfterLoading();
        } else {
            reloadLockedApps();
        }
    }

    private void showAfterLoading() {
        if (delay > 0) {
            long wait = delay;
            delay = 0;
            service.handler.postDelayed(this, wait);
            return;
        }
        if (LockService.instance != service || !TextUtils.equals(LockService.foregroundPackage, packageName)) {
            return;
        }
        service.pendingReason = className;
        service.showLockFor(packageName);
    }

    private void reloadLockedApps() {
        try {
            ArrayList apps;
            synchronized (appLock) {
                apps = AppLockDatabase.queryLockApps(context,
                        "select * from lock_app_info where is_locked = 1 order by app_name asc", true);
                // A list set meanwhile by someone else is newer than this read.
                if (apps != null && appLock.dataVersion == dataVersion) {
                    appLock.setManagedAppList(apps);
                }
            }
        } catch (Exception e) {
            ConfigUtils.reportException(e);
        } finally {
            service.isLoadingLocks.set(false);
        }
        String current = LockService.currentPackage;
        if (!TextUtils.isEmpty(current) && !service.isLockViewShown()
                && AppLockManager.isAppLocked(context, current)) {
            service.showLockFor(current);
        }
    }
}
