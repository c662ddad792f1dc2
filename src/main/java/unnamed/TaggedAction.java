/*
 * Serves as one adapter for many callback interfaces. Each instance holds a kind byte and a target
 * object, and each method casts target to the type it needs and acts on it. runAction,
 * dismissDialog and toString switch on kind, while the other methods assume one specific target
 * type, so whoever creates an instance must match kind, target and the interface in use.
 * Constructors fill target in several ways: passed in directly, a thread pool for kind 20, a
 * function for kind 12, or, from kind alone, an empty HashMap for 25 or a quirk lookup.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import androidx.fragment.app.FragmentActivity;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.camera.camera2.internal.compat.quirk.ExtraCroppingQuirk;
import androidx.viewpager2.widget.ViewPager2;

import applock.lockapps.fingerprint.password.locker.activity.PasswordSettingsActivity;
import applock.lockapps.fingerprint.password.locker.activity.SettingsActivity;
import applock.lockapps.fingerprint.password.locker.activity.ThemeDownloadActivity;
import applock.lockapps.fingerprint.password.locker.base.LockApplication;
import applock.lockapps.fingerprint.password.locker.dialog.RelockSelectTimeDialog;
import applock.lockapps.fingerprint.password.locker.dialog.SecurityWarningUnlockDialog;

import com.google.android.gms.common.api.internal.zabe;
import com.google.android.gms.common.api.internal.zaca;
import com.google.android.gms.common.internal.zaj;
import com.google.android.gms.internal.consent_sdk.zztk;
import com.talvelor.notification.activity.NotificationLockMainActivity;

import gallery.hidepictures.photovault.lockgallery.ss.dialogs.PrivatePortProgressDialog;
import gallery.hidepictures.photovault.lockgallery.zl.activities.RecycleFolderActivity;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.functions.Function2;

public final class TaggedAction implements ProgressCallback, ItemsRemovedListener, ValueFactory, DialogCallback, EventSink, AdapterListener, LauncherInfoSource, ActionListener, SelectionReceiver, ClickableViewFilter, RestoreCallback, zaj, zztk, android.widget.NumberPicker.OnValueChangeListener {
    /**
     * Chosen once at construction; only runAction, dismissDialog and toString branch on it, while
     * onFinish and onProgress read it without using it.
     */
    public final byte kind;
    /**
     * Not final and untyped; a target of the wrong type for the method called fails with
     * ClassCastException at the cast.
     */
    public Object target;

    public TaggedAction(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    /**
     * Sets only kind and leaves target null, so this form suits only methods that never
     * dereference target.
     */
    public TaggedAction(byte b, boolean z) {
        this.kind = b;
    }

    /**
     * Zero core threads, no practical limit on thread count and a 60-second idle timeout. The
     * SynchronousQueue stores nothing, so each submitted task goes to an idle thread or a new one,
     * and idle threads exit after a minute.
     */
    public TaggedAction(java.util.concurrent.ThreadFactory threadFactory) {
        this.kind = (byte) 20;
        SynchronousQueue synchronousQueue = new SynchronousQueue();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        this.target = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, timeUnit, synchronousQueue, threadFactory);
    }

    public TaggedAction(Function0 cleanupAction) {
        this.kind = (byte) 12;
        // getClass() throws NullPointerException for a null function before it is stored.
        cleanupAction.getClass();
        this.target = cleanupAction;
    }

    public TaggedAction(byte b) {
        this.kind = b;
        byte b2 = this.kind;
        // Kind 25 gets an empty HashMap; every other kind stores whatever the quirk registry
        // returns for ExtraCroppingQuirk.
        switch (b2) {
            case 25:
                this.target = new HashMap();
                return;
            default:
                ExtraCroppingQuirk extraCroppingQuirk = (ExtraCroppingQuirk) androidx.camera.camera2.internal.compat.quirk.DeviceQuirks.get(ExtraCroppingQuirk.class);
                this.target = extraCroppingQuirk;
                return;
        }
    }

    private final void releaseViews() {
    }

    private final void releaseListeners() {
    }

    private final void resetSelection() {
    }

    private final void resetProgress() {
    }

    private final void clearPendingItems() {
    }

    private final void clearCallbacks() {
    }

    private final void resetState() {
    }

    private final void clearCache() {
    }

    private final void resetTimers() {
    }

    private final void clearDialogs() {
    }

    @Override
    public void runAction() {
        // Kind 9 opens security settings, 11 requests device-admin rights through a fragment, 7
        // rebuilds the notification list, and 16 requests device-admin rights from settings. Any
        // other kind cancels a theme download and closes the screen.
        byte b = this.kind;
        switch (b) {
            case 9:
                PasswordSettingsActivity passwordSettingsActivity = (PasswordSettingsActivity) this.target;
                passwordSettingsActivity.skipBackPress = true;
                MediaUtils2.openSecuritySettings(passwordSettingsActivity);
                Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));
                return;
            case 11:
                // For kind 11 the target is a FolderDialog, whose host activity can be null; the
                // instanceof test is false for null.
                FolderDialog privateHomeFragment = (FolderDialog) this.target;
                if (privateHomeFragment.getHostActivity() instanceof BaseActivity) {
                    ((BaseActivity) privateHomeFragment.getHostActivity()).skipBackPress = true;
                }
                DeviceAdminCodecHelper.getInstance().getClass();
                // Any Throwable from the broadcast or the intent launch is printed and swallowed,
                // so this branch never throws.
                try {
                    if (privateHomeFragment.getHostActivity() != null) {
                        AppLockManager appLockManager = AppLockManager.getInstance(privateHomeFragment.getHostActivity());
                        FragmentActivity activity = privateHomeFragment.getHostActivity();
                        appLockManager.getClass();
                        AppLockManager.broadcastSkipSettings(activity);
                        privateHomeFragment.startForResult(DeviceAdminCodecHelper.createAddAdminIntent(privateHomeFragment.getHostActivity()), 301, null);
                    }
                    return;
                } catch (Throwable th) {
                    th.printStackTrace();
                    return;
                }
            case 7:
                setupNotificationList();
                return;
            case 16:
                SettingsActivity settingsActivity = (SettingsActivity) this.target;
                settingsActivity.skipBackPress = true;
                DeviceAdminCodecHelper.getInstance().getClass();
                DeviceAdminCodecHelper.requestDeviceAdmin(settingsActivity, 102);
                return;
            default:
                ThemeDownloadActivity themeDownloadActivity = (ThemeDownloadActivity) this.target;
                ThemeDownloader downloader = themeDownloadActivity.downloader;
                // Cancellation is tried only while a download is running. cancelled is set before
                // the connection is dropped, and any error from disconnecting is ignored, so the
                // event is still logged and the activity still finishes.
                if (downloader != null && downloader.running) {
                    try {
                        downloader.cancelled = true;
                        HttpURLConnection httpURLConnection = (HttpURLConnection) downloader.connection;
                        if (httpURLConnection != null) {
                            httpURLConnection.disconnect();
                        }
                    } catch (Throwable unused) {
                    }
                }
                Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));
                themeDownloadActivity.finish();
                return;
        }
    }

    @Override
    public void refreshFolder() {
        RecycleFolderActivity recycleFolderActivity = (RecycleFolderActivity) this.target;
        // Progress is dismissed only while the activity is neither finishing nor destroyed.
        if (!recycleFolderActivity.isFinishing() && !recycleFolderActivity.isDestroyed()) {
            int i = RecycleFolderActivity.defaultValue;
            recycleFolderActivity.dismissProgress();
        }
    }

    @Override
    public Object createSnapshot() {
        // Always throws; this callback has no snapshot to give.
        throw new UnsupportedOperationException("Compose runtime internals");
    }

    @Override
    public boolean isItemEnabled(int i) {
        ListEntry listEntry;
        // Returns the inverse of the item's selected state, so a selected item reports false. A
        // missing adapter, item list or entry, or an exception such as an out-of-range index,
        // leaves z false, and the item then reports enabled.
        MediaPickerFragment mediaPickerFragment = (MediaPickerFragment) this.target;
        boolean z = false;
        try {
            VideoGridAdapter videoGridAdapter = mediaPickerFragment.mediaAdapter;
            if (videoGridAdapter == null || videoGridAdapter.items == null) {
                listEntry = null;
            } else {
                listEntry = (ListEntry) videoGridAdapter.items.get(i);
            }
            VideoGridAdapter videoGridAdapter2 = mediaPickerFragment.mediaAdapter;
            if (videoGridAdapter2 != null && listEntry != null) {
                z = VideoGridAdapter.isSelected(listEntry);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return !z;
    }

    @Override
    public void onFinish() {
        byte kind = this.kind;
    }

    @Override
    public void dispatchEvent(String str, String str2) {
        // target must be an EventSink array. Sinks are called in array order, and an exception
        // from one stops the ones after it.
        for (EventSink eventSink : (EventSink[]) this.target) {
            eventSink.dispatchEvent(str, str2);
        }
    }

    @Override
    public String getDisplayName() {
        // Falls back to resource 2131886186 when there is no current launcher item or its name
        // equals resource 2131886409; otherwise the item's own name is returned.
        LockInfo appLockHelper = LauncherIconManager.getInstance().findCurrentItem(LockApplication.instance);
        if (appLockHelper == null || TextUtils.equals(((LockApplication) this.target).getString(2131886409), appLockHelper.getName(LockApplication.instance))) {
            return ((LockApplication) this.target).getString(2131886186);
        }
        return appLockHelper.getName(LockApplication.instance);
    }

    @Override
    public boolean isClickableView(View view) {
        // view must be a ViewPager2. The pager held in multiAdHolder.fourth is moved one page past
        // the view's current item, for example from page 2 to page 3, with smooth scrolling and
        // only when user input is enabled; true is returned either way.
        ViewPager2 viewPager2 = (ViewPager2) view;
        MultiAdHolder multiAdHolder = (MultiAdHolder) this.target;
        int currentItem = viewPager2.getCurrentItem() + 1;
        ViewPager2 viewPager22 = (ViewPager2) multiAdHolder.fourth;
        if (viewPager22.isUserInputEnabled()) {
            viewPager22.setCurrentItem(currentItem, true);
            return true;
        }
        return true;
    }

    @Override
    public void removeItems(ArrayList arrayList, boolean z) {
        // Only a true z removes anything. Locking the items list itself makes removeAll exclusive
        // with other code that locks the same list, and every element equal to one in arrayList is
        // removed.
        if (z) {
            synchronized (((ItemStore) this.target).items) {
                ((ItemStore) this.target).items.removeAll(arrayList);
            }
            return;
        }
    }

    @Override
    public void onShow() {
        SecurityWarningUnlockDialog securityWarningUnlockDialog = (SecurityWarningUnlockDialog) this.target;
        Handler handler = securityWarningUnlockDialog.handler;
        // The hasMessages check keeps at most one message 101 queued, and nothing is sent while
        // the dialog is not resumed.
        if (securityWarningUnlockDialog.isResumed && !handler.hasMessages(101)) {
            handler.sendEmptyMessage(101);
        }
    }

    public void f() {
        // target must be the lambda stored in IdGenerator.pending; it is removed while
        // IdGenerator.lock is held.
        Function2 coroutineLambda2 = (Function2) this.target;
        Object obj = IdGenerator.lock;
        synchronized (obj) {
            IdGenerator.pending.remove(coroutineLambda2);
        }
    }

    public boolean isConnected() {
        zabe connection = (zabe) this.target;
        // A null target reports not connected instead of throwing.
        return connection != null && connection.isConnected();
    }

    @Override
    public void onProgress() {
        byte kind = this.kind;
    }

    @Override
    public void onHide() {
        SecurityWarningUnlockDialog securityWarningUnlockDialog = (SecurityWarningUnlockDialog) this.target;
        int i = SecurityWarningUnlockDialog.defaultValue;
        // waitingForResult is cleared before the kind-10 task is posted to the UI thread and
        // before finishWith(true) runs.
        securityWarningUnlockDialog.waitingForResult = false;
        ThreadUtils.runOnUiThread(new DeferredTask((byte) 10, securityWarningUnlockDialog, false));
        securityWarningUnlockDialog.finishWith(true);
    }

    @Override
    public void onRefreshFinished() {
        RecycleFolderActivity recycleFolderActivity = (RecycleFolderActivity) this.target;
        // RefreshEvent is posted on both paths, but the dismiss, refresh and toast run only while
        // the activity is alive.
        if (recycleFolderActivity.isFinishing() || recycleFolderActivity.isDestroyed()) {
            org.greenrobot.eventbus.EventBus.getDefault().post(new RefreshEvent());
            return;
        }
        int i = RecycleFolderActivity.defaultValue;
        recycleFolderActivity.dismissProgress();
        recycleFolderActivity.refreshAfterRemoval();
        org.greenrobot.eventbus.EventBus.getDefault().post(new RefreshEvent());
        AppUtils.showToastMessage(recycleFolderActivity, recycleFolderActivity.getResources().getString(2131887236));
    }

    public void applyRelockTime() {
        RelockSelectTimeDialog relockSelectTimeDialog = (RelockSelectTimeDialog) this.target;
        int i = RelockSelectTimeDialog.defaultValue;
        relockSelectTimeDialog.updateConfirmState();
    }

    public void onDismiss() {
    }

    @Override
    public void onBegin() {
    }

    public void setupNotificationList() {
        NotificationLockMainActivity notificationLockMainActivity = (NotificationLockMainActivity) this.target;
        String str = NotificationLockMainActivity.TAG;
        ArrayList arrayList = notificationLockMainActivity.pendingItems;
        // Right-to-left languages get animator variant 1 and all others variant 0.
        if (LanguageHelper.isRtlLanguage(notificationLockMainActivity)) {
            ((NotificationMainBinding) notificationLockMainActivity.getBinding()).recyclerView.setItemAnimator(new DirectionalItemAnimator((byte) 1));
        } else {
            ((NotificationMainBinding) notificationLockMainActivity.getBinding()).recyclerView.setItemAnimator(new DirectionalItemAnimator((byte) 0));
        }
        androidx.recyclerview.widget.RecyclerView.ItemAnimator itemAnimator = ((NotificationMainBinding) notificationLockMainActivity.getBinding()).recyclerView.getItemAnimator();
        if (itemAnimator != null) {
            // Removal animations last 500 ms, the same length as the delay on the task posted at
            // the end.
            itemAnimator.setRemoveDuration(500);
        }
        OverlapGroupAdapter overlapGroupAdapter = notificationLockMainActivity.adapter;
        if (overlapGroupAdapter != null) {
            ArrayList arrayList2 = overlapGroupAdapter.items;
            // size is read before clear, so the removal notice covers every row that was shown; an
            // empty adapter reports a range of 0.
            int size = arrayList2.size();
            arrayList2.clear();
            overlapGroupAdapter.notifyItemRangeRemoved(0, size);
        }
        SerializableFlag serializableFlag = new SerializableFlag();
        serializableFlag.enabled = true;
        notificationLockMainActivity.isLoaded = false;
        // The flag is turned off only on first launch with exactly one pending item. This check
        // must stay before pendingItems is cleared below, or the count would always be 0.
        if (notificationLockMainActivity.isFirstLaunch && arrayList.size() == 1) {
            serializableFlag.enabled = false;
        }
        VaultPreferences.getInstance().writeBoolean(notificationLockMainActivity, "isNeedTest", false);
        arrayList.clear();
        // Non-embedded screens show both test views (VISIBLE, 0) when the launching intent has
        // isTest set and hide them (GONE, 8) otherwise. They then post the flag with task kind 19
        // to ThreadUtils' thread handler; embedded screens only hide the guide layout.
        if (!notificationLockMainActivity.isEmbedded) {
            if (notificationLockMainActivity.getIntent().getBooleanExtra("isTest", false)) {
                ((NotificationMainBinding) notificationLockMainActivity.getBinding()).testActionView.setVisibility(0);
                ((NotificationMainBinding) notificationLockMainActivity.getBinding()).testHintView.setVisibility(0);
            } else {
                ((NotificationMainBinding) notificationLockMainActivity.getBinding()).testHintView.setVisibility(8);
                ((NotificationMainBinding) notificationLockMainActivity.getBinding()).testActionView.setVisibility(8);
            }
            ThreadUtils.getThreadHandler().post(new TaskRunnable2(serializableFlag, (byte) 19));
        } else {
            ((NotificationMainBinding) notificationLockMainActivity.getBinding()).guideLayout.setVisibility(8);
        }
        // Posted for both screen types after 500 ms.
        ThreadUtils.postDelayed(new DelayedUiTask(notificationLockMainActivity, (byte) 3), 500L);
    }

    @Override
    public void selectRange(int i, int i2, boolean z) {
        // The range i..i2 is inclusive, and only entries whose selected state differs from z are
        // collected, so toggleItems gets just those. If an exception stops the loop early, nothing
        // is toggled.
        MediaPickerFragment mediaPickerFragment = (MediaPickerFragment) this.target;
        try {
            mediaPickerFragment.currentPath = i;
            ArrayList arrayList = new ArrayList();
            for (int i3 = i; i3 <= i2; i3++) {
                VideoGridAdapter videoGridAdapter = mediaPickerFragment.mediaAdapter;
                ListEntry listEntry = (videoGridAdapter == null || videoGridAdapter.items == null) ? null : (ListEntry) videoGridAdapter.items.get(i3);
                VideoGridAdapter videoGridAdapter2 = mediaPickerFragment.mediaAdapter;
                boolean isSelected = (videoGridAdapter2 == null || listEntry == null) ? false : VideoGridAdapter.isSelected(listEntry);
                if (listEntry != null && isSelected != z) {
                    arrayList.add(listEntry);
                }
            }
            VideoGridAdapter videoGridAdapter3 = mediaPickerFragment.mediaAdapter;
            if (videoGridAdapter3 != null) {
                videoGridAdapter3.toggleItems(arrayList);
            }
            VideoGridAdapter videoGridAdapter4 = mediaPickerFragment.mediaAdapter;
            if (videoGridAdapter4 != null) {
                // A fully selected list refreshes everything; otherwise only the range is redrawn,
                // for example i=3 and i2=7 redraw 5 items starting at 3.
                if (videoGridAdapter4.areAllSelected()) {
                    videoGridAdapter4.notifyDataSetChanged();
                } else {
                    videoGridAdapter4.notifyItemRangeChanged(i, (i2 - i) + 1);
                }
                DisplayHelper.setCheckboxDrawable(mediaPickerFragment.selectAllView, videoGridAdapter4.areAllSelected());
                // The count shown comes from PreviewDialogs.pendingAlbums, not from this range.
                mediaPickerFragment.updateSelectCount(PreviewDialogs.pendingAlbums.size());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getStatusBarHeight() {
        // Returns the launcher icon resource from LauncherIconManager for the application
        // instance.
        LauncherIconManager launcherIconManager = LauncherIconManager.getInstance();
        Context context = LockApplication.instance;
        launcherIconManager.getClass();
        return LauncherIconManager.getLauncherIconRes(context);
    }

    @Override
    public int getThemeStyle() {
        // Returns the notification drawable resource from LauncherIconManager for the application
        // instance.
        LauncherIconManager launcherIconManager = LauncherIconManager.getInstance();
        Context context = LockApplication.instance;
        launcherIconManager.getClass();
        return LauncherIconManager.getNotificationDrawable(context);
    }

    @Override
    public String toString() {
        byte b = this.kind;
        switch (b) {
            case 19:
                // Kind 19 appends the target as a Fragment, so a target that is not a Fragment
                // fails the cast here.
                return super.toString() + "{fragment=" + ((androidx.fragment.app.Fragment) this.target) + "}";
            default:
                return super.toString();
        }
    }

    @Override
    public void dismissDialog() {
        // Kind 9 dismisses the face ID dialog, logs two events and turns face ID on; kinds 11 and
        // 16 do nothing; any other kind logs one event.
        byte b = this.kind;
        switch (b) {
            case 9:
                PasswordSettingsActivity passwordSettingsActivity = (PasswordSettingsActivity) this.target;
                passwordSettingsActivity.faceIdOpenDialog.dismiss();
                Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));
                Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));
                passwordSettingsActivity.setFaceIdEnabled(true);
                return;
            case 11:
            case 16:
                return;
            default:
                Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));
                return;
        }
    }

    @Override
    public void updateProgress(int i, int i2) {
        RecycleFolderActivity recycleFolderActivity = (RecycleFolderActivity) this.target;
        // Progress is forwarded only while the activity is alive and a progress dialog exists.
        if (recycleFolderActivity.isFinishing() || recycleFolderActivity.isDestroyed()) {
            return;
        }
        PrivatePortProgressDialog privatePortProgressDialog = recycleFolderActivity.progressDialog;
        if (privatePortProgressDialog != null) {
            privatePortProgressDialog.updateProgress(i, i2);
        }
    }

    /** The minute picker of the relock time dialog changed. */
    @Override
    public void onValueChange(android.widget.NumberPicker picker, int oldVal, int newVal) {
        // Neither the old nor the new picker value is passed on.
        applyRelockTime();
    }
}
