/*
 * Runs one lock-screen job for a LockScreenView, chosen by the type byte, so each job can be
 * posted as a Runnable. Type 0 records the locked package through VaultPreferences. Type 1 either
 * queues the package in the view's pending list, or hands an AppItem to the main handler and may
 * exempt the view's lock token. Type 2 starts the lock animation and type 3 hides the navigation
 * bar. Any other type re-runs the view's delayed task when the foreground package matches. Every
 * value read or written lives on the host view, VaultPreferences or the AppLockManager singleton.
 */
package unnamed;

import android.content.ComponentName;
import android.text.TextUtils;

import applock.lockapps.fingerprint.password.locker.base.LockApplication;

import java.util.concurrent.CopyOnWriteArrayList;

public final class AppLockTask implements Runnable {
    public final byte type;
    public final LockScreenView host;

    public AppLockTask(LockScreenView lockScreenView, byte type) {
        this.type = type;
        this.host = lockScreenView;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                VaultPreferences counterPrefs = VaultPreferences.getInstance();
                LockApplication application = LockApplication.instance;
                counterPrefs.addLockedApp(AppContextProvider.appContext(), this.host.lockedPackageName);
                break;
            }
            case 1: {
                CopyOnWriteArrayList list = this.host.pendingListeners;
                try {
                    // The package is only queued, and at most once, when the screen is off, the
                    // theme mode is -1, the package is the one the lock activity skips, or this is
                    // a settings lock; it is not shown now.
                    if (this.host.isScreenOff || this.host.themeMode == -1 || this.host.lockedPackageName.equals(LockScreenView.lockActivitySkipPackageName) || this.host.isSettingsLock()) {
                        if (!list.contains(this.host.lockedPackageName)) {
                            list.add(this.host.lockedPackageName);
                        }
                    } else {
                        AppItem lockedApp = new AppItem(this.host.lockedPackageName);
                        lockedApp.label = this.host.lockLabel;
                        // DispatchTask3 runs on the main thread after this method has returned, so
                        // the AppItem must be complete before it is posted.
                        ThreadUtils.mainHandler.post(new DispatchTask3(this, lockedApp, (byte) 11));
                        // The token is exempted only when it is non-empty and not already exempt,
                        // and either the package is not pending or it contains the string that
                        // StringUtils.decodeString returns.
                        if ((!list.contains(this.host.lockedPackageName) || (!TextUtils.isEmpty(this.host.lockedPackageName) && this.host.lockedPackageName.contains(StringUtils.decodeString("", "")))) && !TextUtils.isEmpty(this.host.lockToken) && !AppLockManager.getInstance(this.host.getContext()).isExemptPackage(this.host.lockedPackageName, this.host.lockToken)) {
                            // The token goes into the manager's in-memory exemptPackages set and
                            // is also passed to VaultPreferences as an activity lock class name.
                            AppLockManager.getInstance(this.host.getContext()).exemptPackages.add(this.host.lockToken);
                            VaultPreferences counterPrefs = VaultPreferences.getInstance();
                            LockApplication application = LockApplication.instance;
                            counterPrefs.addActivityLockClassName(AppContextProvider.appContext(), this.host.lockToken);
                        }
                        // isAttached is cleared only on this path; the queuing path leaves it
                        // unchanged.
                        this.host.isAttached = false;
                        StringUtils.decodeString("", "");
                        DebugLog.trace();
                    }
                } catch (Exception e) { }
                break;
            }
            case 2:
                // With no parent, or for a settings lock, nothing happens.
                if (this.host.hasParentView() && !this.host.isSettingsLock()) {
                    this.host.startLockAnimation();
                    break;
                }
                break;
            case 3:
                // A view that is not attached to a window is skipped.
                if (this.host.isAttachedToWindow()) {
                    DisplayHelper.hideNavigationBar(this.host);
                    break;
                }
                break;
            default:
                // Nothing happens while the manager's pendingFlag is set or the theme mode is -1,
                // the same value that makes type 1 queue the package.
                if (!AppLockManager.getInstance(this.host.context).pendingFlag && this.host.themeMode != -1) {
                    ComponentName foregroundComponent = AppLockManager.getInstance(this.host.context).getTopComponent();
                    if (foregroundComponent == null) {
                        StringUtils.decodeString("", "").concat("null");
                        DebugLog.trace();
                        break;
                    } else {
                        String packageName = foregroundComponent.getPackageName();
                        StringUtils.decodeString("", "");
                        DebugLog.trace();
                        // The screen is marked on and delayedTask runs only when the top package
                        // equals the locked one; a top app with a different package leaves both
                        // untouched.
                        if (TextUtils.equals(packageName, this.host.lockedPackageName)) {
                            this.host.isScreenOff = false;
                            this.host.delayedTask.run();
                            break;
                        }
                    }
                }
                break;
        }
    }
}
