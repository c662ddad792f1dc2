package applock.lockapps.fingerprint.password.locker.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import applock.lockapps.fingerprint.password.locker.activity.EmailVerifyActivity;
import applock.lockapps.fingerprint.password.locker.activity.LockAppActivity;
import applock.lockapps.fingerprint.password.locker.activity.SplashActivity;
import applock.lockapps.fingerprint.password.locker.mail.OutboxCodeSender;

import unnamed.LockScreenLaunchTask;

/**
 * The application: holds the app-wide instance and the state shared by the screens, and tracks the
 * resumed activity. When the app comes back to the foreground it asks for its own lock screen
 * (LockScreenLaunchTask), unless a screen asked to skip that once.
 */
public class LockApplication extends Application implements Application.ActivityLifecycleCallbacks {
    /** The running application; set first in onCreate. */
    public static LockApplication instance;

    /** The activity last resumed; cleared when it is destroyed. */
    public static Activity currentActivity;

    /** When the app's own lock was last passed (ms); 0 makes the next return lock again. */
    public static long lastUnlockTime;

    /** Set before a screen of the app starts an outside screen: the return skips the lock once. */
    public static boolean skipLock;

    /** True while the app's own lock screen runs. */
    public static boolean inLockFlow;

    /** The apply-fingerprint dialog is still to be offered when a settings screen resumes. */
    public static boolean pendingFingerprintDialog;

    /** Full-screen ads are held back while this is set. */
    public static boolean blockFullScreenAds;

    /** The home screen shows the feedback dialog once when this is set. */
    public static boolean showFeedback;

    /** The notification FAQ answer screen shows the thanks-for-feedback dialog once when set. */
    public static boolean showThanksFeedback;

    /** Cleared by the home screen shortly after it resumes. */
    public static boolean appLockFlag;

    /** While set, the intruder e-mail set-up does not start and is left pending. */
    public static boolean isAppBusy;

    /** Set by the lock screen when it is not in lock mode. */
    public static boolean skipNextSplash;

    /** Tag that the splash applies to the lock manager. */
    public static String launchTag;

    /** Data of the current session; the splash drops it when it restarts the set-up. */
    public static Object sessionData;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private int startedActivities;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // The junk cleaner's code reads the application context from here.
        unnamed.DebugLog.appContext = this;
        // Recovery codes go to a local outbox, in place of the maker's mail service.
        EmailVerifyActivity.codeSender = new OutboxCodeSender(this);
        registerActivityLifecycleCallbacks(this);
    }

    /** Runs the task on the main thread. */
    public void post(Runnable task) {
        mainHandler.post(task);
    }

    /**
     * Whether returning to this activity must not show the app's lock: the lock or splash screen
     * itself, a screen that needs no lock, or a return that a screen asked to skip (the skip is used up here).
     */
    public static boolean shouldSkipLock(Activity activity) {
        if (activity instanceof LockAppActivity || activity instanceof SplashActivity) {
            return true;
        }
        if (activity instanceof unnamed.BaseActivity && !((unnamed.BaseActivity) activity).isLockRequired()) {
            return true;
        }
        if (skipLock) {
            skipLock = false;
            return true;
        }
        return false;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedActivities++;
        if (startedActivities == 1 && !inLockFlow) {
            // Back from the background: the task checks shouldSkipLock and the activity's state.
            mainHandler.post(new LockScreenLaunchTask(this, activity));
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (startedActivities > 0) {
            startedActivities--;
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }
}
