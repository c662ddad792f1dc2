package unnamed;

import android.content.ComponentName;
import android.text.TextUtils;

import applock.lockapps.fingerprint.password.locker.base.LockApplication;

/** Posted steps of the lock view CheckFragment; kind tells which. */
public final class ViewTask implements Runnable {
    public final CheckFragment host;
    public final byte kind;

    public ViewTask(CheckFragment host, byte kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                // After an unlock: the app counts as one more app the user has unlocked.
                LockApplication application = LockApplication.instance;
                VaultPreferences.getInstance().addLockedApp(AppContextProvider.appContext(), host.lockedApp);
                return;
            }
            case 1: {
                // The lock could not be shown in front: the app is remembered to be locked when the
                // lock view gets the window again; otherwise the unlock starts.
                if (!host.windowFocused || host.screenMode == -1 || host.isSettingsApp()) {
                    if (!host.listeners.contains(host.lockedApp)) {
                        host.listeners.add(host.lockedApp);
                    }
                    return;
                }
                host.startAuth();
                return;
            }
            case 2:
                if (host.isAttachedToWindow()) {
                    DisplayHelper.hideNavigationBar(host);
                }
                return;
            case 3: {
                // The lock view did not get the window in time: when the locked app is still in
                // front, the lock is shown again.
                AppLockManager manager = AppLockManager.getInstance(host.context);
                if (manager.pendingFlag || host.screenMode == -1) {
                    return;
                }
                ComponentName top = manager.getTopComponent();
                if (top != null && TextUtils.equals(top.getPackageName(), host.lockedApp)) {
                    host.windowFocused = false;
                    host.showTask.run();
                }
                return;
            }
            default:
                host.startAuth();
        }
    }
}
