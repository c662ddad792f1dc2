/*
 * Runs as a sticky foreground service that decides, for the app in front, whether to cover it with
 * a lock and then shows that lock as an overlay window or as a lock activity. Each
 * checkTopActivity call reads the top component and deals first with self-lock requests, recently
 * launched apps and skipped screens. Everything else goes to the uninstall check and then to
 * checkForegroundApp, which applies the grace period and the lock mode before calling showLockFor.
 * showLockFor only queues message 100 on the main-looper handler, and showLockScreen builds, adds
 * or updates the window, while removeLockView and onUnlocked take it down and record unlock times
 * that later checks read. Static fields such as instance, currentPackage and lockedPackage are
 * shared with other classes, and a sensor listener sends the user home when the phone is turned
 * face down over a locked app.
 */
package applock.lockapps.fingerprint.password.locker.service;

import android.app.ActivityManager;
import android.app.Service;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import applock.lockapps.fingerprint.password.locker.activity.LockAppActivity;
import applock.lockapps.fingerprint.password.locker.activity.LockEmptyActivity;
import applock.lockapps.fingerprint.password.locker.base.LockApplication;
import applock.lockapps.fingerprint.password.locker.receiver.AdsReceiver;
import applock.lockapps.fingerprint.password.locker.receiver.MasterReceiver;

import com.zennolix.common.db.NewThemeInfoDb;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.Timer;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.WindowFlagHelper30;
import unnamed.StringUtils;
import unnamed.ThreadUtils;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import unnamed.CheckFragment;
import unnamed.DelayedLockTask;
import unnamed.TypedHolder;
import unnamed.MessageHelper;
import unnamed.ConfigChangeTask;
import unnamed.PermissionGuide;
import unnamed.InsetsUtil;
import unnamed.DebugLog;
import unnamed.AppLockManager;
import unnamed.ConfigUtils;
import unnamed.RecentAppTracker;
import unnamed.LockRunnable;
import unnamed.AppItem;
import unnamed.NotificationHelper2;
import unnamed.RewardAdManager;
import unnamed.ServiceRunnable;
import kotlinx.coroutines.JobSupport;
import unnamed.CutoutHelper;
import unnamed.NotificationHelper;
import unnamed.LockTimerTask;
import unnamed.LockServiceReceiver;
import unnamed.TaskRunnable3;
import unnamed.AppContext2;
import unnamed.ForegroundCheckTask;
import unnamed.LoadingPanel;
import unnamed.LockEvent;
import kotlinx.coroutines.CoroutineScope;
import unnamed.AppLockDatabase;
import unnamed.LockInfoSetter;
import unnamed.DensityUtils;
import unnamed.AdHelper2;
import kotlinx.coroutines.Job;
import unnamed.EventDispatcher;
import unnamed.DatabaseQuery;
import kotlinx.coroutines.CoroutineScopeKt;
import unnamed.ThirdLockAdManager;
import unnamed.DispatchTask3;
import unnamed.SignalTask;
import unnamed.StateEvent;
import unnamed.ActivityMessageHandler;
import unnamed.CallState;
import unnamed.LockScreenView;
import unnamed.CallStateHelper;
import unnamed.ListUtils;
import unnamed.AppLoadTask;
import unnamed.ForegroundCompat;
import unnamed.LockGroupInfo;
import unnamed.DisplayHelper;
import unnamed.LockPrefs;
import unnamed.CompletionHolder;
import unnamed.LanguageHelper;
import unnamed.DeferredAction3;
import unnamed.LockGroupDao;
import unnamed.DelayKt;

/**
 * As its own SensorEventListener the service gets sensor readings in onSensorChanged.
 * onStartCommand runs on every start request, and onDestroy unregisters the receivers, cancels the
 * jobs and timers, and removes the window.
 */
public class LockService extends Service implements SensorEventListener {

    /**
     * Set in onCreate and cleared in onDestroy only while it still points to this object. Static
     * callers such as refreshLock and requestLock copy it into a local first, so a concurrent
     * destroy cannot null it between their check and their call.
     */
    public static volatile LockService instance;
    /**
     * The last front package that checkForegroundApp accepted as handled. Lock work runs only when
     * a new top package differs from it, so setting it to an empty string makes the next check run
     * again.
     */
    public static String currentPackage;
    /**
     * Package whose lock is being shown. showLockScreen sets it, and removeLockView and onDestroy
     * clear it to null. startLock refuses to run while it equals a decoded constant.
     */
    public static String lockedPackage;
    /**
     * Counts unlocks for as long as the class stays loaded and is incremented by recordUnlock.
     * Unlike unlockCountToday it is never written to preferences in this class.
     */
    public static int unlockCount;
    public static boolean isRunningService;
    /**
     * The smallest fall in z between samples that counts as turning the phone face down.
     * onSensorChanged stops listening once this value is above 100.
     */
    public static int shakeThreshold;
    /**
     * shouldSkipLock compares the activity class name with this value and skips the lock when they
     * match.
     */
    public static final String emptyPackageKey = StringUtils.decodeString("", "");
    public static boolean isRunning = false;
    /** The home list is reloaded on the home screen's next resume. */
    public static boolean needsRefresh;
    /** A vault user was sent on to lock apps; the home screen finishes the permission steps for them. */
    public static boolean vaultNewUser;
    /**
     * When true, showLockScreen throws away an existing lock view and builds a new one instead of
     * reusing it.
     */
    public static boolean useOverlayFlag = false;
    /**
     * Title last given to the lock view. showLockScreen sets it again from a string resource
     * before each show.
     */
    public static String lockTitle = StringUtils.decodeString("", "");
    /**
     * Counts consecutive checkTopActivity calls that found no top component and goes back to zero
     * once one is found. On reaching exactly 4500, one lock request is scheduled.
     */
    public static int idleCount = 0;
    /**
     * Package of the last non-null top component. onSensorChanged reads it to decide whether
     * turning the phone down should leave the app.
     */
    public static String foregroundPackage = "";
    /** Set when a running fingerprint animation on the lock view was cancelled. */
    public static boolean fingerprintCancelled;
    public volatile boolean restartPending;
    public volatile boolean presentReceived;
    public volatile String lastReportedPackage;
    public long lastCheckTime;
    /**
     * Together with lastUnlockTime this holds the most recent unlock. When the launcher comes to
     * the front, checkForegroundApp uses the pair to decide whether to forget every unlock.
     */
    public volatile String lastUnlockedPackage;
    public volatile long lastUnlockTime;
    /**
     * Read from preferences in onCreate, with an empty stored value turned into null. The first
     * checkForegroundApp compares it with the front app, and clearLockedPackage sets it back to
     * null.
     */
    public volatile String pendingPackage;
    public SensorManager sensorManager;
    /**
     * Group settings for the app being locked. showLockScreen keeps a group only when its
     * isOpenLock flag is set, and isPortraitLock forces portrait when its pwdType is 3.
     */
    public LockGroupInfo lockGroup;
    /**
     * Increases on every checkTopActivity. On the first call and on each multiple of 3000,
     * ThirdLockAdManager.clearInvalidAd runs.
     */
    public int checkCount;
    /**
     * Set by resetLockState. While it is true, checkTopActivity calls resetLockState on every
     * pass, and showLockFor and showLockScreen drop a lock request for the decoded self package.
     */
    public volatile boolean overlayLost;
    /**
     * Package of the latest unlock. showLockScreen compares the requested package with it to avoid
     * relocking the same app during a call.
     */
    public volatile String recentUnlockedPackage;
    public WindowManager windowManager;
    public ActivityManager activityManager;
    /**
     * Cached window parameters. They are rebuilt when null, or when the portrait need of the
     * package no longer matches isPortraitWindow.
     */
    public WindowManager.LayoutParams layoutParams;
    public LockServiceReceiver screenOffReceiver;
    public MasterReceiver masterReceiver;
    public AdsReceiver adsReceiver;
    /**
     * A pending foreground check. While it is non-null, isDialogShowing reports true;
     * cancelLockTimer cancels it and clears it.
     */
    public ForegroundCheckTask pendingTask;
    public volatile String currentComponentPackage;
    public Timer timer;
    /**
     * Holds a coroutine job and its scope. An active job counts as a dialog showing,
     * cancelLockTimer cancels only the job, and onDestroy cancels both.
     */
    public CompletionHolder dialogHolder;
    public JobScheduler jobScheduler;
    /**
     * Component for ScreenOffJobService, built on first use in scheduleScreenOffJob and reused
     * afterwards.
     */
    public ComponentName screenOffJob;
    /**
     * The lock UI in use, either a CheckFragment or a LockScreenView, picked by config when
     * showLockScreen first needs one. It is reset to null when setScreen throws, so the next show
     * builds a fresh view.
     */
    public LockInfoSetter lockView;
    /**
     * removeLockView stores the view it hid here before posting hideRunnable. showLockScreen
     * removes that callback from the main handler and clears this field before it shows a lock
     * again.
     */
    public View windowView;
    /**
     * Holds the activity class name of the last front app that was handled. It is passed to the
     * lock view and to isExemptPackage, and checkForegroundApp clears it on entry.
     */
    public String pendingReason;
    /**
     * A package allowed through once without a lock: when the candidate equals it,
     * checkForegroundApp clears it and returns. Every launcher visit sets it to an empty string.
     */
    public String skipPackage;
    public String lastLockedPackage;
    public List<AppItem> lockedApps;
    public boolean isDarkMode;
    public LockServiceReceiver homeReceiver;
    public String launcherPackage;
    public String lastPackageName;
    /**
     * Unlock time per package for lock modes with a positive timeout in seconds. recordUnlock
     * writes it, and checkForegroundApp reads it and removes entries once they expire.
     */
    public final ConcurrentHashMap<String, Long> unlockTimes = new ConcurrentHashMap<>();
    /**
     * Packages unlocked under lock mode -1. They stay unlocked until a check under mode 0 or a
     * positive mode clears the whole set. The ConcurrentHashMap backing lets it be used without an
     * outer lock.
     */
    public final Set<String> tempUnlocked =
            Collections.newSetFromMap(new ConcurrentHashMap<String, Boolean>());
    /**
     * -1 means the stored count has not been read yet. recordUnlock loads it on first use, then
     * adds one and writes it back on every unlock.
     */
    public int unlockCountToday = -1;
    /**
     * Starts at -1, which no real uiMode equals, so the first onConfigurationChanged always runs
     * the dark-mode comparison.
     */
    public int lastUiMode = -1;
    public boolean isPortrait = true;
    public final ActivityMessageHandler handler;
    /**
     * Filled by collectLauncherPackages from the activities that resolve an intent.
     * isUninstallScreen matches the front package against launcherPackages and the front class
     * against launcherClasses.
     */
    public final HashSet<String> launcherPackages = new HashSet<>();
    public final HashSet<String> launcherClasses = new HashSet<>();
    /**
     * Set by startLock. It makes the next showLockScreen use a blocked placeholder item and
     * LockAppActivity instead of the window, and showLockScreen then clears it.
     */
    public boolean isPendingUnlock = false;
    public long lastShowTime = 0L;
    public int lockFailures = 0;
    public final ServiceRunnable screenOffRunnable = new ServiceRunnable(this, (byte) 7);
    /**
     * Unlock time per package for the short grace period after an unlock. checkForegroundApp skips
     * the lock inside that window, and the launcher rule, the face-down gesture and one fixed
     * package clear the whole map to force a relock.
     */
    public final ConcurrentHashMap<String, Long> unlockedPackages = new ConcurrentHashMap<>();
    /**
     * Makes only the first checkForegroundApp after the service is created look at pendingPackage.
     */
    public volatile boolean isFirstCheck = true;
    /**
     * The z reading from the previous sensor event, or -1 after listening stopped. A difference of
     * more than 4 from the new reading counts as a jump.
     */
    public float lastAccel = -1.0f;
    /**
     * Starts true and turns false once an event from sensor type 9 arrives. While it is true,
     * other sensor types may also start and end a lift.
     */
    public boolean isFlat = true;
    /**
     * Whether the current layoutParams force portrait. It is compared with isPortraitLock to
     * decide whether the window parameters must be rebuilt.
     */
    public boolean isPortraitWindow = false;
    public volatile boolean isMoving = false;
    public long lastRequestTime = 0L;
    public volatile boolean isStarting = false;
    /**
     * Lets only one DelayedLockTask reload the locked list at a time: a caller must switch it from
     * false to true to start a reload.
     */
    public final AtomicBoolean isLoadingLocks = new AtomicBoolean();
    /**
     * When set, the next checkTopActivity clears currentPackage once, which forces a fresh check
     * of the front app.
     */
    public final AtomicBoolean resetPackage = new AtomicBoolean();
    /**
     * logError sets hasError during a checkTopActivity pass. A pass that ends without error resets
     * errorCount, so errorCount counts consecutive failing passes.
     */
    public volatile boolean hasError = false;
    public int errorCount = 0;
    public long lastErrorLog = 0L;
    public final ServiceRunnable shakeRunnable = new ServiceRunnable(this, (byte) 0);
    /**
     * lastZ is the reference z for the face-down drop. shakeStart, shakeDuration, lastShakeTime
     * and flipStart track a lift, with z above 2, followed by a turn face down, as traced in
     * onSensorChanged.
     */
    public float lastZ = 0.0f;
    public long lastAccelTime = 0L;
    public long shakeStart = 0L;
    public long lastShakeTime = 0L;
    public long shakeDuration = 0L;
    public long flipStart = 0L;
    /**
     * removeLockView posts this 100 ms after hiding the view on the asynchronous path, and
     * showLockScreen removes it from the main handler.
     */
    public final ServiceRunnable hideRunnable = new ServiceRunnable(this, (byte) 1);

