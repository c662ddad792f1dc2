/*
 * Gathers many unrelated actions into one Runnable class. The constructor captures a type code, a
 * target object and one boolean, and run switches on the code to cast the target and apply the
 * boolean. Each case casts the target to its own type, so a code paired with the wrong target
 * throws ClassCastException. Codes 4 and 5 break out and do nothing. Any code outside 0 to 12
 * reaches the default branch, which treats the target as a RecordKey. The boolean has a separate
 * meaning in each case, such as a grant result, a refresh request or a busy state.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;


import kotlin.jvm.functions.Function1;
import android.app.AppOpsManager;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import applock.lockapps.fingerprint.password.locker.activity.HomeActivity;
import applock.lockapps.fingerprint.password.locker.activity.LockEmptyActivity;
import applock.lockapps.fingerprint.password.locker.activity.LockScreenActivity;
import applock.lockapps.fingerprint.password.locker.activity.SubscriptionActivity;
import applock.lockapps.fingerprint.password.locker.dialog.ApplyPermissionDialog;
import applock.lockapps.fingerprint.password.locker.dialog.SecurityWarningUnlockDialog;
import applock.lockapps.fingerprint.password.locker.service.LockService;

import com.talvelor.browser.home.PrivacyBrowserActivity;

import java.util.Timer;
import androidx.concurrent.futures.ResolvableFuture;

// Runs one deferred action on the target object, selected by type, with the captured flag.
public final class DeferredTask implements Runnable {


    /**
     * Picks the branch in run. Values other than 0 through 12 fall to the default branch.
     */
    public final byte type;
    /**
     * Receives the action. Its required type depends on type, for example a Function1 for 0, a
     * TaskRunnable3 for 7 or a SwipeRefresh-owning FolderDialog for 9.
     */
    public final Object target;
    /**
     * Passed into the chosen action; each case reads it differently.
     */
    public final boolean value;

    public DeferredTask(byte type, Object target, boolean value) {
        this.type = type;
        this.target = target;
        this.value = value;
    }



    @Override
    public final void run() {
        // visibility starts at 0 (View.VISIBLE) and changes only in case 10. running starts at 0
        // and only case 7 sets it to 1.
        int visibility = 0;
        int running = 0;
        switch (this.type) {
            case 0:
                // Case 0 passes the flag, boxed as a Boolean, to a Kotlin callback. A null target
                // is skipped rather than throwing.
                Function1 callback = (Function1) this.target;
                boolean callbackValue = this.value;
                if (callback != null) {
                    callback.invoke(Boolean.valueOf(callbackValue));
                }
                return;
            case 1:
                ApplyPermissionDialog applyPermissionDialog = (ApplyPermissionDialog) this.target;
                boolean granted = this.value;
                // (read a static requestCode that ApplyPermissionDialog does not have; the value was not used)
                Handler handler = applyPermissionDialog.handler;
                // Case 1: a true flag sends message 1000 to the dialog's handler after 1500 ms and
                // stops there. A false flag sends message 1002 with the same delay and then checks
                // the owner activity.
                if (granted) {
                    handler.sendEmptyMessageDelayed(1000, 1500L);
                    return;
                }
                handler.sendEmptyMessageDelayed(1002, 1500L);
                // A HomeActivity owner has its watchUsageStatsPermission called. Any other owner
                // goes on to the LockScreenActivity check, and any remaining owner is left alone.
                if (applyPermissionDialog.getOwnerActivity() instanceof HomeActivity) {
                    ((HomeActivity) applyPermissionDialog.getOwnerActivity()).watchUsageStatsPermission();
                    return;
                }
                if (applyPermissionDialog.getOwnerActivity() instanceof LockScreenActivity) {
                    LockScreenActivity lockScreenActivity = (LockScreenActivity) applyPermissionDialog.getOwnerActivity();
                    // The AppOpsWatcher is created at most once. If lockStateHolder is already
                    // set, nothing is created or registered again for a later false flag.
                    if (lockScreenActivity.lockStateHolder == null) {
                        lockScreenActivity.lockStateHolder = new AppOpsWatcher(lockScreenActivity);
                        try {
                            Object systemService = lockScreenActivity.getApplicationContext().getApplicationContext().getSystemService(StringUtils.decodeString("", ""));
                            // getSystemService returns Object here, so a result that is not an
                            // AppOpsManager becomes null and registration is skipped. Any
                            // exception from the lookup or from startWatchingMode is swallowed.
                            // lockStateHolder stays assigned on every path.
                            AppOpsManager appOpsManager = systemService instanceof AppOpsManager ? (AppOpsManager) systemService : null;
                            if (appOpsManager != null && lockScreenActivity.lockStateHolder != null) {
                                appOpsManager.startWatchingMode(StringUtils.decodeString("", ""), null, lockScreenActivity.lockStateHolder);
                            }
                            return;
                        } catch (Exception ignored) {
                            return;
                        }
                    }
                    return;
                }
                return;
            case 2:
                // Cases 2 and 3 do the same work through different holder types. They reach the
                // MediaPlayer2 through the holder's PlayerCallback target. Only when enabledFlag
                // actually changes do they store the new value and send event 23 with a
                // FlagChangedEvent tagged 1 for case 2 or 2 for case 3. Repeating the current flag
                // sends nothing.
                CompletionHolder completionHolder = (CompletionHolder) this.target;
                boolean playerFlag = this.value;
                PlayerCallback playerCallback = (PlayerCallback) completionHolder.target;
                int level = Constants2.SDK_INT;
                MediaPlayer2 player = playerCallback.player;
                if (player.enabledFlag != playerFlag) {
                    player.enabledFlag = playerFlag;
                    player.listeners.sendEvent(23, new FlagChangedEvent(playerFlag, (byte) 1));
                    return;
                }
                return;
            case 3:
                ListenableFuture listenableFuture = (ListenableFuture) this.target;
                boolean legacyFlag = this.value;
                PlayerCallback legacyCallback = (PlayerCallback) listenableFuture.target;
                int legacyLevel = Constants2.SDK_INT;
                MediaPlayer2 legacyPlayer = legacyCallback.player;
                if (legacyPlayer.enabledFlag != legacyFlag) {
                    legacyPlayer.enabledFlag = legacyFlag;
                    legacyPlayer.listeners.sendEvent(23, new FlagChangedEvent(legacyFlag, (byte) 2));
                    return;
                }
                return;
            case 4:
                break;
            case 5:
                break;
            case 6:
                // Case 6 stops the activity's loadMonitor if one exists, and only then sets the
                // static isShowing to false. The monitor reference is cleared only when the flag
                // is true. Afterwards the detail holder's job is cancelled when both the holder
                // and its job are non-null.
                LockEmptyActivity lockEmptyActivity = (LockEmptyActivity) this.target;
                boolean clearMonitor = this.value;
                ResultListener3 resultListener = LockEmptyActivity.resultListener;
                try {
                    AppContext2 appLoadTimeMonitor = lockEmptyActivity.loadMonitor;
                    if (appLoadTimeMonitor != null) {
                        appLoadTimeMonitor.stop();
                        if (clearMonitor) {
                            lockEmptyActivity.loadMonitor = null;
                        }
                        LockEmptyActivity.isShowing = false;
                    }
                    DetailActivityHolder detailActivityHolder = lockEmptyActivity.detailHolder;
                    if (detailActivityHolder == null || detailActivityHolder.job == null) {
                        return;
                    }
                    ((CancellableTask) detailActivityHolder.job).cancel();
                    return;
                } catch (Throwable error) {
                    error.printStackTrace();
                    return;
                }
            case 7:
                // Case 7 acts only when all of these hold: the task's service is still
                // LockService.instance, it is not moving, locking is enabled, and, if the flag is
                // set, the screen is not interactive. Otherwise nothing changes.
                TaskRunnable3 lockTask = (TaskRunnable3) this.target;
                boolean checkScreen = this.value;
                LockService lockService = LockService.instance;
                LockService ownerService = (LockService) lockTask.target;
                if (lockService == ownerService && !ownerService.isMoving && AppLockManager.getInstance((LockService) lockTask.target).isLockEnabled() && (!checkScreen || !((LockService) lockTask.target).isInteractive())) {
                    // Holding the service's monitor keeps the timer, pendingTask and dialogHolder
                    // updates below from interleaving with other code synchronized on the same
                    // service.
                    synchronized (ownerService) {
                        try {
                            // The current lock timer is cancelled and checkCount reset to 0 before
                            // a monitoring strategy is chosen.
                            ownerService.cancelLockTimer(StringUtils.decodeString("", ""));
                            ownerService.checkCount = 0;
                            // When the enable_suspend_foreground_monitor config is true (its
                            // default), a lazily created holder of type 21 is used instead of the
                            // Timer. Its listener is set only when its ForegroundTaskMonitor
                            // target is missing or inactive, so an active monitor is not given a
                            // new listener.
                            if (ConfigUtils.getBooleanConfig(ownerService.getApplicationContext(), "enable_suspend_foreground_monitor", true)) {
                                CompletionHolder monitorHolder = ownerService.dialogHolder;
                                if (monitorHolder == null) {
                                    monitorHolder = new CompletionHolder((byte) 21);
                                    ownerService.dialogHolder = monitorHolder;
                                }
                                TaskMonitor taskMonitor = (ForegroundTaskMonitor) monitorHolder.target;
                                if (taskMonitor != null && taskMonitor.isActive()) {
                                    running = 1;
                                }
                                if (running == 0) {
                                    monitorHolder.setListener(new TaggedListener(ownerService, (byte) 17));
                                }
                                DebugLog.log(StringUtils.decodeString("", ""));
                                return;
                            }
                            // Otherwise a new ForegroundCheckTask runs at once and then every 200
                            // ms on the service's Timer, which is created if absent.
                            ForegroundCheckTask checkTask = new ForegroundCheckTask(ownerService);
                            Timer timer = ownerService.timer;
                            if (timer == null) {
                                timer = new Timer();
                                ownerService.timer = timer;
                            }
                            try {
                                timer.schedule(checkTask, 0L, 200L);
                            } catch (IllegalStateException stateException) {
                                DebugLog.log(StringUtils.decodeString("", ""));
                                Timer staleTimer = ownerService.timer;
                                if (staleTimer != null) {
                                    try {
                                        staleTimer.cancel();
                                    } catch (Exception ignored) {
                                    }
                                    ownerService.timer = null;
                                }
                                Timer freshTimer = new Timer();
                                ownerService.timer = freshTimer;
                                freshTimer.schedule(checkTask, 0L, 200L);
                            }
                            // Stores the running task so a failure in a later run of this case can
                            // cancel it before rescheduling.
                            ownerService.pendingTask = checkTask;
                            DebugLog.log(StringUtils.decodeString("", ""));
                            return;
                        } catch (Exception error) {
                            // Any other failure is logged and reported. Then the Timer and the
                            // pending task are each cancelled and cleared, and a fresh Timer and
                            // ForegroundCheckTask start with the same 0 ms delay and 200 ms
                            // period.
                            DebugLog.log(StringUtils.decodeString("", "") + error.getMessage());
                            ConfigUtils.reportException(error);
                            try {
                                Timer oldTimer = ownerService.timer;
                                if (oldTimer != null) {
                                    try {
                                        oldTimer.cancel();
                                    } catch (Exception ignored) {
                                    }
                                    ownerService.timer = null;
                                }
                                ForegroundCheckTask oldTask = ownerService.pendingTask;
                                if (oldTask != null) {
                                    try {
                                        oldTask.cancel();
                                    } catch (Exception ignored) {
                                    }
                                    ownerService.pendingTask = null;
                                }
                                ownerService.timer = new Timer();
                                ForegroundCheckTask retryTask = new ForegroundCheckTask(ownerService);
                                ownerService.timer.schedule(retryTask, 0L, 200L);
                                ownerService.pendingTask = retryTask;
                                return;
                            } catch (Exception retryError) {
                                // If the retry also throws, the error is reported and both timer
                                // and pendingTask are set to null.
                                DebugLog.log(StringUtils.decodeString("", "") + retryError.getMessage());
                                ConfigUtils.reportException(retryError);
                                ownerService.timer = null;
                                ownerService.pendingTask = null;
                                return;
                            }
                        }
                    }
                }
                return;
            case 8:
                // Case 8 clears the browser's configChanging state and reattaches the suggestion
                // adapter to the top search field. The more menu opens only when the flag is true.
                PrivacyBrowserActivity privacyBrowserActivity = (PrivacyBrowserActivity) this.target;
                boolean showMenu = this.value;
                privacyBrowserActivity.configChanging = false;
                ((BrowserBinding) privacyBrowserActivity.binding).etTopSearch.setAdapter(privacyBrowserActivity.suggestionAdapter);
                if (showMenu) {
                    privacyBrowserActivity.showMoreMenu();
                    return;
                }
                return;
            case 9:
                FolderDialog privateHomeFragment = (FolderDialog) this.target;
                boolean forceRefresh = this.value;
                // Case 9 leaves a missing or already refreshing SwipeRefreshLayout untouched.
                // Otherwise a true flag turns the refresh indicator on.
                SwipeRefreshLayout swipeRefreshLayout = privateHomeFragment.swipeRefreshLayout;
                if (swipeRefreshLayout == null || swipeRefreshLayout.isRefreshing()) {
                    return;
                }
                if (forceRefresh) {
                    swipeRefreshLayout.setRefreshing(true);
                    return;
                }
                long[] folderIds = privateHomeFragment.sourceFolderIds;
                // Without a forced refresh, the indicator turns on only when there is no positive
                // first source folder id and comeFrom is not positive. For example,
                // sourceFolderIds {5} turns it off, while null ids with comeFrom 0 turn it on.
                if ((folderIds == null || folderIds.length <= 0 || folderIds[0] <= 0) && privateHomeFragment.comeFrom <= 0) {
                    swipeRefreshLayout.setRefreshing(true);
                    return;
                } else {
                    swipeRefreshLayout.setRefreshing(false);
                    return;
                }
            case 10:
                // Case 10 treats the flag as busy. True stops the dialog from being cancelled by
                // touch outside or by back, disables both text views and shows the progress view
                // with visibility 0. False reverses these and hides the progress view with 8
                // (GONE).
                SecurityWarningUnlockDialog securityWarningUnlockDialog = (SecurityWarningUnlockDialog) this.target;
                boolean locked = this.value;
                // (read a static requestCode that SecurityWarningUnlockDialog does not have; the value was not used)
                boolean interactive = !locked;
                securityWarningUnlockDialog.setCanceledOnTouchOutside(interactive);
                securityWarningUnlockDialog.setCancelable(interactive);
                TextView confirmView = securityWarningUnlockDialog.confirmText;
                if (confirmView != null) {
                    confirmView.setEnabled(interactive);
                }
                TextView cancelView = securityWarningUnlockDialog.cancelText;
                if (cancelView != null) {
                    cancelView.setEnabled(interactive);
                }
                View progressView = securityWarningUnlockDialog.progressView;
                if (progressView != null) {
                    if (!locked) {
                        visibility = 8;
                    }
                    progressView.setVisibility(visibility);
                    return;
                }
                return;
            case 11:
                // Case 11: when purchaseRequested is set, it is cleared first. A true flag
                // destroys ads, logs an event, posts a LockGroupState carrying a string resource
                // to EventBus, shows a toast unless sourceFrom equals either of two excluded
                // values, and finishes the activity. A false flag logs an event and shows an error
                // toast.
                SubscriptionActivity subscriptionActivity = (SubscriptionActivity) this.target;
                boolean purchased = this.value;
                if (subscriptionActivity.purchaseRequested) {
                    subscriptionActivity.purchaseRequested = false;
                    if (purchased) {
                        AdHelper2.destroyAds(subscriptionActivity);
                        Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));
                        LockGroupState lockGroupState = new LockGroupState();
                        lockGroupState.success = false;
                        lockGroupState.message = subscriptionActivity.getString(2131887235);
                        EventBus.getDefault().post(lockGroupState);
                        if (!TextUtils.equals(subscriptionActivity.sourceFrom, StringUtils.decodeString("", "")) && !TextUtils.equals(subscriptionActivity.sourceFrom, StringUtils.decodeString("", ""))) {
                            AppUtils.showToastMessage(subscriptionActivity, subscriptionActivity.getString(2131887235));
                        }
                        subscriptionActivity.finish();
                        return;
                    }
                    Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));
                    AppUtils.showErrorToastWithIcon(subscriptionActivity, subscriptionActivity.getString(2131887048));
                    return;
                }
                // With no pending request, a true flag posts a LockGroupState with a different
                // string resource, applies the same sourceFrom toast rule and finishes. A false
                // flag does nothing.
                if (purchased) {
                    LockGroupState restoredState = new LockGroupState();
                    restoredState.success = false;
                    restoredState.message = subscriptionActivity.getString(2131886173);
                    EventBus.getDefault().post(restoredState);
                    if (!TextUtils.equals(subscriptionActivity.sourceFrom, StringUtils.decodeString("", "")) && !TextUtils.equals(subscriptionActivity.sourceFrom, StringUtils.decodeString("", ""))) {
                        AppUtils.showToastMessage(subscriptionActivity, subscriptionActivity.getString(2131886173));
                    }
                    subscriptionActivity.finish();
                    return;
                }
                return;
            case 12:
                // Case 12 passes the target, cast to Context, and the flag directly to
                // com.inmobi.media.ni.a.
                com.inmobi.media.ni.a((Context) this.target, this.value);
                return;
            default:
                // Any other code treats the target as a RecordKey and sets its state only while it
                // is 0: to 1 for true or 2 for false. A non-zero state is never changed here.
                RecordKey recordKey = (RecordKey) this.target;
                boolean started = this.value;
                if (recordKey.state == 0) {
                    recordKey.state = started ? 1 : 2;
                    return;
                }
                return;
        }
    }
}
