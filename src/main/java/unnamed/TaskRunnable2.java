/*
 * Runs one of many small callbacks chosen by the type byte, each acting on the target object cast
 * to the class that branch expects. Callers post instances to threads or handlers, so type and
 * target must match or run throws ClassCastException. Most branches refresh or notify UI objects,
 * types 16 and 19 create the notification database lazily, and 20 drains a task queue. Types 7, 8,
 * 18, 22, 24 and any unlisted value do nothing.
 */
package unnamed;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.HorizontalScrollView;

import androidx.camera.lifecycle.LifecycleCamera;

import applock.lockapps.fingerprint.password.locker.R;
import applock.lockapps.fingerprint.password.locker.activity.HomeActivity;
import applock.lockapps.fingerprint.password.locker.activity.IntruderDetailActivity;
import applock.lockapps.fingerprint.password.locker.activity.KnockSettingActivity;
import applock.lockapps.fingerprint.password.locker.activity.LockEmptyActivity;
import applock.lockapps.fingerprint.password.locker.activity.NewPermissionEnableGuideActivity;
import applock.lockapps.fingerprint.password.locker.activity.SecurityPermissionActivity;
import applock.lockapps.fingerprint.password.locker.activity.SettingsActivity;
import applock.lockapps.fingerprint.password.locker.activity.ThemeDownloadActivity;
import applock.lockapps.fingerprint.password.locker.base.LockApplication;
import applock.lockapps.fingerprint.password.locker.dialog.SecurityWarningUnlockDialog;