    public LockService() {
        // The handler runs on the main looper and reaches the service only through a weak
        // reference, so queued messages do not keep a destroyed service reachable.
        ActivityMessageHandler messageHandler = new ActivityMessageHandler(Looper.getMainLooper(), (byte) 8);
        messageHandler.targetRef = new WeakReference<>(this);
        handler = messageHandler;
    }

    /**
     * Returns true only when the service is enabled and the usage rule holds. A failure while
     * asking whether the service is enabled keeps the default of true, and a failure in the
     * permission check counts as passing. Usage access matters only when PermissionGuide says it
     * is required: required and granted passes, and not required passes too.
     */
    public static boolean isLockEnabled(Context context) {
        boolean serviceEnabled = true;
        try {
            serviceEnabled = MessageHelper.getInstance().isServiceEnabled(context);
        } catch (Throwable ignored) {
        }

        boolean usage;
        try {
            usage = !(PermissionGuide.getInstance().isRequired() && !PermissionGuide.hasUsageStatsPermission(context));
        } catch (Throwable ignored) {
            usage = true;
        }

        return serviceEnabled && usage;
    }

    /**
     * The package name is not used. With a running instance this sends the unlock message with
     * false; with none it only logs. Exceptions are reported and never reach the caller.
     */
    public static void refreshLock(String packageName) {
        LockService lockService = instance;
        if (lockService == null) {
            StringUtils.decodeString("", "");
            DebugLog.trace();
            return;
        }
        try {
            StringUtils.decodeString("", "");
            DebugLog.trace();
            lockService.sendUnlockMessage(false);
        } catch (Exception e) {
            ConfigUtils.reportException(e);
        }
    }

    /**
     * Unregistering runs on a background executor, and only once a sensor manager has been
     * obtained.
     */
    public final void stopSensorListening() {
        if (sensorManager != null) {
            ThreadUtils.getExecutor(-1).execute(new ServiceRunnable(this, (byte) 5));
        }
    }

    /**
     * Removes the lock view first, then writes one timestamp into both unlockedPackages and
     * lastUnlockTime. checkForegroundApp's grace period and its 30-minute launcher rule therefore
     * measure from the same moment. recordUnlock then does the lock-mode bookkeeping, and a
     * StateEvent(2) is posted on the default EventBus.
     */
    public final void onUnlocked(String packageName) {
        removeLockView(false);
        long now = System.currentTimeMillis();
        unlockedPackages.put(packageName, now);
        lastUnlockedPackage = packageName;
        lastUnlockTime = now;
        recentUnlockedPackage = packageName;
        recordUnlock(packageName);
        AppLockManager.getInstance(this);
        AppLockManager.getInstance(this);
        org.greenrobot.eventbus.EventBus.getDefault().post(new StateEvent(2));
    }

    /**
     * Clears lockingSelf and selfLockRequested, so checkTopActivity no longer takes its self-lock
     * branches until one of them is set again.
     */
    public final void resetLockState() {
        overlayLost = true;
        AppLockManager appLock = AppLockManager.getInstance(getApplicationContext());
        appLock.lockingSelf = false;
        appLock.selfLockRequested = false;
    }

    /**
     * An accepted request runs DispatchTask3 on executor -2 and becomes the new reference time; a
     * rejected one leaves lastRequestTime unchanged. Example: a request 400 ms after the last
     * accepted one is dropped unless it carries the decoded key, while one 1200 ms later runs.
     * onCreate resets lastRequestTime to 0, so the first request after a start always runs.
     */
    public final void scheduleLock(String packageName) {
        long now = System.currentTimeMillis();
        // Throttle repeated requests within one second, except for the special key
        if (!StringUtils.decodeString("", "").equals(packageName) && lastRequestTime > 0 && (now - lastRequestTime < 1000)) {
            return;
        }
        lastRequestTime = now;
        ThreadUtils.getExecutor(-2).execute(new DispatchTask3(this, packageName, (byte) 16));
    }

    /**
     * Only the first call acts once pendingPackage is set, because the field is cleared here and
     * later calls return early. The argument is not used. After clearing the field it posts
     * DeferredAction3 with an empty value to ThreadUtils' handler.
     */
    public final void clearLockedPackage(String packageName) {
        if (pendingPackage == null) return;
        StringUtils.decodeString("", "");
        DebugLog.trace();
        pendingPackage = null;
        Context context2 = getApplicationContext();
        ThreadUtils.getHandler().post(new DeferredAction3(context2, "", (byte) 1));
    }

