/*
 * Runnable that decides, when run, whether to bring up the lock screen over the given activity, in
 * one of two modes picked by the constructor. The mode built with a LockApplication checks only
 * that the activity is alive and not exempt, then starts the unlock activity. The other mode also
 * consults shared static flags on LockAppActivity and LockApplication, posts a LockStateEvent, and
 * rate-limits by the last unlock time.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import applock.lockapps.fingerprint.password.locker.activity.LockAppActivity;
import applock.lockapps.fingerprint.password.locker.activity.NewPermissionEnableGuideActivity;
import applock.lockapps.fingerprint.password.locker.base.LockApplication;

public final class LockScreenLaunchTask implements Runnable {
    /**
     * Set to 0 by the application constructor and 1 by the activity-only one; run treats every
     * value other than 0 like 1.
     */
    public final byte kind;
    public final Activity activity;

    public LockScreenLaunchTask(Activity activity) {
        this.kind = 1;
        this.activity = activity;
    }

    /**
     * The application argument only selects mode 0; it is not stored.
     */
    public LockScreenLaunchTask(LockApplication application, Activity activity) {
        this.kind = 0;
        this.activity = activity;
    }

    @Override
    public final void run() {
        Activity activity = this.activity;
        switch (this.kind) {
            case 0:
                if (!activity.isFinishing() && !activity.isDestroyed() && !LockApplication.shouldSkipLock(activity)) {
                    LockAppActivity.startUnlockActivity(activity, activity.getLocalClassName());
                }
                return;
            default:
                if (!activity.isFinishing() && !activity.isDestroyed()
                        && !(LockApplication.currentActivity instanceof NewPermissionEnableGuideActivity)) {
                    // Unless resumedFromTheme is set, the run ends here when there is no current
                    // activity or the current one is already the lock screen.
                    if (!LockAppActivity.resumedFromTheme) {
                        Activity currentActivity = LockApplication.currentActivity;
                        if (currentActivity == null || currentActivity instanceof LockAppActivity) {
                            return;
                        }
                    }
                    // Cleared before the interval test, so a run that ends up not locking still
                    // consumes the flag.
                    LockAppActivity.resumedFromTheme = false;
                    org.greenrobot.eventbus.EventBus.getDefault().post(new LockStateEvent());
                    String localClassName2 = activity.getLocalClassName();
                    // With the default 2000 ms interval, a last unlock at 10,000 and a current
                    // time of 11,500 give a gap of 1,500, which is under the limit, so nothing
                    // starts.
                    try {
                        // Lock again only once the unlock interval has passed, or when the clock went backwards
                        if (System.currentTimeMillis() <= LockApplication.lastUnlockTime
                                || System.currentTimeMillis() - LockApplication.lastUnlockTime >= ConfigUtils.getConfigInt(2000, activity, "unLock_intervals")) {
                            LockAppActivity.lockEnabled = false;
                            StringUtils.decodeString("", "");
                            DebugLog.trace();
                            Intent intent2 = new Intent(activity, LockAppActivity.class);
                            intent2.putExtra(LockAppActivity.extraUnlock, true);
                            intent2.putExtra(LockAppActivity.extraMessage, localClassName2);
                            intent2.putExtra(LockAppActivity.extraFromLock, true);
                            activity.startActivity(intent2);
                            // Set after launching so the next run skips the current-activity check
                            // at the top of this branch.
                            LockAppActivity.resumedFromTheme = true;
                        }
                    } catch (Exception e2) {
                        // Failures from reading the config or starting the activity are printed
                        // and swallowed; resumedFromTheme stays cleared.
                        e2.printStackTrace();
                    }
                }
                return;
        }
    }
}