import com.airbnb.lottie.LottieAnimationView;
import com.zennolix.common.view.ImeAvoidingScrollView;
import com.inmobi.ads.InMobiAudio;
import com.inmobi.media.Jj;
import com.talvelor.notification.activity.NotificationLockMainActivity;
import com.talvelor.notification.database.NotificationDatabase;
import com.talvelor.notification.service.MyNotificationCatchService;
import com.my.target.common.MyTargetContentProvider;
import com.samsung.android.sdk.pass.SpassFingerprint;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class TaskRunnable2 implements Runnable {
    /**
     * Selects the branch in run, and so also fixes which class target must be.
     */
    public final byte type;
    /**
     * The object the chosen branch acts on. For type 13 it is a WeakReference to the service
     * rather than the service itself.
     */
    public final Object target;

    public TaskRunnable2(Object target, byte type) {
        this.type = type;
        this.target = target;
    }

    /**
     * Always builds a type 1 task, which is the theme download failure path, over the given
     * downloader.
     */
    public TaskRunnable2(ThemeDownloader downloader, Exception exception) {
        this.type = (byte) 1;
        this.target = downloader;
    }

    @Override
    public final void run() {
        boolean backupExists = false;
        // Each case ends in its own return, so no branch falls through to the next.
        switch (this.type) {
            case 0:
                HorizontalScrollView scrollView = (HorizontalScrollView) this.target;
                String tag = HomeActivity.TAG;
                scrollView.fullScroll(66);
                return;
            case 1:
                // Tells every screen in the downloader's listener map that the download failed.
                // Screens already finishing or destroyed are skipped, so no toast or view change
                // reaches a dead activity.
                Iterator it = ((LinkedHashMap) ((ThemeDownloader) this.target).listeners).values().iterator();
                while (it.hasNext()) {
                    ThemeDownloadActivity themeDownloadActivity = (ThemeDownloadActivity) it.next();
                    if (!themeDownloadActivity.isFinishing() && !themeDownloadActivity.isDestroyed()) {
                        String themeName = themeDownloadActivity.themeName;
                        // The activity unregisters itself by theme name before showing the
                        // failure, so later notifications for that theme no longer reach it.
                        if (themeName != null) {
                            ThemeDownloader downloader = themeDownloadActivity.downloader;
                            if (downloader != null) {
                                ((LinkedHashMap) downloader.listeners).remove(themeName);
                            }
                        }
                        // The download layout is made visible again, the animation is cancelled
                        // and the progress layout is set invisible, returning the screen to its
                        // state before the download.
                        AppUtils.showToastMessage(themeDownloadActivity, themeDownloadActivity.getString(R.string.theme_download_failed));
                        View downloadLayout = themeDownloadActivity.downloadLayout;
                        if (downloadLayout != null) {
                            downloadLayout.setVisibility(0);
                        }
                        LottieAnimationView downloadAnimation = themeDownloadActivity.downloadAnimation;
                        if (downloadAnimation != null) {
                            downloadAnimation.cancelAnimation();
                        }
                        View downloadProgressLayout = themeDownloadActivity.downloadProgressLayout;
                        if (downloadProgressLayout != null) {
                            downloadProgressLayout.setVisibility(4);
                        }
                    }
                }
                return;
            case 2:
                ImeAvoidingScrollView imeAvoidingScrollView = (ImeAvoidingScrollView) this.target;
                int scrollValue = ImeAvoidingScrollView.defaultValue;
                View focusView = imeAvoidingScrollView.findFocus();
                View anchorView = imeAvoidingScrollView.anchorView;
                // A shown anchor view takes the place of the focused view as the region kept clear
                // of the keyboard.
                if (anchorView != null && anchorView.isShown()) {
                    focusView = imeAvoidingScrollView.anchorView;
                }
                // An imeHeight equal to Integer.MAX_VALUE acts as a sentinel that skips scrolling.
                // So does a missing focus, or focus on the scroll view itself.
                if (focusView != null && focusView != imeAvoidingScrollView && imeAvoidingScrollView.imeHeight != Integer.MAX_VALUE) {
                    // Keep 12dp of space below the focused view visible
                    int padding = Math.round(imeAvoidingScrollView.getResources().getDisplayMetrics().density * 12.0f);
                    // The rect spans the focus view plus the padding and is requested immediately.
                    // At density 2.75 the padding is round(33.0) = 33 pixels below the view.
                    focusView.requestRectangleOnScreen(new Rect(0, 0, focusView.getWidth(), focusView.getHeight() + padding), true);
                }
                return;
            case 3:
                InMobiAudio.a((InMobiAudio) this.target);
                return;
            case 4:
                IntruderDetailActivity intruderDetailActivity = (IntruderDetailActivity) this.target;
                String intruderTag = IntruderDetailActivity.TAG;
                intruderDetailActivity.refreshViews();
                return;
            case 5:
                Jj.a((Jj) this.target);
                return;
            case 6:
                KnockSettingActivity knockSettingActivity = (KnockSettingActivity) this.target;
                String knockTag = KnockSettingActivity.TAG;
                knockSettingActivity.updateStatus(new Bundle());
                return;
            case 7:
                return;
            case 8:
                return;
            case 9:
                MediaPickerFragment mediaPickerFragment = (MediaPickerFragment) this.target;
                // The grid is relaid only once the fragment reports ready. Before that the call is
                // dropped, not retried.
                if (mediaPickerFragment.isReady()) {
                    mediaPickerFragment.updateGridLayout();
                    return;
                }
                return;
            case 10:
                ((VideoGridAdapter) this.target).notifyDataSetChanged();
                return;
            case 11:
                FullWidthDialog fullWidthDialog = (FullWidthDialog) this.target;
                WindowManager.LayoutParams layoutParams = fullWidthDialog.getWindow().getAttributes();
                // A width of zero or less from the dialog width helper falls back to the full
                // screen width, after the cached display metrics are refreshed so that screenWidth
                // reflects the current display.
                int width = StringUtils.getDialogWidth(fullWidthDialog.getContext());
                if (width <= 0) {
                    DisplayHelper displayHelper = DisplayHelper.getInstance();
                    displayHelper.updateScreenMetrics(fullWidthDialog.getContext());
                    width = displayHelper.screenWidth;
                }
                layoutParams.width = width;
                // setAttributes must be called again, because changing the LayoutParams object
                // alone does not update the window.
                fullWidthDialog.getWindow().setAttributes(layoutParams);
                return;
            case 12:
                MyNotificationCatchService myNotificationCatchService = (MyNotificationCatchService) this.target;
                Intent intent = new Intent("applock.lockapps.fingerprint.password.locker.connectStatusChange");
                // Broadcasts the service's current connected flag locally, so in-app receivers can
                // follow the notification listener connection.
                intent.putExtra("connectStatus", myNotificationCatchService.connected);
                LocalBroadcastManager.getInstance(myNotificationCatchService).sendBroadcast(intent);
                return;
            case 13:
                // The service is held weakly and may already be collected. Notifications are
                // cleared only when it still exists and reports connected.
                MyNotificationCatchService service = (MyNotificationCatchService) ((WeakReference) this.target).get();
                if (service != null && service.connected) {
                    service.cancelAllNotifications();
                    return;
                }
                return;
            case 14:
                MyTargetContentProvider myTargetContentProvider = (MyTargetContentProvider) this.target;
                int providerValue = MyTargetContentProvider.b;
                try {
                    Context context = myTargetContentProvider.getContext();
                    // Reads the app's manifest metadata. A missing value, or any value other than
                    // 0, starts SDK initialization, while 0 skips it.
                    Object obj = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128).metaData.get("com.my.target.autoInitMode");
                    if (obj == null || ((Integer) obj).intValue() != 0) {
                        CommonUtils.logInfo("Start autoinitialization");
                        SdkInitializer.initialize(context);
                        return;
                    }
                    return;
                } catch (Throwable error) {
                    CommonUtils.logInfo("Autoinitialization failed - " + error.getMessage());
                    return;
                }
            case 15:
                NewPermissionEnableGuideActivity newPermissionEnableGuideActivity = (NewPermissionEnableGuideActivity) this.target;
                int guideValue = NewPermissionEnableGuideActivity.defaultValue;
                newPermissionEnableGuideActivity.updateGuide();
                return;
            case 16:
                ListViewModel listViewModel = (ListViewModel) this.target;
                NotificationDatabase notificationDatabase = NotificationDatabase.instance;
                // Creates the shared notification database lazily. The null check is repeated
                // inside the class lock so two threads cannot both build it, and main-thread
                // queries are allowed on the result.
                if (notificationDatabase == null) {
                    synchronized (kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(NotificationDatabase.class)) {
                        notificationDatabase = NotificationDatabase.instance;
                        if (notificationDatabase == null) {
                            DatabaseBuilder databaseBuilder = CommonUtils.buildDatabase(MediaUtils2.getApplicationReflective(), NotificationDatabase.class, "lock_notification");
                            databaseBuilder.allowMainThreadQueries = true;
                            notificationDatabase = (NotificationDatabase) databaseBuilder.build();
                            NotificationDatabase.instance = notificationDatabase;
                        }
                    }
                }
                // Loads notification rows through a blocking query defined by QueryDispatcher type
                // 2.
                List list = (List) ListUtils.performBlocking(notificationDatabase.notificationDao().database, true, false, new QueryDispatcher((byte) 2));
                // Groups notifications by package, keeping at most five titles per package
                LinkedHashMap groups = new LinkedHashMap();
                Iterator notificationIterator = list.iterator();
                while (notificationIterator.hasNext()) {
                    ItemQuery notificationLock = (ItemQuery) notificationIterator.next();
                    String packageName = notificationLock.appPkgName;
                    // Rows without a package name are skipped. A row without a title still creates
                    // its package group but adds no entry to it.
                    if (packageName != null) {
                        if (!groups.containsKey(packageName)) {
                            LinkedHashMap<String, ItemQuery> titleMap = new LinkedHashMap<>();
                            String title = notificationLock.title;
                            if (title != null) {
                                titleMap.put(title, notificationLock);
                            }
                            groups.put(packageName, titleMap);
                        }
                        LinkedHashMap group = (LinkedHashMap) groups.get(packageName);
                        // The first row of a new group is already stored, so the containsKey check
                        // stops it being added twice. Later distinct titles are added until the
                        // group holds five: seven distinct titles keep the first five, and a
                        // repeated title keeps its first row.
                        int max = group != null ? group.size() : 5;
                        if (max < 5) {
                            LinkedHashMap existing = (LinkedHashMap) groups.get(packageName);
                            if (existing == null || !existing.containsKey(notificationLock.title)) {
                                LinkedHashMap titles = (LinkedHashMap) groups.get(packageName);
                                if (titles != null) {
                                    String title2 = notificationLock.title;
                                    if (title2 != null) {
                                        titles.put(title2, notificationLock);
                                    }
                                }
                            }
                        }
                    }
                }
                ArrayList results = new ArrayList();
                // Output follows first-seen package order, and within a group the order in which
                // titles were first seen, because both maps are LinkedHashMaps.
                for (Map.Entry entry : (Set<Map.Entry>) groups.entrySet()) {
                    Collection<ItemQuery> values = ((LinkedHashMap) entry.getValue()).values();
                    for (ItemQuery value : values) {
                        String valuePackage = value.appPkgName;
                        String valueTitle = value.title;
                        // Each kept row's count is refreshed from the app services. It is left as
                        // is when either key is null or no count comes back.
                        Integer count = (valuePackage == null || valueTitle == null) ? null : AppServices.countNotifications(valuePackage, valueTitle);
                        if (count != null) {
                            value.count = count;
                        }
                    }
                    // Groups whose package is not found as an app are dropped from the result.
                    MediaItem mediaItem = AppServices.findApp((String) entry.getKey());
                    if (mediaItem != null) {
                        List items = CollectionUtils3.toList(values);
                        results.add(new CachedFile(mediaItem, items));
                    }
                }
                // loading is cleared before the results are posted, and the list reaches the UI
                // thread through a type 2 LockTask.
                listViewModel.loading = false;
                ThreadUtils.runOnUiThread(new LockTask(listViewModel, results, (byte) 2));
                return;
            case 17:
                ItemQuery notificationLock2 = (ItemQuery) this.target;
                // Sends a local broadcast carrying this row's package name and title as extras.
                LocalBroadcastManager broadcaster = LocalBroadcastManager.getInstance(MediaUtils2.getApplicationReflective());
                Intent intent2 = new Intent("applock.lockapps.fingerprint.password.locker.lockNewNotifications");
                intent2.putExtra("packageName", notificationLock2.appPkgName);
                intent2.putExtra("notiTitle", notificationLock2.title);
                broadcaster.sendBroadcast(intent2);
                return;
            case 18:
                return;
            case 19:
                SerializableFlag deleteState = (SerializableFlag) this.target;
                String notificationTag = NotificationLockMainActivity.TAG;
                // Deletion runs only when the flag is set. Afterwards the delete is recorded in
                // analytics and notification listeners are told the data changed.
                if (deleteState.enabled) {
                    NotificationDatabase notificationDatabase2 = NotificationDatabase.instance;
                    // Uses the same lazy, lock-guarded creation of the shared database as the
                    // grouping task above.
                    if (notificationDatabase2 == null) {
                        synchronized (kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(NotificationDatabase.class)) {
                            notificationDatabase2 = NotificationDatabase.instance;
                            if (notificationDatabase2 == null) {
                                DatabaseBuilder databaseBuilder2 = CommonUtils.buildDatabase(MediaUtils2.getApplicationReflective(), NotificationDatabase.class, "lock_notification");
                                databaseBuilder2.allowMainThreadQueries = true;
                                notificationDatabase2 = (NotificationDatabase) databaseBuilder2.build();
                                NotificationDatabase.instance = notificationDatabase2;
                            }
                        }
                    }
                    ListUtils.performBlocking(notificationDatabase2.notificationDao().database, false, true, new QueryDispatcher((byte) 3));
                    Analytics.logEvent("notify_home", "notify_home_delete_ok");
                    NotificationEvents.INSTANCE.notifyChanged();
                    return;
                }
                return;
            case 20:
                TaskHolder taskHolder = (TaskHolder) this.target;
                Runnable runnable;
                // Runs queued tasks one by one until nothing is pending
                while (true) {
                    // The pending flag and next task are taken and cleared under the lock, but the
                    // task runs outside the lock so producers can queue another in the meantime.
                    // running is set false under the same lock, and only once nothing is pending.
                    synchronized (taskHolder.lock) {
                        if (!taskHolder.pending) {
                            taskHolder.running = false;
                            return;
                        } else {
                            taskHolder.pending = false;
                            runnable = (Runnable) taskHolder.nextTask;
                            taskHolder.nextTask = null;
                        }
                    }
                    // A RuntimeException from the executor goes to the error handler, and the loop
                    // keeps draining instead of exiting with running still true.
                    try {
                        ((java.util.concurrent.Executor) taskHolder.executor).execute(runnable);
                    } catch (RuntimeException failure) {
                        ((ErrorConsumer) taskHolder.errorHandler).accept(failure);
                    }
                }
            case 21:
                ((PreviewUseCase) this.target).refresh();
                return;
            case 22:
                return;
            case 23:
                // Checks for the df file in the backup directory and posts the result to the
                // handler as message 291 with a Boolean object.
                Handler handler = (Handler) this.target;
                VaultBackup backup = VaultBackup.INSTANCE;
                try {
                    LockApplication lockApplication2 = LockApplication.instance;
                    AppUtils4.getAppContext();
                    File dir = VaultBackup.backupDir;
                    boolean exists = new File(dir, "df").exists();
                    new ArrayList<>();
                    DebugLog.log("DatabaseBackup df:" + exists);
                    backupExists = exists;
                } catch (Exception ex) {
                    ex.printStackTrace();
                    ex.getMessage();
                    DebugLog.trace();
                }
                handler.obtainMessage(291, Boolean.valueOf(backupExists)).sendToTarget();
                return;
            case 24:
                return;
            case 25:
                ScheduledTask.execute((ScheduledTask) this.target);
                return;
            case 26:
                SpassFingerprintHelper fingerprintHelper = (SpassFingerprintHelper) this.target;
                // Cancels any fingerprint identification in progress on the Samsung Pass SDK. A
                // null SDK field, or any Throwable from the SDK, is ignored.
                try {
                    SpassFingerprint fingerprint = fingerprintHelper.spassFingerprint;
                    if (fingerprint != null) {
                        fingerprint.cancelIdentify();
                        return;
                    }
                    return;
                } catch (Throwable ignoredFailure) {
                    return;
                }
            case 27:
                SecurityPermissionActivity securityPermissionActivity = (SecurityPermissionActivity) this.target;
                String permissionTag = SecurityPermissionActivity.TAG;
                // The permission state is refreshed before it is read for the report, so the event
                // carries the current state.
                PermissionChecker.getInstance().refresh(securityPermissionActivity);
                EventReporter.getInstance().report(securityPermissionActivity, StringUtils.decodeString("", ""), PermissionChecker.getInstance().getState(securityPermissionActivity));
                return;
            case 28:
                SecurityWarningUnlockDialog securityWarningUnlockDialog = (SecurityWarningUnlockDialog) this.target;
                int dialogValue = SecurityWarningUnlockDialog.defaultValue;
                securityWarningUnlockDialog.finishWith(true);
                return;
            default:
                return;
        }
    }
}