    /**
     * Adds the package and class name of every activity that resolves the intent to the launcher
     * sets. Entries with no resolve or activity info, or with a null name, are skipped. A failure
     * is printed, and the sets keep whatever was added before it.
     */
    public final void collectLauncherPackages(Intent intent) {
        try {
            List<ResolveInfo> resolveInfos = getPackageManager().queryIntentActivities(intent, 131072);
            if (resolveInfos != null) {
                for (ResolveInfo resolveInfo : resolveInfos) {
                    if (resolveInfo == null) {
                        continue;
                    }
                    ActivityInfo activityInfo = resolveInfo.activityInfo;
                    if (activityInfo == null) {
                        continue;
                    }
                    if (activityInfo.packageName != null) {
                        launcherPackages.add(activityInfo.packageName);
                    }
                    if (resolveInfo.activityInfo.name != null) {
                        launcherClasses.add(resolveInfo.activityInfo.name);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds window parameters from fixed size, type, flag and format values, then adds cutout
     * handling from API 28 and inset and window-flag handling from API 30. Window animations are
     * turned off. Orientation is forced to portrait when isPortraitLock holds, and
     * isPortraitWindow records the choice so callers can tell when the parameters must be rebuilt.
     */
    public final WindowManager.LayoutParams createLayoutParams(String packageName) {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                -1,
                -1,
                2038,
                262912, -3);

        if (Build.VERSION.SDK_INT >= 28) {
            CutoutHelper.apply(params);
        }

        if (Build.VERSION.SDK_INT >= 30) {
            InsetsUtil.applyTypes(params);
            InsetsUtil.applySides(params);
            WindowFlagHelper30.apply(params);
        }

        params.windowAnimations = 0;

        if (isPortraitLock(packageName)) {
            params.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
            isPortraitWindow = true;
        } else {
            params.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            isPortraitWindow = false;
        }
        return params;
    }

    /**
     * Looks the service up once and caches it; the service name comes from a decoded string.
     */
    public final WindowManager getWindowManager() {
        if (this.windowManager == null) {
            this.windowManager = (WindowManager) getSystemService(StringUtils.decodeString("", ""));
        }
        return this.windowManager;
    }

    /**
     * Decides whether the front package needs the lock and calls showLockFor when it does. The
     * whole decision runs under the service's monitor, so two checks never interleave. It returns
     * early while a password check is up, for an empty package, for a loading package, when no
     * locked list can be loaded, and when nothing is locked. After those gates it does real work
     * only when the front package changed.
     */
    public final void checkForegroundApp(String currentPackage, String className) {
        synchronized (this) {
            // Cleared on entry, so an early return leaves no stale class name behind.
            pendingReason = "";
            if (AppLockManager.getInstance(this).showingPasswordCheck) {
                return;
            }

            if (TextUtils.isEmpty(currentPackage)) {
                return;
            }

            boolean shouldLock = true;
            // A loading package that is locked gets one delayed retry. Under the LoadingPanel
            // class lock only the first caller sets shown and takes the delay, so later calls
            // return without posting. A delay of zero posts nothing, but the method still returns.
            if (LoadingPanel.isLoadingPackage(currentPackage)) {
                if (AppLockManager.getInstance(this).isAppLocked(getApplicationContext(), currentPackage)) {
                    long loadingDelayTime = 0L;
                    synchronized (LoadingPanel.class) {
                        if (LoadingPanel.isLoadingPackage(currentPackage) && !LoadingPanel.shown) {
                            LoadingPanel.shown = true;
                            loadingDelayTime = LoadingPanel.delay;
                        }
                    }
                    if (loadingDelayTime != 0) {
                        handler.post(new DelayedLockTask((byte) 1, loadingDelayTime, this, currentPackage, className));
                    }
                    return;
                }
            }

            boolean skipDialogConfirm = false;

            // Only on the first check is a package left pending from the previous run compared
            // with the front app. A match lets that app through once without a lock, and the
            // pending value is cleared whether or not it matched.
            if (isFirstCheck) {
                isFirstCheck = false;
                String pending = pendingPackage;
                if (pending != null) {
                    skipDialogConfirm = TextUtils.equals(pending, currentPackage);
                    DebugLog.log(StringUtils.decodeString("", "") + pending + StringUtils.decodeString("", "") + currentPackage
                            + StringUtils.decodeString("", "") + skipDialogConfirm);
                    clearLockedPackage(StringUtils.decodeString("", ""));
                }
            }

            // If the locked list was never loaded it is queried now, holding the manager's monitor
            // during the query. A null result leaves the list null, and the method logs and
            // returns just below.
            if (AppLockManager.getInstance(this).lockedAppList == null) {
                AppLockManager appLock = AppLockManager.getInstance(this);
                Context context = getApplicationContext();
                ArrayList apps;
                synchronized (appLock) {
                    apps = AppLockDatabase.getInstance().queryApps(context,
                            "select * from lock_app_info where is_locked = 1 order by app_name asc", true);
                }
                if (apps != null) {
                    AppLockManager.getInstance(this).setManagedAppList(apps);
                }
            }

            List<AppItem> lockedAppItems = AppLockManager.getInstance(this).lockedAppList;
            if (lockedAppItems == null) {
                DebugLog.log(StringUtils.decodeString("", ""));
                return;
            }
            // An empty locked list cancels any pending check and dialog job, because nothing needs
            // a lock.
            if (lockedAppItems.isEmpty()) {
                cancelLockTimer(StringUtils.decodeString("", ""));
                return;
            }

            // When the front package equals the decoded constant and the activity is not
            // LockEmptyActivity, every grace-period unlock is forgotten and the pending package is
            // cleared.
            if (TextUtils.equals(currentPackage, StringUtils.decodeString("", ""))
                    && !TextUtils.equals(className, LockEmptyActivity.class.getName())) {
                unlockedPackages.clear();
                lastUnlockedPackage = null;
                clearLockedPackage(StringUtils.decodeString("", ""));
            }

            lockedApps = AppLockManager.getInstance(this).lockedAppList;
            if (lockedApps == null || lockedApps.isEmpty()) {
                return;
            }

            try {
                // Everything inside this block runs only when the front package differs from the
                // last handled one. Repeated reports of the same app go straight to the final
                // assignment.
                if (!TextUtils.equals(currentPackage, LockService.currentPackage)) {
                    // A pending package that is not the app now in front is dropped, unless the
                    // new app is the decoded constant or nothing has been handled yet.
                    if (pendingPackage != null && LockService.currentPackage != null
                            && !TextUtils.equals(currentPackage, pendingPackage)
                            && !TextUtils.equals(currentPackage, StringUtils.decodeString("", ""))) {
                        clearLockedPackage(StringUtils.decodeString("", "") + currentPackage);
                    }

                    // With lock_check_install_app on (the default), a package that is not
                    // installed is ignored. It still goes ahead if its alias resolves to an
                    // installed package or if it is the decoded constant.
                    if (ConfigUtils.getBooleanConfig(this, "lock_check_install_app", true) &&
                            !AppLockManager.getInstance(this).isInstalled(this, currentPackage)) {
                        boolean activityReferenced1 = AppLockManager.getInstance(this).isInstalled(this, AppLockManager.getInstance(this)
                                .resolveAliasPackage(this, currentPackage, className));

                        if (!activityReferenced1 && !TextUtils.equals(currentPackage, StringUtils.decodeString("", ""))) {
                            return;
                        }
                    }

                    // A locked package is handled under its own name, and AppLoadTask is posted
                    // for it. Otherwise the activity may resolve to an alias package: if the alias
                    // is the same package, nothing is locked and shouldLock becomes false; if it
                    // differs, the alias becomes the candidate and shouldLock stays true.
                    boolean isLockedPackage = AppLockManager.getInstance(getApplicationContext())
                            .isAppLocked(getApplicationContext(), currentPackage);
                    String resolvedActivity;
                    if (isLockedPackage) {
                        ThreadUtils.getHandler().post(new AppLoadTask((byte) 12, this, currentPackage, false));
                        shouldLock = isLockedPackage;
                        resolvedActivity = null;
                    } else {
                        resolvedActivity = AppLockManager.getInstance(this).resolveAliasPackage(getApplicationContext(), currentPackage, className);
                        if (TextUtils.equals(resolvedActivity, currentPackage)) {
                            shouldLock = isLockedPackage;
                            resolvedActivity = null;
                        }
                    }

                    String candidate = (resolvedActivity != null) ? resolvedActivity : currentPackage;
                    // Grace period, with unLock_intervals at its 2000 ms default: an app unlocked
                    // 1500 ms ago passes without a lock. At 2500 ms the entry is removed and the
                    // lock goes ahead, unless the candidate is no longer a managed app, in which
                    // case the method returns and keeps the entry.
                    if (unlockedPackages.containsKey(candidate)) {
                        long unlockTime = unlockedPackages.get(candidate);
                        long now = System.currentTimeMillis();
                        long intervals = ConfigUtils.getConfigInt(2000, getApplicationContext(), "unLock_intervals");
                        if (now - unlockTime < intervals) {
                            return;
                        }
                        if (AppLockManager.getInstance(this).findApp(candidate) == null) {
                            return;
                        }
                        unlockedPackages.remove(candidate);
                    }

                    // Clears every queued callback and message on the handler, including an
                    // earlier show or unlock message, before deciding again.
                    if (handler != null) {
                        handler.removeCallbacksAndMessages(null);
                    }

                    Context appCtxLocal = getApplicationContext();

                    // If the package handled before was locked, leaving it sends the unlock
                    // message, unless the new candidate is in the manager's pendingList. arg1 is 1
                    // when the new app is a launcher.
                    if (AppLockManager.getInstance(appCtxLocal).isAppLocked(LockApplication.instance, LockService.currentPackage)) {
                        boolean excluded = false;
                        AppLockManager appLock = AppLockManager.getInstance(this);
                        if (!TextUtils.isEmpty(candidate)) {
                            List excludedPackages = appLock.pendingList;
                            if (excludedPackages != null) {
                                excluded = excludedPackages.contains(candidate);
                            }
                        }
                        if (!excluded) {
                            sendUnlockMessage(AppLockManager.getInstance(this).isLauncherPackage(this, candidate));
                        }
                    }

                    // Reaching a launcher can expire old unlocks: all of them are cleared when the
                    // last unlocked app has gone to the background or its unlock is over 1,800,000
                    // ms old. Example: an unlock 31 minutes ago is 1,860,000 ms old, so the map is
                    // emptied. The one-shot skip package is reset on every launcher visit.
                    if (AppLockManager.getInstance(this).isLauncherPackage(this, candidate)) {
                        String lastPkg = lastUnlockedPackage;
                        long lastTime = lastUnlockTime;
                        if (lastPkg != null && !unlockedPackages.isEmpty()) {
                            boolean topChanged = AppLockManager.getInstance(this).isPackageInBackground(lastPkg);
                            StringUtils.decodeString("", "").concat(lastPkg);
                            DebugLog.trace();
                            // Forget earlier unlocks after 30 minutes
                            if (topChanged || System.currentTimeMillis() - lastTime > 1800000L) {
                                unlockedPackages.clear();
                                lastUnlockedPackage = null;
                            }
                        }

                        skipPackage = "";
                        LockScreenView.setLockActivitySkipPackageName("");
                    }

                    // Two one-shot exemptions are checked before the lock mode: the
                    // pending-package match from the first check, and skipPackage. Each records
                    // the front app as handled and returns without a lock.
                    if (shouldLock) {
                        if (skipDialogConfirm && (TextUtils.equals(candidate, currentPackage) || TextUtils.equals(candidate, resolvedActivity))) {
                            DebugLog.log(StringUtils.decodeString("", "") + candidate);
                            LockService.currentPackage = currentPackage;
                            pendingReason = className;
                            return;
                        }
                        if (TextUtils.equals(candidate, skipPackage)) {
                            StringUtils.decodeString("", "");
                            StringUtils.decodeString("", "");
                            skipPackage = null;
                            LockService.currentPackage = currentPackage;
                            pendingReason = className;
                            LockScreenView.setLockActivitySkipPackageName("");
                            return;
                        }

                        // Mode 0 locks every time and forgets temporary unlocks. Mode -1 locks
                        // only apps not yet in tempUnlocked. A positive mode is a timeout in
                        // seconds kept in unlockTimes: with 60, an unlock 70,000 ms ago exceeds
                        // 60,000, so the lock shows and the stamp is removed, while one 30,000 ms
                        // ago passes. Other negative modes lock nothing here.
                        int lockTimeout = AppLockManager.getInstance(this).getLockMode();
                        if (lockTimeout == 0) {
                            this.tempUnlocked.clear();
                            StringUtils.decodeString("", "");
                            DebugLog.trace();
                            showLockFor(candidate);
                        } else if (lockTimeout == -1) {
                            if (!tempUnlocked.contains(candidate)) {
                                StringUtils.decodeString("", "");
                                DebugLog.trace();
                                showLockFor(candidate);
                            }
                        } else if (lockTimeout > 0) {
                            tempUnlocked.clear();
                            if (!unlockTimes.containsKey(candidate)) {
                                StringUtils.decodeString("", "");
                                DebugLog.trace();
                                showLockFor(candidate);
                            } else if (System.currentTimeMillis() - unlockTimes.get(candidate) > lockTimeout * 1000) {
                                showLockFor(candidate);
                                StringUtils.decodeString("", "");
                                DebugLog.trace();
                                unlockTimes.remove(candidate);
                            }
                        }
                    }
                }

                // Records the front app as handled, so it is not checked again until another app
                // comes up.
                LockService.currentPackage = currentPackage;
                pendingReason = className;
            } catch (Exception e) {
                // Failures are counted and logged at a limited rate through logError instead of
                // reaching the caller.
                logError(StringUtils.decodeString("", ""), e);
            }
        }
    }

    /**
     * Forces the lock for a package outside the normal checks; checkTopActivity uses it for
     * uninstall screens. It needs a non-empty package, locking enabled, a lockedPackage other than
     * the decoded constant, and overlay permission, and missing overlay permission turns locking
     * off altogether. When usage checks apply, usage access must also be granted. The package is
     * then marked as handled and isPendingUnlock routes the show to LockAppActivity.
     */
    public final synchronized void startLock(String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return;
        }

        if (!AppLockManager.getInstance(getApplicationContext()).isLockEnabled()) {
            StringUtils.decodeString("", "");
            StringUtils.decodeString("", "");
            DebugLog.trace();
            return;
        }

        if (TextUtils.equals(lockedPackage, StringUtils.decodeString("", ""))) {
            return;
        }

        if (!PermissionGuide.getInstance().isOverlayGranted(getApplicationContext())) {
            AppLockManager.getInstance(this).setEnabled(getApplicationContext(), false);
            return;
        }

        boolean usageStatsEnabled = AppLockManager.getInstance(this).needsUsageCheck();
        if (usageStatsEnabled
                || LockPrefs.getInstance().isUsageModeEnabled(this)) {
            if (!AppLockManager.getInstance(this).hasUsageAccess(this)) {
                return;
            }
        }

        LockService.currentPackage = packageName;

        isPendingUnlock = true;
        showLockFor(packageName);
    }

    /**
     * Only the registered instance acts on this. A forced call backs off while isMoving is set or
     * isDialogShowing is true. Otherwise it schedules a lock request under a decoded key and runs
     * TaskRunnable3 with the force flag on a background executor.
     */
    public final void relockIfNeeded(boolean force) {
        if (instance != this) {
            return;
        }
        if (force && (isMoving || isDialogShowing())) {
            return;
        }
        scheduleLock(StringUtils.decodeString("", ""));
        ThreadUtils.getExecutor(-1).execute(new TaskRunnable3((byte) 8, this, force));
    }

    /**
     * Mode -1 adds the package to tempUnlocked, a positive mode stamps unlockTimes, and mode 0
     * records neither. The stored counter is read from preferences once, then raised and saved on
     * every unlock; for example, a stored 4 becomes 5. Failures are reported and never reach the
     * caller.
     */
    public final void recordUnlock(String packageName) {
        if (packageName == null) {
            return;
        }
        try {
            DebugLog.record(this, StringUtils.decodeString("", ""));
            int mode = AppLockManager.getInstance(this).getLockMode();
            if (mode == -1) {
                tempUnlocked.add(packageName);
            } else if (mode > 0) {
                unlockTimes.put(packageName, System.currentTimeMillis());
            }
            unlockCount = unlockCount + 1;
            if (unlockCountToday < 0) {
                AppLockManager appLock = AppLockManager.getInstance(this);
                unlockCountToday = LockPrefs.getInstance().readInt(0, appLock.appContext, "unlock_app_counts");
            }
            unlockCountToday = unlockCountToday + 1;
            LockPrefs.getInstance().writeInt(unlockCountToday, this, "unlock_app_counts");
        } catch (Exception e) {
            ConfigUtils.reportException(e);
        }
    }

    /**
     * Does nothing while lockingSelf is set, so the self lock cannot be removed this way.
     * Otherwise lockedPackage is cleared even when no view is shown. A shown view gets a LockEvent
     * when removal is forced, or on API 28 and below while LockEmptyActivity is active. Then
     * onHide runs, LockRunnable runs on a background executor, and the view is detached.
     */
    public final void removeLockView(boolean forceRemove) {
        boolean isSdkOld = LockEmptyActivity.isActive && Build.VERSION.SDK_INT <= 28;
        if (AppLockManager.getInstance(getApplicationContext()).lockingSelf) {
            return;
        }
        lockedPackage = null;
        if (isLockViewShown()) {
            if (forceRemove || isSdkOld) {
                LockEvent event = new LockEvent();
                event.removed = true;
                event.immediate = forceRemove;
                org.greenrobot.eventbus.EventBus.getDefault().post(event);
            }
            AppLockManager.getInstance(this).showingPasswordCheck = false;
            try {
                lockView.onHide();
            } catch (Exception e) {
                DebugLog.log(StringUtils.decodeString("", ""));
                ConfigUtils.reportException(e);
            }
            ThreadUtils.getExecutor(-1).execute(new LockRunnable(this, forceRemove, isSdkOld));
            try {
                StringUtils.decodeString("", "");
                DebugLog.trace();
                if (lockView != null && lockView.getView().getParent() != null) {
                    // The is_async_remove_window config, on by default, picks the delayed path.
                    // When it is off, the view is removed from the window manager at once.
                    boolean asyncRemove = ConfigUtils.getBooleanConfig(getApplicationContext(), "is_async_remove_window", true);
                    DebugLog.trace();
                    if (asyncRemove) {
                        // Hide now and detach the window a little later
                        View view = lockView.getView();
                        // Once the view is GONE and not focusable it no longer takes input while
                        // it waits to be detached.
                        view.setVisibility(View.GONE);
                        view.setFocusable(false);
                        view.setFocusableInTouchMode(false);
                        windowView = view;
                        ThreadUtils.postDelayed(hideRunnable, 100L);
                    } else {
                        getWindowManager().removeViewImmediate(lockView.getView());
                    }
                }
            } catch (Exception e) {
                DebugLog.log(StringUtils.decodeString("", "") + e.getMessage());
                ConfigUtils.reportException(e);
            }
        }
    }

    /**
     * True while the dialog holder's job is active or a pending foreground check exists. It is
     * synchronized like cancelLockTimer, so it reads both fields while no other synchronized
     * method of this service is changing them.
     */
    public final synchronized boolean isDialogShowing() {
        CompletionHolder holder = this.dialogHolder;
        if (holder != null) {
            Job job = (JobSupport) holder.job;
            if (job != null && job.isActive()) {
                return true;
            }
        }
        return this.pendingTask != null;
    }

    /**
     * For the package equal to the first decoded constant, only LockAppActivity and
     * LockEmptyActivity screens, or a null class name, are skipped; any other activity is checked.
     * Other packages are skipped when listed in pendingItems, when they match fixed package or
     * class constants, when a class matches while DelayKt.enabled is set, during an ad from either
     * helper on a fixed class, or when the class equals emptyPackageKey.
     */
    public final boolean shouldSkipLock(String currentPackage, String className) {
        if (TextUtils.equals(StringUtils.decodeString("", ""), currentPackage)) {
            if (className != null && !className.endsWith(LockAppActivity.class.getName()) &&
                    !className.endsWith(LockEmptyActivity.class.getName())) {
                return false;
            }
            return true;
        }

        boolean hasSkipPackage = false;
        AppLockManager appLock = AppLockManager.getInstance(getApplicationContext());
        if (!TextUtils.isEmpty(currentPackage)) {
            List<String> list = appLock.pendingItems;
            if (list != null) {
                hasSkipPackage = list.contains(currentPackage);
            }
        }

        if (hasSkipPackage || TextUtils.equals(StringUtils.decodeString("", ""), currentPackage) ||
                TextUtils.equals(StringUtils.decodeString("", ""), className) ||
                (DelayKt.enabled && TextUtils.equals(StringUtils.decodeString("", ""), className))) {
            return true;
        }

        if ((AdHelper2.adShowing || RewardAdManager.adShowing)
                && TextUtils.equals(StringUtils.decodeString("", ""), className)) {
            return true;
        }

        return TextUtils.equals(emptyPackageKey, className);
    }

    public final boolean isInteractive() {
        android.os.PowerManager powerManager = (android.os.PowerManager) getSystemService(Context.POWER_SERVICE);
        // A missing PowerManager counts as interactive.
        return powerManager == null || powerManager.isInteractive();
    }

    public final boolean isLockViewShown() {
        return lockView != null && lockView.isShowing();
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // A uiMode change starts ConfigChangeTask only when the current dark-mode answer differs
        // from the one cached in isDarkMode.
        if (newConfig.uiMode != lastUiMode) {
            lastUiMode = newConfig.uiMode;
            if (isDarkMode != DisplayHelper.isDarkMode(this)) {
                ThreadUtils.getExecutor(-1).execute(new ConfigChangeTask(this, (byte) 0));
            }
        }

        // Orientation value 2 clears isPortrait, and any other value sets it.
        if (newConfig.orientation == 2) {
            isPortrait = false;
        } else {
            // portrait orientation
            isPortrait = true;
        }

        // An existing lock view gets the locale applied again and the new screen code, 1 for
        // portrait and 0 otherwise. A view that throws here is dropped, so the next show builds a
        // new one.
        if (lockView != null) {
            LanguageHelper.applyLocale(this);
            try {
                lockView.setScreen(isPortrait ? 1 : 0);
            } catch (Exception e) {
                lockView = null;
            }
        }
    }

    /**
     * Publishes instance first so static callers can reach the service, and fills in
     * LockApplication.instance if it is still unset. It restores pendingPackage from preferences,
     * treating an empty or unreadable value as null, and resets the request throttle. The rest of
     * the setup runs as ServiceRunnable steps: one posted to the main handler and two on a
     * background executor.
     */
    @Override
    public final void onCreate() {
        super.onCreate();

        instance = this;

        Context context = getApplicationContext();
        if (LockApplication.instance == null && context != null) {
            LockApplication.instance = (LockApplication) context;
        }

        DebugLog.log(StringUtils.decodeString("", ""));

        lastRequestTime = 0;
        isStarting = false;

        try {
            String target = (String) LockPrefs.getInstance()
                    .readPref(this.getApplicationContext(), StringUtils.decodeString("", ""), "");
            if (TextUtils.isEmpty(target)) {
                target = null;
            }
            pendingPackage = target;
        } catch (final Throwable e) {
            pendingPackage = null;
        }

        ThreadUtils.mainHandler.post(new ServiceRunnable(this, (byte) 2));
        ThreadUtils.getExecutor(-1).execute(new ServiceRunnable(this, (byte) 3));
        ThreadUtils.getExecutor(-1).execute(new ServiceRunnable(this, (byte) 4));
    }

    /**
     * Clears instance only if it still points to this object, so a newer instance that already
     * replaced it keeps its reference. It then cancels the pending check and the screen-off job,
     * removes an attached lock view, and cancels the timer and the dialog job and scope. After
     * clearing handler messages it unregisters each receiver in its own try, so one failure does
     * not skip the rest.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (instance == this) {
            instance = null;
        }
        cancelLockTimer(StringUtils.decodeString("", ""));

        cancelScreenOffJob();

        try {
            // A non-null window token means the view is attached to a window and can be removed.
            if (lockView != null && lockView.getView().getWindowToken() != null) {
                getWindowManager().removeViewImmediate(lockView.getView());
            }
        } catch (Exception e) {
            ConfigUtils.reportException(e);
        }

        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        final CompletionHolder holder = dialogHolder;
        if (holder != null) {
            Job job = (JobSupport) holder.job;
            if (job != null) {
                job.cancel(null);
            }
            holder.job = null;
            DebugLog.log(StringUtils.decodeString("", ""));
            CoroutineScopeKt.cancel((CoroutineScope) holder.scope, null);
            dialogHolder = null;
        }
        isRunning = false;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }

        try {
            if (screenOffReceiver != null) {
                unregisterReceiver(screenOffReceiver);
            }
        } catch (final Exception e) {
            ConfigUtils.reportException(e);
        }

        try {
            if (masterReceiver != null) {
                unregisterReceiver(masterReceiver);
            }
        } catch (final Exception e) {
            ConfigUtils.reportException(e);
        }

        try {
            if (adsReceiver != null) {
                LocalBroadcastManager.getInstance(this).unregisterReceiver(adsReceiver);
                adsReceiver = null;
            }
        } catch (final Exception e) {
            ConfigUtils.reportException(e);
        }

        try {
            if (homeReceiver != null) {
                LocalBroadcastManager.getInstance(this).unregisterReceiver(homeReceiver);
            }
        } catch (final Exception e) {
            ConfigUtils.reportException(e);
        }

        // Last come sensor release, dropping the foreground state, clearing lockedPackage and
        // removeLockView, which still returns early if lockingSelf is set.
        stopSensorListening();
        stopForeground(true);
        lockedPackage = null;
        removeLockView(false);
        ConfigUtils.trackEvent(StringUtils.decodeString("", ""));
        AppContext2.instance.getManager().release();
    }

    /**
     * Listening stops whenever shakeThreshold is above 100 or the screen-down option is off. For
     * sensor type 9, a z below -8 that fell by more than shakeThreshold since lastZ, with a locked
     * app or the decoded package in front, clears unlocks, opens the home screen and removes the
     * lock view. Example: lastZ 2, z -9 and threshold 10 give a drop of 11, which triggers.
     */
    @Override
    public final void onSensorChanged(SensorEvent event) {
        float zAxis;
        try {
            float xAxis = event.values[0];
            float yAxis = event.values[1];
            zAxis = event.values[2];
            if (shakeThreshold <= 100 && AppLockManager.getInstance(this).isScreenDownEnabled()) {
                Math.atan2(yAxis, xAxis);
                int flatZ;
                if (event.sensor.getType() == 9) {
                    if (lastZ != zAxis && AppLockManager.getInstance(this).isScreenDownEnabled() && zAxis < -8.0f
                            && !TextUtils.isEmpty(foregroundPackage)) {
                        if (AppLockManager.getInstance(getApplicationContext()).isAppLocked(getApplicationContext(), foregroundPackage)
                                || TextUtils.equals(foregroundPackage, StringUtils.decodeString("", ""))) {
                            float previousZ = lastZ;
                            float drop = previousZ - zAxis;
                            if (drop > shakeThreshold || (previousZ < 0.0f && drop > shakeThreshold)) {
                                unlockedPackages.clear();
                                lastUnlockedPackage = null;
                                lastZ = zAxis;
                                DensityUtils.openHome(getApplicationContext());
                                if (isLockViewShown()) {
                                    removeLockView(false);
                                }
                            }
                        }
                    }
                    // The face-down limit is -7 for type 9 and -9 for other sensors; later phases
                    // compare z with it.
                    flatZ = -7;
                } else {
                    flatZ = -9;
                }
                // lastZ follows z when z jumps by more than 4 from the previous event, and
                // otherwise at least every 100 ms.
                if ((lastAccel - zAxis > 4.0f) || (zAxis - lastAccel > 4.0f)) {
                    lastZ = zAxis;
                    lastAccelTime = System.currentTimeMillis();
                } else if (System.currentTimeMillis() - lastAccelTime > 100) {
                    lastAccelTime = System.currentTimeMillis();
                    lastZ = zAxis;
                }
                if (event.sensor.getType() == 9) {
                    isFlat = false;
                }
                // Phase one: a z above 2 starts a lift if none is running. A sensor other than
                // type 9 can start one only while isFlat holds, and otherwise the event is
                // dropped.
                if (zAxis > 2.0f) {
                    if (shakeStart == 0) {
                        if (event.sensor.getType() == 9 || isFlat) {
                            shakeStart = System.currentTimeMillis();
                            lastShakeTime = 0;
                            shakeDuration = 0;
                            flipStart = 0;
                        } else {
                            return;
                        }
                    }
                } else if (zAxis > flatZ && lastShakeTime == 0 && shakeStart != 0) {
                    if (event.sensor.getType() == 9 || isFlat) {
                        shakeDuration = System.currentTimeMillis() - shakeStart;
                        shakeStart = 0;
                        flipStart = 0;
                        lastShakeTime = System.currentTimeMillis();
                    } else {
                        return;
                    }
                } else if (zAxis < flatZ) {
                    if (event.sensor.getType() == 9 || flipStart != 0) {
                        // Face-down after a lift: relock when the foreground app is locked
                        int type = event.sensor.getType();
                        long duration = shakeDuration;
                        if (type != 9) {
                            if (duration > 500 && System.currentTimeMillis() - flipStart > 500) {
                                lastShakeTime = 0;
                                shakeStart = 0;
                                shakeDuration = 0;
                                flipStart = 0;
                                if (AppLockManager.getInstance(this).isScreenDownEnabled() && !TextUtils.isEmpty(foregroundPackage)) {
                                    if (AppLockManager.getInstance(getApplicationContext()).isAppLocked(getApplicationContext(), foregroundPackage)
                                            || TextUtils.equals(foregroundPackage, StringUtils.decodeString("", ""))) {
                                        DensityUtils.openHome(getApplicationContext());
                                        if (isLockViewShown()) {
                                            removeLockView(false);
                                        }
                                    }
                                }
                            }
                        } else if (duration > 500 && System.currentTimeMillis() - lastShakeTime < 1000) {
                            lastShakeTime = 0;
                            shakeStart = 0;
                            shakeDuration = 0;
                            flipStart = 0;
                            if (AppLockManager.getInstance(this).isScreenDownEnabled() && !TextUtils.isEmpty(foregroundPackage)) {
                                if (AppLockManager.getInstance(getApplicationContext()).isAppLocked(getApplicationContext(), foregroundPackage)
                                        || TextUtils.equals(foregroundPackage, StringUtils.decodeString("", ""))) {
                                    DensityUtils.openHome(getApplicationContext());
                                    if (isLockViewShown()) {
                                        removeLockView(false);
                                    }
                                }
                            }
                        }
                    } else {
                        flipStart = System.currentTimeMillis();
                    }
                }
            } else {
                lastAccel = -1.0f;
                stopSensorListening();
                return;
            }
        } catch (Exception e2) {
            // An exception, for example from an event with fewer than three values, is printed and
            // the event is dropped.
            e2.printStackTrace();
            return;
        }
        // Reached only by events that did not return early, so dropped events leave the previous
        // reading in place.
        lastAccel = zAxis;
    }

    /**
     * Each start cancels notification 1 and refreshes the notification helper. In finally, even if
     * that failed, it may post SignalTask, then prepares the notification and enters the
     * foreground with it, through ForegroundCompat on API 34 and above. An intent extra can turn
     * the relock off. With no extra, or with the null intent a sticky restart delivers,
     * relockIfNeeded(false) runs. START_STICKY asks the system to recreate the service after it is
     * killed.
     */
    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        DebugLog.log(StringUtils.decodeString("", ""));
        try {
            Context context = getApplicationContext();
            new NotificationHelper2(context).notificationManager.cancel(null, 1);
            NotificationHelper.getInstance().refresh(this);
        } catch (Exception e) {
            DebugLog.log(StringUtils.decodeString("", "") + e.getMessage());
            ConfigUtils.reportException(e);
        } finally {
            try {
                if (LockPrefs.getInstance().shouldSignal(this)) {
                    ThreadUtils.getHandler().post(new SignalTask((byte) 4));
                }
                NotificationHelper.getInstance().prepare(this);
                DebugLog.log(StringUtils.decodeString("", ""));
                if (Build.VERSION.SDK_INT >= 34) {
                    ForegroundCompat.startForeground(this, NotificationHelper.buildNotification(this));
                } else {
                    startForeground(1, NotificationHelper.buildNotification(this));
                }
                isDarkMode = DisplayHelper.isDarkMode(this);
            } catch (Exception e) {
                DebugLog.log(StringUtils.decodeString("", "") + e.getMessage());
                ConfigUtils.reportException(e);
            }
        }

        boolean triggerRelock = true;
        if (intent != null) {
            boolean hasExtra = intent.hasExtra(StringUtils.decodeString("", ""));
            if (hasExtra) {
                triggerRelock = intent.getBooleanExtra(StringUtils.decodeString("", ""), false);
            }
        } else {
            DebugLog.log(StringUtils.decodeString("", ""));
        }
        if (triggerRelock) {
            relockIfNeeded(false);
        }

        Context appContext = this.getApplicationContext();
        if (LockApplication.instance == null && appContext != null) {
            LockApplication.instance = (LockApplication) appContext;
        }
        return Service.START_STICKY;
    }

    /**
     * Portrait is forced for the decoded constant package, when the force-portrait setting is on,
     * when there is no lock group and the knock-code password is in use, or when the lock group's
     * pwdType is 3. Example: no group and no knock code give false.
     */
    public final boolean isPortraitLock(String lockedPackage) {
        if (!TextUtils.equals(StringUtils.decodeString("", ""), lockedPackage)) {
            AppLockManager.getInstance(getApplicationContext());
            if (!AppLockManager.isForcePortrait(getApplicationContext())
                    && (lockGroup != null || !AppLockManager.getInstance(getApplicationContext()).isKnockCodePassword())) {
                LockGroupInfo group = lockGroup;
                if (group == null || group.pwdType.intValue() != 3) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Applies only when the device model differs from a fixed value and the front package is the
     * launcher package or one gathered by collectLauncherPackages. The class then matches through
     * lastPackageName, the gathered classes, the uninstall_class_name config (which defaults to a
     * package-installer class), or a lower-cased name containing a fixed fragment. Any other
     * non-empty class name is logged.
     */
    public final boolean isUninstallScreen(String currentPackage, String className) {
        if (!TextUtils.equals(Build.MODEL, StringUtils.decodeString("", "")) &&
                !TextUtils.isEmpty(currentPackage) && (TextUtils.equals(currentPackage,
                launcherPackage) ||
                launcherPackages.contains(currentPackage))) {

            if (TextUtils.equals(className, lastPackageName) ||
                    launcherClasses.contains(className)) {
                return true;
            }
            else {
                if (TextUtils.equals(className,
                        ConfigUtils
                                .getConfigStringOrDefault(
                                        getApplicationContext(),
                                        "uninstall_class_name",
                                        "com.android.packageinstaller.v2.ui.UninstallLaunch"))) {
                    return true;
                }

                if (!TextUtils.isEmpty(className)) {
                    DebugLog.log(StringUtils.decodeString("", "") + className);
                }

                // Lower-casing with Locale.ROOT keeps the match the same whatever the device
                // language.
                return !TextUtils.isEmpty(className) &&
                        className.toLowerCase(Locale.ROOT)
                                .contains(StringUtils.decodeString("", ""));
            }
        }
        return false;
    }

    /**
     * One pass of the front-app check. isRunning marks it active, and hasError is reset so
     * logError can tell whether this pass failed. With no top component, the idle counter grows
     * and a pending self lock may be shown. With a component, self-lock requests come first, then
     * apps launched moments ago, then skipped screens, and the rest go to the uninstall check and
     * checkForegroundApp.
     */
    public final void checkTopActivity() {
        isRunning = true;
        hasError = false;

        try {
            // getAndSet reads and clears the flag in one step, so each reset request is used once.
            if (this.resetPackage.getAndSet(false)) {
                LockService.currentPackage = "";
            }

            this.checkCount++;
            // Example: passes 1, 3000, 6000 and so on clear invalid ads.
            if (this.checkCount == 1 || (this.checkCount % 3000) == 0) {
                ThirdLockAdManager.getInstance().clearInvalidAd();
            }

            // A lost overlay resets the self-lock flags on every pass. Without a lost overlay, a
            // pending self lock is still dropped once overlay permission has been withdrawn.
            if (overlayLost) {
                resetLockState();
            } else if (AppLockManager.getInstance(this).lockingSelf || AppLockManager.getInstance(this).selfLockRequested) {
                PermissionGuide.getInstance();
                if (!Settings.canDrawOverlays(this)) {
                    resetLockState();
                }
            }

            ComponentName component = AppLockManager.getInstance(this).getTopComponent();

            String targetPackage;
            if (component == null) {
                targetPackage = null;
            } else {
                targetPackage = component.getPackageName();
            }
            this.currentComponentPackage = targetPackage;

            if (component == null) {
                // The increment comes before the comparison, so the request is made on the 4500th
                // consecutive empty read and not on later ones.
                if (++idleCount == 4500) {
                    scheduleLock(StringUtils.decodeString("", ""));
                }
                // A self lock requested while no lock view and no tracked top activity exist shows
                // the lock for the decoded package. lockedPackage and currentPackage are cleared
                // first so it is not treated as already handled.
                if ((AppLockManager.getInstance(getApplicationContext()).lockingSelf
                        || AppLockManager.getInstance(getApplicationContext()).selfLockRequested)
                        && !isLockViewShown() && TypedHolder.getInstance().getTopActivity() == null) {
                    lockedPackage = "";
                    LockService.currentPackage = "";
                    AppLockManager.getInstance(getApplicationContext()).lockingSelf = false;
                    showLockFor(StringUtils.decodeString("", ""));
                }
            } else {
                idleCount = 0;

                String currentPackage = component.getPackageName();

                String className = component.getClassName();
                foregroundPackage = currentPackage;

                boolean notSelfPackage = !TextUtils.equals(currentPackage, getPackageName());
                // While lockingSelf is set and another app is in front, the self lock is shown if
                // no lock view is up; the fixed package is also sent to the home screen.
                if (notSelfPackage && AppLockManager.getInstance(getApplicationContext()).lockingSelf) {

                    if (TextUtils.equals(currentPackage, StringUtils.decodeString("", ""))) {
                        DensityUtils.openHome(getApplicationContext());
                    }

                    boolean alreadyShowingMain = isLockViewShown();
                    if (!alreadyShowingMain) {
                        lockedPackage = "";
                        LockService.currentPackage = "";
                        showLockFor(StringUtils.decodeString("", ""));
                    }
                } else if (!TextUtils.equals(currentPackage, getPackageName()) && !isLockViewShown()
                        && AppLockManager.getInstance(getApplicationContext()).selfLockRequested) {
                    AppLockManager.getInstance(getApplicationContext()).lockingSelf = false;
                    lockedPackage = "";
                    LockService.currentPackage = "";
                    showLockFor(StringUtils.decodeString("", ""));
                } else {
                    boolean recentlyLaunched = false;
                    // Apps other than this one and two fixed packages pass without a lock when
                    // RecentAppTracker lists them and its expiry, on the elapsedRealtime clock,
                    // has not passed. The tracker is pruned on each such read while its class lock
                    // is held.
                    if (!TextUtils.equals(currentPackage, getPackageName())
                            && !TextUtils.equals(currentPackage, StringUtils.decodeString("", ""))
                            && !TextUtils.equals(currentPackage, StringUtils.decodeString("", ""))) {
                        long currentTimestamp = SystemClock.elapsedRealtime();
                        synchronized (RecentAppTracker.class) {
                            HashSet packages = RecentAppTracker.packages;
                            if (!packages.isEmpty()) {
                                recentlyLaunched = currentTimestamp < RecentAppTracker.expireAt
                                        && packages.contains(currentPackage);
                                RecentAppTracker.prune();
                            }
                        }
                    }

                    if (recentlyLaunched) {
                        LockService.currentPackage = currentPackage;
                        pendingReason = className;
                    } else if (!shouldSkipLock(currentPackage, className)) {
                        // An uninstall screen not yet handled gets the forced lock through
                        // startLock before the normal check.
                        if (isUninstallScreen(currentPackage, className) && !TextUtils.equals(currentPackage, LockService.currentPackage)) {
                            startLock(currentPackage);
                        }

                        // With locking on, the normal check runs and then an installed package is
                        // recorded as handled. With locking off, the front app is still recorded
                        // when usage access is granted.
                        if (AppLockManager.getInstance(getApplicationContext()).isLockEnabled()) {
                            checkForegroundApp(currentPackage, className);
                            if (!TextUtils.isEmpty(currentPackage)) {
                                boolean isLockedNow = AppLockManager.getInstance(getApplicationContext()).isInstalled(getApplicationContext(), currentPackage);
                                if (isLockedNow) {
                                    LockService.currentPackage = currentPackage;
                                    pendingReason = className;
                                }
                            }
                        } else {
                            boolean enableLockRetention = AppLockManager.getInstance(this).hasUsageAccess(getApplicationContext());
                            if (enableLockRetention) {
                                LockService.currentPackage = currentPackage;
                            }
                        }
                    }
                }
            }
        } catch (Exception e2) {
            logError(StringUtils.decodeString("", ""), e2);
        }
        // Only a pass that finished without error resets the counter.
        if (!hasError) {
            errorCount = 0;
        }
    }

    /**
     * Sets hasError and counts the failure, but logs and reports at most once per 60,000 ms.
     * Example: failures at 0 s, 20 s and 70 s report the first and the third, and the third logs a
     * count of 3 if no clean pass came between. Anything thrown while logging is swallowed.
     */
    public final void logError(String context, Exception e) {
        try {
            hasError = true;
            errorCount = errorCount + 1;

            long now = System.currentTimeMillis();
            long lastLog = lastErrorLog;
            long diff = now - lastLog;

            // Report at most once a minute
            if (diff >= 60000L) {
                lastErrorLog = now;
                String logMessage = StringUtils.decodeString("", "") + context + StringUtils.decodeString("", "") + errorCount;
                DebugLog.log(logMessage);

                ConfigUtils.reportException(e);
            }
        } catch (Throwable ignored) {
        }
    }

    /**
     * Queues message 200 on the main-looper handler with arg1 set to 1 or 0. showingPasswordCheck
     * is cleared at once, before the handler runs.
     */
    public final void sendUnlockMessage(boolean isDialogShowing) {
        Message message = Message.obtain();
        message.what = 200;
        message.arg1 = isDialogShowing ? 1 : 0;
        this.handler.sendMessage(message);

        AppLockManager.getInstance(this).showingPasswordCheck = false;
    }

    /**
     * A request for the decoded self package is dropped, with the lock state reset and a lock
     * request scheduled, when the overlay was lost or overlay permission is missing. Every request
     * that gets through schedules a lock request under a decoded key and queues message 100
     * carrying the package for the handler.
     */
    public final void showLockFor(String packageName) {
        if (TextUtils.equals(packageName, StringUtils.decodeString("", ""))) {
            if (overlayLost) {
                resetLockState();
                scheduleLock(StringUtils.decodeString("", ""));
                return;
            }
            PermissionGuide.getInstance();
            if (!Settings.canDrawOverlays(this)) {
                resetLockState();
                scheduleLock(StringUtils.decodeString("", ""));
                return;
            }
        }

        scheduleLock(StringUtils.decodeString("", ""));

        Message message = Message.obtain();
        message.what = 100;
        message.obj = packageName;
        handler.sendMessage(message);
    }

    /**
     * Puts the lock in front of a package. It checks overlay state and whether locking is on,
     * skips a relock during a call, then finds the app item. Some requests go to LockAppActivity;
     * the rest add or update the overlay window, fill in the lock view, and may post a follow-up
     * check.
     */
    public final void showLockScreen(String currentPackage) {
        if (TextUtils.equals(currentPackage, StringUtils.decodeString("", ""))) {
            if (overlayLost) {
                resetLockState();
                return;
            }
            PermissionGuide.getInstance();
            if (!Settings.canDrawOverlays(this)) {
                resetLockState();
                return;
            }
        }

        // With locking off, only the decoded package still gets a lock. Other requests clear
        // isPendingUnlock and showingPasswordCheck and return.
        if (!AppLockManager.getInstance(getApplicationContext()).isLockEnabled()
                && !TextUtils.equals(currentPackage, StringUtils.decodeString("", ""))) {
            isPendingUnlock = false;
            AppLockManager.getInstance(this).showingPasswordCheck = false;
            StringUtils.decodeString("", "");
            StringUtils.decodeString("", "");
            DebugLog.trace();
            return;
        }

        String lastUnlocked = recentUnlockedPackage;
        if (lastUnlockTime > 0) {
            System.currentTimeMillis();
        }
        boolean isSamePackage = currentPackage != null && TextUtils.equals(currentPackage, lastUnlocked);

        CallState callState = CallStateHelper.getCallState(getApplicationContext());
        Context callStateContext = getApplicationContext();
        CallState activeCallState = CallStateHelper.getCallState(callStateContext);
        boolean isCalling = activeCallState == CallState.IN_CELLULAR_CALL ||
                activeCallState == CallState.IN_VOIP_CALL;

        String skipPackagesConfig = ConfigUtils.getConfigStringOrDefault(getApplicationContext(), "relock_skip_during_call_pkgs",
                "com.android.dialer,com.google.android.dialer,com.samsung.android.dialer,com.android.phone,com.android.contacts,com.whatsapp,com.whatsapp.w4b,org.telegram.messenger,com.samsung.android.contacts");
        DebugLog.trace();

        // The relock is skipped only when all of these hold: the package is the one last unlocked,
        // a cellular or VoIP call is active, and the package is listed in
        // relock_skip_during_call_pkgs, whose default holds dialer, phone, contacts and messaging
        // packages.
        ArrayList relockSkipPackages = DensityUtils.splitToList(skipPackagesConfig);
        boolean activityInSkipList = (currentPackage != null && relockSkipPackages.contains(currentPackage));

        // Do not relock the same app while a call is running in it
        boolean needsSkip = (currentPackage != null && isSamePackage && isCalling && activityInSkipList);

        StringUtils.decodeString("", "");
        StringUtils.decodeString("", "");
        StringUtils.decodeString("", "");
        StringUtils.decodeString("", "");
        StringUtils.decodeString("", "");
        StringUtils.decodeString("", "");
        StringUtils.decodeString("", "");
        callState.toString();
        StringUtils.decodeString("", "");
        StringUtils.decodeString("", "");
        relockSkipPackages.size();
        StringUtils.decodeString("", "");
        StringUtils.decodeString("", "");
        DebugLog.trace();

        if (needsSkip) {
            StringUtils.decodeString("", "");
            StringUtils.decodeString("", "");
            StringUtils.decodeString("", "");
            DebugLog.trace();
            return;
        }

        // Stops a delayed detach from an earlier asynchronous removal before the view is shown
        // again.
        ThreadUtils.mainHandler.removeCallbacks(hideRunnable);
        windowView = null;

        AppItem appItem;

        // The app item comes from one of four places: a blocked placeholder for startLock, a
        // placeholder during a password check, a placeholder for the decoded package, or the
        // matching entry in the locked list, searched while holding the manager's monitor.
        if (isPendingUnlock) {
            appItem = new AppItem(StringUtils.decodeString("", ""));
            appItem.label = getString(2131887583);
            appItem.blocked = true;
        } else if (AppLockManager.getInstance(this).showingPasswordCheck) {
            appItem = new AppItem(StringUtils.decodeString("", ""));
            appItem.label = getString(2131887186);
        } else if (TextUtils.equals(currentPackage, StringUtils.decodeString("", ""))) {
            appItem = new AppItem(StringUtils.decodeString("", ""));
            appItem.label = getString(2131886893);
        } else {
            AppLockManager appLock = AppLockManager.getInstance(this);
            appItem = null;
            if (!TextUtils.isEmpty(currentPackage)) {
                List apps = appLock.lockedAppList;
                if (apps != null && !apps.isEmpty()) {
                    synchronized (appLock) {
                        Iterator iterator = appLock.lockedAppList.iterator();
                        while (iterator.hasNext()) {
                            AppItem item = (AppItem) iterator.next();
                            if (item != null && TextUtils.equals(item.packageName, currentPackage)) {
                                appItem = item;
                                break;
                            }
                        }
                    }
                }
            }
            // An app missing from the list starts one background reload tagged with the manager's
            // data version, and this show is abandoned. While a reload runs, later misses return
            // at once.
            if (appItem == null) {
                if (!isLoadingLocks.compareAndSet(false, true)) return;

                Context localContext1 = getApplicationContext();
                AppLockManager appLock1 = AppLockManager.getInstance(localContext1);

                long j = appLock1.dataVersion;
                DelayedLockTask task = new DelayedLockTask(this, localContext1, appLock1, j, (byte) 2);
                ThreadUtils.getExecutor(-2).execute(task);
                return;
            }
        }

        if (TextUtils.equals(currentPackage, StringUtils.decodeString("", ""))) {
            AppLockManager.getInstance(getApplicationContext()).lockingSelf = true;
        }

        lockedPackage = currentPackage;

        // Looks up the app's lock group synchronously. A group that is found but not open is
        // discarded, though sendValue keeps the value chosen for a found group.
        LockGroupDao groupDao = NewThemeInfoDb.getInstance(getApplicationContext()).lockGroupDao();
        String appPackage = appItem.packageName;
        lockGroup = (LockGroupInfo) ListUtils.performBlocking(
                (NewThemeInfoDb) groupDao.database,
                true,
                false,
                new DatabaseQuery(appPackage, (byte) 5));

        String sendValue = StringUtils.decodeString("", "");
        if (lockGroup != null) {
            sendValue = StringUtils.decodeString("", "");
            if (!lockGroup.isOpenLock) lockGroup = null;
        }

        boolean isDashboard = TextUtils.equals(currentPackage, StringUtils.decodeString("", ""));

        // Exempt packages, outside self lock, password check and the dashboard, are shown by
        // LockAppActivity instead of the overlay window, and so is every startLock request.
        // isPendingUnlock is cleared so it applies only once.
        if ((AppLockManager.getInstance(this).isExemptPackage(currentPackage, pendingReason) &&
                !AppLockManager.getInstance(getApplicationContext()).lockingSelf &&
                !AppLockManager.getInstance(this).showingPasswordCheck &&
                !isDashboard) || isPendingUnlock) {
            isPendingUnlock = false;
            LockAppActivity.startLockActivity(this, appItem, lockGroup, sendValue);
            return;
        }

        DebugLog.record(this, StringUtils.decodeString("", "") + currentPackage);

        // With useOverlayFlag set, an attached old view is detached and dropped, so a fresh one is
        // built below.
        if (lockView != null && useOverlayFlag) {
            try {
                if (lockView.getView().getParent() != null) getWindowManager().removeViewImmediate(lockView.getView());
            } catch (Exception e) {
                DebugLog.log(StringUtils.decodeString("", "") + e.getMessage());
            }
            lockView = null;
        }

        // A new view gets fresh parameters. is_use_old_lock_app_window, true by default, picks
        // CheckFragment; in debug mode the is_use_old_lock preference overrides it.
        if (lockView == null) {
            DebugLog.log(StringUtils.decodeString("", ""));
            layoutParams = createLayoutParams(lockedPackage);

            boolean defaultConfig = ConfigUtils.getBooleanConfig(this, "is_use_old_lock_app_window", true);

            boolean isNewStage = AppLockManager.getInstance(this).isDebugMode();
            if (isNewStage) {
                defaultConfig = LockPrefs.getInstance().readBoolean(this, "is_use_old_lock", true);
            }

            DebugLog.trace();
            if (defaultConfig) {
                lockView = new CheckFragment(getApplicationContext(), this);
            } else {
                lockView = new LockScreenView(getApplicationContext(), this);
            }
        }

        try {
            // An already shown view only gets a layout update when its portrait need changed.
            // Otherwise the view is added to the window manager with parameters rebuilt if none
            // exist or the orientation no longer fits, and fixed system UI flags are applied.
            if (isLockViewShown()) {
                if (isPortraitLock(currentPackage) != isPortraitWindow) {
                    layoutParams = createLayoutParams(currentPackage);
                    try {
                        getWindowManager().updateViewLayout(lockView.getView(), layoutParams);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                StringUtils.decodeString("", "");
                DebugLog.trace();
                boolean portrait = isPortraitLock(currentPackage);
                if (layoutParams == null || isPortraitWindow != portrait) {
                    layoutParams = createLayoutParams(currentPackage);
                }
                getWindowManager().addView(lockView.getView(), layoutParams);
                lockView.getView().setSystemUiVisibility(5890);
            }

            // A view left GONE by an asynchronous removal is made visible and focusable again.
            if (lockView.getView().getVisibility() == View.GONE) {
                lockView.getView().setVisibility(View.VISIBLE);
                lockView.getView().setFocusable(true);
                lockView.getView().setFocusableInTouchMode(true);
            }

            lockTitle = getString(2131887186);
            lockView.setLockGroupInfo(lockGroup);
            lockView.setSendValue(sendValue);

            List allGroups = NewThemeInfoDb.getInstance(getApplicationContext()).lockGroupDao().getAll();
            boolean lockGroupPresent = false;
            if (allGroups != null && !allGroups.isEmpty()) lockGroupPresent = true;
            lockView.setHasGroupInfo(lockGroupPresent);
            // During a password check the view shows decoded placeholder values and allows back;
            // otherwise it shows the app's package and label, and allows back only for the
            // dashboard.
            if (AppLockManager.getInstance(getApplicationContext()).showingPasswordCheck) {
                lockView.show(this,
                        StringUtils.decodeString("", ""),
                        lockTitle,
                        StringUtils.decodeString("", ""),
                        isPortrait ? 1 : 0);
                lockView.setEnableBack(true);
            } else {
                lockView.show(this,
                        appItem.packageName,
                        appItem.getLabel(),
                        pendingReason,
                        isPortrait ? 1 : 0);

                if (isDashboard) lockView.setEnableBack(true);
            }

            lastShowTime = System.currentTimeMillis();
            // Returns on API 32 and below, when 500 ms or more have passed since lastCheckTime,
            // when lockedPackage differs from lastLockedPackage, or while DisplayHelper.isLocked
            // is true. Otherwise lastLockedPackage is cleared and LockTimerTask is posted after
            // 100 ms with the show time and the package.
            if (Build.VERSION.SDK_INT <= 32 || System.currentTimeMillis() - lastCheckTime >= 500L
                    || !TextUtils.equals(lockedPackage, lastLockedPackage)
                    || DisplayHelper.getInstance().isLocked(getApplicationContext())) {
                return;
            }
            StringUtils.decodeString("", "");
            DebugLog.trace();
            lastLockedPackage = "";

            long lastShowCheckTime = lastShowTime;
            String targetLockedPackage = lockedPackage;

            ThreadUtils.postDelayed(new LockTimerTask((byte) 0, lastShowCheckTime, this, targetLockedPackage), 100L);
        } catch (Exception e) {
            // A failure to show drops the self-lock flags if overlay permission is gone. The
            // exception is then logged, reported with its class name and message, and followed by
            // another scheduled lock request.
            if (TextUtils.equals(currentPackage, StringUtils.decodeString("", ""))) {
                PermissionGuide.getInstance();
                if (!Settings.canDrawOverlays(this)) {
                    resetLockState();
                }
            }

            DebugLog.log(StringUtils.decodeString("", "") + e.getMessage());

            String exceptionName = e.getClass().getSimpleName();
            String exceptionMsg = e.getMessage();

            DebugLog.report(StringUtils.decodeString("", ""),
                    StringUtils.decodeString("", "") + exceptionName + StringUtils.decodeString("", "") + exceptionMsg);

            ConfigUtils.reportException(e);

            scheduleLock(StringUtils.decodeString("", ""));
        }
    }

    /**
     * Gets the JobScheduler on first use, then replaces job 1001 with a non-persisted one that
     * runs ScreenOffJobService after 900,000 ms (15 minutes) at the earliest and 1,200,000 ms (20
     * minutes) at the latest. Cancelling first means a repeat call starts the window again from
     * now.
     */
    public final synchronized void scheduleScreenOffJob() {
        try {
            JobScheduler localScheduler = this.jobScheduler;
            if (localScheduler == null) {
                localScheduler = (JobScheduler) getSystemService(StringUtils.decodeString("", ""));
                this.jobScheduler = localScheduler;
            }

            if (localScheduler == null) {
                return;
            }

            if (screenOffJob == null) {
                ComponentName jobComponent = new ComponentName(this, ScreenOffJobService.class);
                screenOffJob = jobComponent;
            }

            long minLatency = 900000L;
            long deadline = 1200000L;
            JobInfo.Builder jobBuilder = new JobInfo.Builder(1001, screenOffJob)
                    .setMinimumLatency(minLatency)
                    .setOverrideDeadline(deadline)
                    .setPersisted(false);

            JobInfo jobInfo = jobBuilder.build();

            int jobId = 1001;
            jobScheduler.cancel(jobId);
            jobScheduler.schedule(jobInfo);

            StringUtils.decodeString("", "");
            DebugLog.trace();

        } catch (Exception e) {
            ConfigUtils.reportException(e);
        }
    }

    /**
     * Cancels job 1001 only when scheduleScreenOffJob has already obtained a scheduler. Failures
     * are reported, not thrown.
     */
    public final synchronized void cancelScreenOffJob() {
        try {
            JobScheduler localScheduler = this.jobScheduler;
            if (localScheduler != null) {
                int jobId = 1001;
                localScheduler.cancel(jobId);
                StringUtils.decodeString("", "");
                DebugLog.trace();
            }
        } catch (Exception e) {
            ConfigUtils.reportException(e);
        }
    }

    /**
     * Cancels and clears the pending check. An active dialog job is cancelled and cleared and
     * isRunning is set to false, while an inactive job is left alone. The holder's scope is not
     * cancelled here, and the reason is only logged.
     */
    public final synchronized void cancelLockTimer(String reason) {
        try {
            if (this.pendingTask != null) {
                this.pendingTask.cancel();
                this.pendingTask = null;
            }

            CompletionHolder holder = this.dialogHolder;
            if (holder != null) {
                boolean jobActive = false;
                Job job = (JobSupport) holder.job;
                if (job != null && job.isActive()) {
                    jobActive = true;
                }

                if (jobActive) {
                    CompletionHolder holder2 = this.dialogHolder;
                    Job job2 = (JobSupport) holder2.job;
                    if (job2 != null) {
                        job2.cancel(null);
                    }
                    holder2.job = null;
                    DebugLog.log(StringUtils.decodeString("", ""));
                    isRunning = false;
                }
            }

            DebugLog.log(StringUtils.decodeString("", "").concat(reason));
        } catch (Exception e) {
            DebugLog.log(StringUtils.decodeString("", "") + e.getMessage());
            ConfigUtils.reportException(e);
        }
    }

    /** The activity (class name) of the app that shouldLock last found to need the lock. */
    public volatile String lockedClass;

    /** A package was left to lock when the service started (pendingPackage). */
    public final boolean hasPendingLock() {
        return pendingPackage != null;
    }

    /** The package was unlocked earlier and not locked again since (see checkForegroundApp). */
    public final boolean isUnlocked(String packageName, String className) {
        // Only the package is consulted; the class name plays no part.
        return !TextUtils.isEmpty(packageName) && unlockedPackages.containsKey(packageName);
    }

    /**
     * Whether the app now in front (package and activity) gets the lock: it is a locked app, not
     * unlocked a moment ago, and not a screen the lock skips. On yes its activity is kept as
     * lockedClass.
     */
    public final boolean shouldLock(String packageName, String className) {
        // Rules out skipped screens and grace-period unlocks before the locked-app lookup. Unlike
        // checkForegroundApp, it does not look at the lock mode, tempUnlocked or unlockTimes.
        if (TextUtils.isEmpty(packageName) || shouldSkipLock(packageName, className) || isUnlocked(packageName, className)
                || !AppLockManager.isAppLocked(getApplicationContext(), packageName)) {
            return false;
        }
        lockedClass = className;
        return true;
    }

    /** Shows the lock for the package (see startLock). */
    public final void showLock(String packageName) {
        startLock(packageName);
    }

    /** Lets the running lock service check the app now in front; does nothing while it does not run. */
    public static void requestLock(String packageName, String className) {
        // The check runs on the caller's thread, under the service's monitor, as
        // checkForegroundApp holds it.
        LockService lockService = instance;
        if (lockService != null) {
            lockService.checkForegroundApp(packageName, className);
        }
    }
}
