/*
 * Receives broadcasts on behalf of a LockService and turns each action into changes to that
 * service's lock state. Type 0 and the other types compare the intent action against different
 * chains of constants, and in each chain only the first match runs. Both paths read and write the
 * same service fields, such as skipPackage, unlockedPackages, isMoving, lockView and the static
 * currentPackage and lockedPackage. Fields are updated before removeLockView or showLockFor is
 * called, so those calls run with the new values. Slower follow-up work is posted to the shared
 * thread handler or executor instead of running inside onReceive.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import applock.lockapps.fingerprint.password.locker.base.LockApplication;
import applock.lockapps.fingerprint.password.locker.service.LockService;

public final class LockServiceReceiver extends BroadcastReceiver {
    public final byte type;
    public final LockService service;

    public LockServiceReceiver(LockService lockService, byte b) {
        this.type = b;
        this.service = lockService;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        byte b = this.type;
        LockService lockService = this.service;
        // type 0 handles the app's own broadcasts, any other type the system broadcasts
        switch (b) {
            case 0:
                String action = intent.getAction();
                // An intent with a null or empty action is ignored.
                if (!TextUtils.isEmpty(action)) {
                    if (TextUtils.equals(action, StringUtils.decodeString("", ""))) {
                        // The same skip value is written to the service and to LockScreenView, so
                        // both hold it; the lock view is then removed only if the current package
                        // also matches.
                        lockService.skipPackage = StringUtils.decodeString("", "");
                        LockScreenView.setLockActivitySkipPackageName(StringUtils.decodeString("", ""));
                        if (TextUtils.equals(LockService.currentPackage, StringUtils.decodeString("", ""))) {
                            lockService.removeLockView(false);
                        }
                    } else if (TextUtils.equals(action, StringUtils.decodeString("", ""))) {
                        StringUtils.decodeString("", "");
                        DebugLog.trace();
                        // The follow-up work of type 6 runs later on the thread handler, not
                        // inside onReceive.
                        ThreadUtils.getThreadHandler().post(new ServiceRunnable(lockService, (byte) 6));
                    } else if (TextUtils.equals(action, StringUtils.decodeString("", ""))) {
                        lockService.stopSelf();
                        // lockView is nulled right after stopSelf, so null checks such as the one
                        // in the rotation branch below skip the old view.
                        lockService.lockView = null;
                    } else if (TextUtils.equals(action, StringUtils.decodeString("", ""))) {
                        lockService.relockIfNeeded(false);
                    } else if (TextUtils.equals(action, StringUtils.decodeString("", ""))) {
                        lockService.cancelLockTimer(StringUtils.decodeString("", ""));
                    } else if (TextUtils.equals(action, StringUtils.decodeString("", ""))) {
                        DebugLog.logEvent(context, StringUtils.decodeString("", ""));
                        LanguageHelper.wrapContext(lockService);
                    } else if (TextUtils.equals(action, StringUtils.decodeString("", ""))) {
                        lockService.skipPackage = StringUtils.decodeString("", "");
                        LockScreenView.setLockActivitySkipPackageName(StringUtils.decodeString("", ""));
                    } else if (TextUtils.equals(action, StringUtils.decodeString("", ""))) {
                        // Records an unlock for the package named in the intent extra.
                        String stringExtra = intent.getStringExtra(StringUtils.decodeString("", ""));
                        lockService.recordUnlock(stringExtra);
                        // One timestamp feeds both the unlockedPackages entry and lastUnlockTime,
                        // so the two always agree.
                        long currentTimeMillis = System.currentTimeMillis();
                        lockService.unlockedPackages.put(stringExtra, currentTimeMillis);
                        lockService.lastUnlockedPackage = stringExtra;
                        lockService.lastUnlockTime = currentTimeMillis;
                        // A report is posted only for a non-empty package that differs from the
                        // last reported one, so repeated unlocks of the same package post a single
                        // report.
                        if (!TextUtils.isEmpty(stringExtra) && !TextUtils.equals(stringExtra, lockService.lastReportedPackage)) {
                            lockService.lastReportedPackage = stringExtra;
                            Context applicationContext = lockService.getApplicationContext();
                            ThreadUtils.getThreadHandler().post(new PackageReportTask(applicationContext, stringExtra, (byte) 1));
                        }
                        lockService.lastLockedPackage = stringExtra;
                    } else if (TextUtils.equals(action, StringUtils.decodeString("", ""))) {
                        // Unlike the two branches above, this one resets the skip value to the
                        // empty string on both objects.
                        lockService.skipPackage = "";
                        LockScreenView.setLockActivitySkipPackageName("");
                    } else if (TextUtils.equals(action, StringUtils.decodeString("", ""))) {
                        lockService.relockIfNeeded(false);
                    } else if (TextUtils.equals(action, StringUtils.decodeString("", ""))) {
                        // The threshold is refreshed synchronously before the type 4 task is
                        // queued, so it is already set when that task starts.
                        LockService.shakeThreshold = ConfigUtils.getLockSensorPlan(lockService.getApplicationContext());
                        ThreadUtils.getExecutor(-1).execute(new ServiceRunnable(lockService, (byte) 4));
                    } else if (TextUtils.equals(action, StringUtils.decodeString("", ""))) {
                        lockService.stopSensorListening();
                    } else if (TextUtils.equals(action, StringUtils.decodeString("", ""))) {
                        lockService.scheduleLock(StringUtils.decodeString("", ""));
                    } else if (TextUtils.equals(action, StringUtils.decodeString("", ""))) {
                        // Schedules a lock the same way as the branch above, then relocks with the
                        // flag true instead of false.
                        lockService.scheduleLock(StringUtils.decodeString("", ""));
                        lockService.relockIfNeeded(true);
                    }
                }
                return;
            default:
                String action2 = intent.getAction();
                if (!TextUtils.isEmpty(action2)) {
                    // Every non-empty action is logged with a prefix before dispatch.
                    StringBuilder sb = new StringBuilder();
                    sb.append(StringUtils.decodeString("", ""));
                    sb.append(action2);
                    DebugLog.log(sb.toString());
                    // The two actions named here skip the chain below and go to the final else
                    // block; all other actions are matched one at a time.
                    if (!TextUtils.equals(action2, StringUtils.decodeString("", "")) && !TextUtils.equals(action2, StringUtils.decodeString("", ""))) {
                        if (TextUtils.equals(action2, StringUtils.decodeString("", ""))) {
                            ScreenOffTracker.onScreenOff();
                            // isMoving set here is read when one of the two actions above arrives
                            // later; only then does the full reset in the final block run.
                            lockService.isMoving = true;
                            lockService.presentReceived = false;
                            ThreadUtils.getThreadHandler().post(new ReceiverTask(this, (byte) 17));
                            if (lockService.isLockViewShown()) {
                                // currentPackage is blanked before sendUnlockMessage, so that call
                                // runs with no current package recorded.
                                LockService.currentPackage = "";
                                lockService.sendUnlockMessage(false);
                            }
                            lockService.stopSensorListening();
                        } else if (TextUtils.equals(action2, StringUtils.decodeString("", ""))) {
                            DebugLog.logEvent(context, StringUtils.decodeString("", ""));
                            lockService.relockIfNeeded(false);
                            // LockApplication.lastUnlockTime is reset to 0 here, as it is in two
                            // of the branches below.
                            LockApplication.lastUnlockTime = 0L;
                        } else if (TextUtils.equals(action2, StringUtils.decodeString("", ""))) {
                            // Nothing in this branch runs while the AppLockManager's
                            // screenLockActive flag is set.
                            if (!AppLockManager.getInstance(lockService.getApplicationContext()).screenLockActive) {
                                String stringExtra2 = intent.getStringExtra(StringUtils.decodeString("", ""));
                                DebugLog.log(StringUtils.decodeString("", "") + stringExtra2);
                                LockApplication.lastUnlockTime = 0L;
                                if (TextUtils.equals(stringExtra2, StringUtils.decodeString("", ""))) {
                                    String model = Build.MODEL;
                                    // On the model matched by this check, the first extra value
                                    // skips this block and falls through to the check below.
                                    if (!TextUtils.equals(model, StringUtils.decodeString("", ""))) {
                                        // Removing the pending shakeRunnable before posting it
                                        // again restarts its 1000 ms delay; a burst of events runs
                                        // it once, one second after the last event.
                                        ThreadUtils.getThreadHandler().removeCallbacks(lockService.shakeRunnable);
                                        ThreadUtils.getThreadHandler().postDelayed(lockService.shakeRunnable, 1000L);
                                        // screenLockActive is read again here. If it is set, the
                                        // lock view is rebuilt only when relockOnHome is on and no
                                        // lock view is shown, and the rest of the branch is
                                        // skipped either way.
                                        if (AppLockManager.getInstance(lockService.getApplicationContext()).screenLockActive) {
                                            if (AppLockManager.getInstance(lockService.getApplicationContext()).relockOnHome && !lockService.isLockViewShown()) {
                                                LockService.lockedPackage = "";
                                                AppLockManager.getInstance(lockService.getApplicationContext()).screenLockActive = false;
                                                lockService.removeLockView(false);
                                                lockService.showLockFor(StringUtils.decodeString("", ""));
                                            }
                                            return;
                                        }
                                        // All unlock records are dropped; pending selections are
                                        // cleared and unused activities finished only when there
                                        // were any selections.
                                        lockService.unlockedPackages.clear();
                                        lockService.lastUnlockedPackage = null;
                                        SelectionHolder selectionHolder = SelectionHolder.INSTANCE;
                                        if (!selectionHolder.items.isEmpty()) {
                                            selectionHolder.clear();
                                            TypedHolder.getInstance().finishUnusedActivities();
                                        }
                                        if (TextUtils.equals(model, StringUtils.decodeString("", ""))) {
                                            AudioSettingsHolder audioSettingsHolder = AppContext2.settingsHolder;
                                            audioSettingsHolder.current().onHomePressed();
                                            audioSettingsHolder.current().onBackground();
                                        }
                                        // The last step runs 300 ms later, and the return keeps
                                        // control away from the check below.
                                        ThreadUtils.postDelayed(new DispatchTask3(this, context, (byte) 17), 300L);
                                        return;
                                    }
                                }
                                // Also reached when the first value matched but the model check
                                // sent it on.
                                if (TextUtils.equals(stringExtra2, StringUtils.decodeString("", "")) || TextUtils.equals(stringExtra2, StringUtils.decodeString("", ""))) {
                                    ThreadUtils.getThreadHandler().removeCallbacks(lockService.shakeRunnable);
                                    ThreadUtils.getThreadHandler().postDelayed(lockService.shakeRunnable, 1000L);
                                    DisplayHelper.getInstance().keyboardShown = true;
                                    SelectionHolder selectionHolder2 = SelectionHolder.INSTANCE;
                                    if (!selectionHolder2.items.isEmpty()) {
                                        selectionHolder2.clear();
                                        TypedHolder.getInstance().finishUnusedActivities();
                                    }
                                    AppLockManager.getInstance(context);
                                    if (AppLockManager.isLockSysRecentEnabled(context)) {
                                        // Unless recents locking is already active for a
                                        // non-exempt current package, the lock view is removed.
                                        // recentsLockActive is then set, but only if locking is
                                        // enabled, and a follow-up task runs 300 ms later.
                                        if (!AppLockManager.getInstance(context).recentsLockActive || AppLockManager.getInstance(lockService).isExemptPackage(LockService.currentPackage, lockService.pendingReason)) {
                                            if (lockService.isLockViewShown()) {
                                                lockService.removeLockView(false);
                                            }
                                            if (AppLockManager.getInstance(context).isLockEnabled()) {
                                                AppLockManager.getInstance(context).recentsLockActive = true;
                                            }
                                            ThreadUtils.getThreadHandler().postDelayed(new TaskRunnable9((byte) 12, this, context, false), 300L);
                                        }
                                    } else if (System.currentTimeMillis() - lockService.lastCheckTime >= 100) {
                                        lockService.lastCheckTime = System.currentTimeMillis();
                                        // lockFailures only grows in this receiver, so from the
                                        // second accepted event on, currentPackage is overwritten.
                                        lockService.lockFailures++;
                                        if (lockService.lockFailures > 1) {
                                            LockService.currentPackage = StringUtils.decodeString("", "");
                                        }
                                        // Removes a lock view shown more than 500 ms after
                                        // lastShowTime, but only when the device passes the
                                        // manufacturer check, runs API 31 or higher and has a
                                        // navigation bar.
                                        if (System.currentTimeMillis() - lockService.lastShowTime > 500 && lockService.isLockViewShown() && ((TextUtils.equals("vivo", PermissionGuide.getInstance().manufacturer) || Build.MANUFACTURER.toLowerCase().contains(StringUtils.decodeString("", ""))) && Build.VERSION.SDK_INT >= 31 && DisplayHelper.getInstance().hasNavigationBar(context))) {
                                            LockService.currentPackage = StringUtils.decodeString("", "");
                                            lockService.removeLockView(false);
                                        }
                                        if (lockService.isLockViewShown()) {
                                            // While a lock view is still shown, the locked package
                                            // becomes the skip package, and on one model the view
                                            // is also removed.
                                            lockService.skipPackage = LockService.lockedPackage;
                                            if (TextUtils.equals(Build.MODEL, StringUtils.decodeString("", ""))) {
                                                LockService.currentPackage = StringUtils.decodeString("", "");
                                                lockService.removeLockView(false);
                                            }
                                        }
                                        // Restarts screenOffRunnable's one-second delay in the
                                        // same way as shakeRunnable above.
                                        ThreadUtils.getThreadHandler().removeCallbacks(lockService.screenOffRunnable);
                                        ThreadUtils.getThreadHandler().postDelayed(lockService.screenOffRunnable, 1000L);
                                    }
                                }
                            }
                        } else if (TextUtils.equals(action2, StringUtils.decodeString("", ""))) {
                            int rotation = lockService.getWindowManager().getDefaultDisplay().getRotation();
                            // Only rotation 0 counts as portrait; every other rotation, including
                            // upside-down, sets isPortrait false.
                            if (rotation == 0) {
                                lockService.isPortrait = true;
                            } else {
                                lockService.isPortrait = false;
                            }
                            LanguageHelper.wrapContext(lockService);
                            LockInfoSetter lockInfoSetter = lockService.lockView;
                            if (lockInfoSetter != null) {
                                // If passing the orientation to the view fails, the reference is
                                // dropped, so later null checks skip that view.
                                try {
                                    lockInfoSetter.setScreen(lockService.isPortrait ? 1 : 0);
                                } catch (Exception e) {
                                    lockService.lockView = null;
                                }
                            }
                        }
                    } else {
                        StringUtils.decodeString("", "");
                        LockServiceController.getDefaultInstance();
                        LockServiceController.isServiceRunning(lockService.getApplicationContext());
                        DebugLog.trace();
                        // Any pending screen-off job is cancelled before the state is checked.
                        lockService.cancelScreenOffJob();
                        // The full reset runs only if isMoving was set by the earlier branch;
                        // otherwise the service just relocks when no dialog is showing.
                        if (lockService.isMoving) {
                            lockService.tempUnlocked.clear();
                            lockService.unlockedPackages.clear();
                            lockService.lastUnlockedPackage = null;
                            lockService.clearLockedPackage(StringUtils.decodeString("", ""));
                            LockApplication.lastUnlockTime = 0L;
                            // currentPackage is cleared only when the lock mode is -1 and no lock
                            // view is up.
                            if (AppLockManager.getInstance(context).getLockMode() == -1 && !lockService.isLockViewShown()) {
                                LockService.currentPackage = "";
                            }
                            ThreadUtils.getExecutor(-1).execute(new ServiceRunnable(lockService, (byte) 4));
                            // With the enable_lock_screen preference on, the lock view is rebuilt
                            // from scratch: screenLockActive is cleared, the view removed,
                            // lockedPackage blanked and the view shown again.
                            if (VaultPreferences.getInstance().readBoolean(lockService.getApplicationContext(), "enable_lock_screen", false)) {
                                AppLockManager.getInstance(lockService.getApplicationContext()).screenLockActive = false;
                                lockService.removeLockView(false);
                                LockService.lockedPackage = "";
                                lockService.showLockFor(StringUtils.decodeString("", ""));
                            }
                            lockService.relockIfNeeded(false);
                        } else if (!lockService.isDialogShowing()) {
                            lockService.relockIfNeeded(false);
                        }
                        // Cleared on both paths, so a repeat of these actions skips the reset
                        // unless isMoving is set again first.
                        lockService.isMoving = false;
                    }
                }
                return;
        }
    }
}
