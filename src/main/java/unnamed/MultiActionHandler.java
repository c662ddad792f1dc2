/*
 * A single callback object implements many listener interfaces and picks its behaviour from the
 * byte kind fixed at construction. Each method casts the untyped target to the type that its kind
 * expects, so invoking a method on an instance built for another kind throws ClassCastException.
 * The branches cover clearing data on the manage-space screen, routing to recovery setup and
 * range-selecting apps or media files. They also deliver a loaded or restored folder list through
 * a Handler, react to theme and subscription changes, and forward ad clicks and impressions.
 */
package unnamed;

import android.app.Activity;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.util.Pair;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import applock.lockapps.fingerprint.password.locker.activity.ManageSpaceActivity;
import applock.lockapps.fingerprint.password.locker.activity.MultiLockAppActivity;
import applock.lockapps.fingerprint.password.locker.activity.NotificationFaqAnswerActivity;
import applock.lockapps.fingerprint.password.locker.activity.SettingsActivity;
import applock.lockapps.fingerprint.password.locker.activity.ThemeActivity;
import applock.lockapps.fingerprint.password.locker.activity.ThemeDetailActivity;
import applock.lockapps.fingerprint.password.locker.base.LockApplication;
import applock.lockapps.fingerprint.password.locker.service.LockService;

import com.zennolix.common.dialog.BaseBottomSheetDialog;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdInteractionListener;
import com.google.android.gms.ads.mediation.MediationAdCallback;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.talvelor.notification.activity.NotificationLockManagerActivity;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public final class MultiActionHandler implements ActionCallback, IndexedSource, ResourceFactoryRegistrar,
        PAGNativeAdInteractionListener, UriLoaderFactory, ValueProvider, SheetDismissListener, CancelCallback,
        RangeSelectionListener, MenuCallback, ViewActionHandler, ThemeStateListener,
        SheetListener, CardClickCallback, DialogListener {
    /**
     * The kind values acted on below are 1, 4, 6, 8, 13 and 16. Every other value falls into each
     * method's default branch.
     */
    public final byte kind;
    /**
     * Each method casts this field to its own expected type, so one instance only works with the
     * methods that match its kind.
     */
    public Object target;

    public static boolean isVisible(View view) {
        // 0 is View.VISIBLE, so INVISIBLE, GONE and a null view all give false.
        return view != null && view.getVisibility() == 0;
    }

    @Override
    public IndexedValue get(int index) {
        // The index is ignored, and every position returns the same target.
        return (IndexedValue) target;
    }

    public MultiActionHandler(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The boolean is ignored and target stays null, so any method here that dereferences target
     * fails on such an instance.
     */
    public MultiActionHandler(byte kind, boolean value) {
        this.kind = kind;
    }

    public MultiActionHandler(byte kind) {
        this.kind = kind;
        switch (kind) {
            case 8:
                // Kind 8 chooses the implementation by API level 28, and both choices are built
                // with kind 23. Every other kind gets a ThrottleTimer built with 500L.
                this.target = Build.VERSION.SDK_INT >= 28 ? new Api28Handler((byte) 23) : new LegacyHandler((byte) 23);
                break;
            default:
                this.target = new ThrottleTimer(500L);
                break;
        }
    }

    private final void checkPassword() {
    }

    private final void skipInit() {
    }

    private final void updateAppNumberInHeader() {
    }

    private final void skipRefresh() {
    }

    private final void skipUpdate() {
    }

    private final void skipNotify() {
    }

    private final void skipReload() {
    }

    private final void skipBind() {
    }

    private final void skipClear() {
    }

    private final void skipSync() {
    }

    private final void setupContactLauncher() {
    }

    private final void skipLoad() {
    }

    private final void skipSave() {
    }

    private final void skipTrack() {
    }

    private final void skipLayout() {
    }

    @Override
    public void performAction() {
        byte b = this.kind;
        int index = 0;
        boolean emailEmpty = false;
        Object obj = this.target;
        switch (b) {
            case 1:
                ManageSpaceActivity manageSpaceActivity = (ManageSpaceActivity) obj;
                String tag = ManageSpaceActivity.TAG;
                // Kind 1 clears data. Disabling both buttons first stops a second clear from
                // starting while this one runs.
                manageSpaceActivity.showCleaningProgress();
                manageSpaceActivity.clearDataButton.setEnabled(false);
                manageSpaceActivity.clearCacheButton.setEnabled(false);
                String className = LockService.class.getName();
                // The lock service is refreshed only when it is already running, so a stopped
                // service is not started here.
                if (DensityUtils.isServiceRunning(manageSpaceActivity, className)) {
                    LockServiceController.getDefaultInstance().refreshService(manageSpaceActivity, true);
                }
                LauncherIconManager iconManager = LauncherIconManager.getInstance();
                // When a fake icon label is set, each launcher alias is set again, enabled exactly
                // when its status is 1.
                if (!TextUtils.isEmpty(AppLockManager.getInstance(manageSpaceActivity).getFakeIconLabel())) {
                    ArrayList items = (ArrayList) iconManager.getItems(manageSpaceActivity);
                    int size = items.size();
                    while (index < size) {
                        LockInfo lockInfo = (LockInfo) items.get(index);
                        index++;
                        LauncherIconManager.setAliasEnabled(manageSpaceActivity, lockInfo, lockInfo.status == 1);
                    }
                }
                manageSpaceActivity.cacheSize = 0L;
                // The cache-size label is reset to the formatted text for zero bytes.
                manageSpaceActivity.cacheSizeView.setText(manageSpaceActivity.getString(2131886400, Formatter.formatFileSize(manageSpaceActivity, 0L)));
                AppUtils.showToastMessage(manageSpaceActivity, manageSpaceActivity.getString(2131887223, manageSpaceActivity.getResources().getString(2131886186)));
                // delaySeconds is turned into milliseconds, so 3 posts message 1 after 3000 ms.
                manageSpaceActivity.handler.sendEmptyMessageDelayed(1, manageSpaceActivity.delaySeconds * 1000L);
                Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));
                break;

            case 6:
                NotificationLockManagerActivity notificationActivity = (NotificationLockManagerActivity) obj;
                boolean active = NotificationLockManagerActivity.isActive;
                // Only refreshList has an effect; the static flag read above is not used.
                notificationActivity.refreshList();
                break;
            default:
                // In the default branch, both recovery methods missing opens
                // RecoveryMethodActivity with extra_source "ask". A missing question alone opens
                // SecurityQuestionsActivity, and a missing email alone opens EmailSetActivity.
                // With both set, RecoveryMethodActivity opens without extras.
                Activity activity = (Activity) obj;
                AppLockManager.getInstance(activity);
                SecurityQuestion question = AppLockManager.getSecurityQuestion(activity);
                AppLockManager.getInstance(activity);
                String securityEmail = AppLockManager.getSecurityEmail(activity);

                boolean questionMissing = question == null;
                if (TextUtils.isEmpty(securityEmail)) {
                    emailEmpty = true;
                }

                try {
                    Intent intent = new Intent();
                    String packageName = "applock.lockapps.fingerprint.password" +
                            ".locker.activity.RecoveryMethodActivity";

                    if (questionMissing && emailEmpty) {
                        intent.putExtra("extra_source", "ask");
                    } else {
                        if (questionMissing) {
                            packageName = "applock.lockapps.fingerprint.password.locker" +
                                    ".activity.SecurityQuestionsActivity";
                            intent.putExtra("isInsertQuestion", true);
                            intent.putExtra("fromWhere", 4);
                            intent.putExtra("GA_VALUE", "recovery");
                        } else if (emailEmpty) {
                            packageName = "applock.lockapps.fingerprint.password.locker" +
                                    ".activity.EmailSetActivity";
                            intent.putExtra("form_where", "recovery");
                        }
                    }
                    intent.setComponent(new ComponentName(activity.getPackageName(), packageName));
                    // 268435456 is 0x10000000, which is Intent.FLAG_ACTIVITY_NEW_TASK.
                    intent.addFlags(268435456);
                    activity.startActivity(intent);
                    return;
                } catch (Throwable th) {
                    // Any failure to resolve or start the activity is only printed, so the user
                    // sees nothing happen.
                    th.printStackTrace();
                    return;
                }
        }
    }

    @Override
    public DataLoader build(MultiTypeHolder diffAdapter) {
        // Kind 13 needs target to be a Resources instance. All other kinds get a loader that wraps
        // this object.
        switch (kind) {
            case 13:
                return new ResourceDataLoader((Resources) target, UnitLoader.INSTANCE);

            default:
                return new ActionDataLoader(this);
        }
    }

    @Override
    public UriDataFetcher createLoader(Uri uri) {
        // Target must be a ContentResolver, and every URI gets a new fetcher.
        return new ContentUriFetcher((ContentResolver) this.target, uri, (byte) 0);
    }

    @Override
    public void onPrepareMenu(androidx.appcompat.view.menu.MenuBuilder menu) {
        // This always throws, so any caller that reaches it fails.
        throw new UnsupportedOperationException("Toolbar internals");
    }

    @Override
    public boolean isEnabledAt(int position) {
        byte kind = this.kind;
        Object target = this.target;
        boolean selected = false;
        switch (kind) {
            case 4:
                // Kind 4 disables favorite apps; a null item counts as not favorite and stays
                // enabled.
                AppItem appItem = ((MultiLockAppActivity) target).appAdapter.getItem(position);
                return !(appItem != null ? appItem.favorite : false);
            default:
                AdContainerView fragment = (AdContainerView) target;
                try {
                    // Any exception here, such as an index out of range or a null adapter, is
                    // printed and leaves selected false. The position then reports as enabled.
                    FileEntry item = (FileEntry) fragment.adapter.items.get(position);
                    if (fragment.adapter != null) {
                        selected = PreviewDialogs.albumCache.containsKey(item.path);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A media item whose path is already in albumCache reports as disabled.
                return !selected;
        }
    }

    @Override
    public void onReset() {
        switch (this.kind) {
            default:
                break;
        }
    }

    public void trackVisibleElements(NativeViewElements nativeElements) {
        throw new UnsupportedOperationException("ConnectionManager.createEvent");
    }

    @Override
    public void closeDialog() {
        // The dialog field may be null, and then the call does nothing.
        Op op = (Op) ((DialogHolder) this.target).dialog;
        if (op != null) {
            op.dismiss();
        }
    }

    @Override
    public boolean isClickableView(View view) {
        throw new UnsupportedOperationException("SwipeDismissBehavior internals");
    }

    /**
     * pair.first is the folder list and pair.second an index. The reorder and notify block runs
     * only when that index equals the list's last index.
     */
    public void onDataLoaded(Pair pair) {
        LoadDataTask loadRequest = (LoadDataTask) this.target;
        boolean restoring = loadRequest.isRestore;
        Handler handler = (Handler) loadRequest.handler;

        List<FileGroup> list = (List<FileGroup>) pair.first;
        if ((Integer) pair.second == list.size() - 1) {
            int moveIndex = -1;
            int index = 0;
            // The loop finds the first group whose normalized viewType is 4. -1000 counts as 0 and
            // other negatives use their absolute value, so -4 matches.
            while (true) {
                if (index < list.size()) {
                    int type = ((FileGroup) list.get(index)).viewType;
                    if (type == -1000) {
                        type = 0;
                    } else if (type < 0) {
                        type = 0 - type;
                    }
                    if (type == 4) {
                        moveIndex = index;
                        break;
                    }
                    index++;
                } else {
                    break;
                }
            }
            // The test is > 0 rather than >= 0 because a match at index 0 is already first. For
            // example, [a, b, c] with c matching becomes [c, a, b].
            if (moveIndex > 0) {
                list.add(0, (FileGroup) list.remove(moveIndex));
            }
            try {
                int size = list.size();
                DebugLog.trace();
            } catch (Throwable unused) {
            }
            if (handler != null) {
                ((AtomicBoolean) loadRequest.running).set(false);
                // In restore mode, message 291 is skipped here because the restore block below
                // sends it.
                if (!restoring) {
                    handler.obtainMessage(291, list).sendToTarget();
                }
                handler.obtainMessage(293).sendToTarget();
                AdCallback2 scope = AppGlobals.scope;
                DebugLog.log("compareDiffFile");
                AdCallback2 launchScope = AppGlobals.scope;
                IoDispatcher dispatcher = DispatcherHolder.dispatcher;
                // A sync of the final list is started on the IO dispatcher, combined with the
                // loader's coroutine context.
                ComposeRenderKt.launch(launchScope, IoDispatchers.io.plus(AppGlobals.loader.asCoroutineContext()),
                        new SyncFilesAction(list, null, (byte) 0), 2);
            }
        }
        // This block sits outside the last-index check, so in restore mode it runs, and posts
        // message 291, on every delivery.
        if (handler != null && restoring) {
            if (list.isEmpty()) {
                BaseHolder prefs = VaultPreferences.getInstance();
                LockApplication application = LockApplication.instance;
                // The preference defaults to true, and false is written a few lines below on every
                // restoring delivery. The default folder is therefore only added while that stored
                // flag is still true.
                if (prefs.readBoolean(AppContextProvider.appContext(), "need_create_default_folder", true)) {
                    VaultBackup vaultBackup = VaultBackup.INSTANCE;
                    Object obj = VaultFolders.executor;
                    AppContextProvider.appContext().getApplicationContext();
                    Context localizedContext = LanguageHelper.wrapContext(AppContextProvider.appContext());
                    PrivateFolder findFolder = VaultFolders.getFolderByName(localizedContext.getString(2131886462));
                    // If no folder has the localized default name, one is created with id 211211
                    // and the current time. It is then read back by name so the stored record is
                    // used.
                    if (findFolder == null) {
                        DebugLog.log("DatabaseBackup recoveryToDefault, create default");
                        findFolder = new PrivateFolder();
                        findFolder.id = 211211L;
                        findFolder.modified = System.currentTimeMillis();
                        findFolder.name = localizedContext.getString(2131886462);
                        VaultFolders.addFolder(findFolder);
                        findFolder = VaultFolders.getFolderByName(localizedContext.getString(2131886462));
                    }
                    FileGroup fileGroup = new FileGroup(findFolder.id, findFolder.name);
                    fileGroup.modified = findFolder.modified;
                    fileGroup.tmb = findFolder.tmb;
                    fileGroup.mediaCount = findFolder.mediaCount;
                    // The default folder is added only when the restored list was empty, so the UI
                    // never receives an empty first restore.
                    list.add(fileGroup);
                }
            }
            BaseHolder resetPrefs = VaultPreferences.getInstance();
            LockApplication currentApplication = LockApplication.instance;
            resetPrefs.writeBoolean(AppContextProvider.appContext(), "need_create_default_folder", false);
            // The folder count is published before the list is sent, so readers of the count see
            // the same size as the message.
            PreviewDialogs.videoFolderCount = list.size();
            handler.obtainMessage(291, list).sendToTarget();
        }
    }

    @Override
    public boolean onMenuItemSelected(androidx.appcompat.view.menu.MenuBuilder menu, MenuItem item) {
        return false;
    }

    @Override
    public void onStart() {
        switch (this.kind) {
            default:
                break;
        }
    }

    @Override
    public Object get() {
        // Target must itself be a ValueProvider, and each result is wrapped in a new WrappedValue.
        SourceValue value = (SourceValue) ((ValueProvider) target).get();
        return new WrappedValue(value);
    }

    @Override
    public void onFinish() {
        switch (this.kind) {
            default:
                break;
        }
    }

    @Override
    public void onPause() {
        switch (this.kind) {
            default:
                break;
        }
    }

    @Override
    public void onPermissionConfirmed() {
        // Target is a MultiDelegate, and the activity sits in its own target field.
        NotificationFaqAnswerActivity notificationAnswerActivity = (NotificationFaqAnswerActivity) ((MultiDelegate) target).target;
        // Nothing happens unless the permission dialog is still showing, so a repeated
        // confirmation does nothing.
        if (notificationAnswerActivity.permissionDialog.isShowing()) {
            notificationAnswerActivity.permissionDialog.dismiss();
            NotificationGuide.getInstance().markGranted(notificationAnswerActivity);
            LanguageHelper.applyLocale(notificationAnswerActivity);
            PermissionGuide permissionGuide = PermissionGuide.getInstance();
            // When the guide is required and usage-stats access is still missing, the method
            // returns without the success toast. Otherwise the toast is shown.
            if (permissionGuide.isRequired()) {
                PermissionGuide permissionGuide2 = PermissionGuide.getInstance();
                if (!permissionGuide2.hasUsageStatsPermission(notificationAnswerActivity)) {
                    return;
                }
            }
            AppUtils.showToastById(2131887129, notificationAnswerActivity);
        }
    }

    @Override
    public void onAdClicked() {
        MediationAdCallback callback = ((PangleNativeAd) target).mediationCallback;
        // The click is passed on only when a mediation callback has been set; otherwise it is
        // dropped.
        if (callback != null) {
            callback.f();
        }
    }

    @Override
    public void onAdDismissed() {
    }

    @Override
    public void onAdShowed() {
        MediationAdCallback callback = ((PangleNativeAd) target).mediationCallback;
        // As with clicks, the impression is dropped when no mediation callback has been set.
        if (callback != null) {
            callback.e();
        }
    }

    @Override
    public void onCancel() {
        ((PopupRequest) this.target).cancel();
    }

    @Override
    public void updateRangeSelection(int startIndex, int endIndex, boolean selectAll) {
        Object target = this.target;
        switch (kind) {
            case 4:
                MultiLockAppActivity multiLockAppActivity = (MultiLockAppActivity) target;
                AppGridAdapter appListAdapter = multiLockAppActivity.appAdapter;
                // Kind 4 walks the inclusive range and sets favorite to selectAll. Items that
                // already match, and locked items, are skipped.
                for (int index = startIndex; index <= endIndex; index++) {
                    appListAdapter = multiLockAppActivity.appAdapter;
                    AppItem appItem = appListAdapter.getItem(index);
                    if (appItem != null && appItem.favorite != selectAll && !appItem.locked) {
                        appItem.favorite = selectAll;
                    }
                }
                // The range is inclusive, so startIndex 3 and endIndex 7 refresh 5 items.
                appListAdapter.notifyItemRangeChanged(startIndex, (endIndex - startIndex) + 1);
                multiLockAppActivity.updateConfirmButton();
                multiLockAppActivity.refreshSelectedList();
                break;
            default:
                AdContainerView fragment = (AdContainerView) target;
                try {
                    fragment.pendingFlags = startIndex;
                    ArrayList arrayList = new ArrayList();
                    for (int index = startIndex; index <= endIndex; index++) {
                        FileEntry item = (FileEntry) fragment.adapter.items.get(index);
                        boolean selected = false;
                        if (fragment.adapter != null) {
                            if (PreviewDialogs.albumCache.containsKey(item.path)) {
                                selected = true;
                            }
                        }

                        if (item != null) {
                            // An item is collected only when its state differs from selectAll:
                            // unselected items when selecting, selected items when deselecting.
                            // Toggling exactly these below brings the whole range to selectAll.
                            if (!selected == selectAll) {
                                arrayList.add(item);
                            }
                        }
                    }

                    PagerHolder mediaAdapter = fragment.adapter;
                    // A null adapter stops the method before any entry is toggled.
                    if (mediaAdapter == null) {
                        return;
                    }

                    Iterator iterator = arrayList.iterator();
                    while (iterator.hasNext()) {
                        FileEntry toggled = (FileEntry) iterator.next();
                        HashMap hashMap = PreviewDialogs.albumCache;
                        if (hashMap.containsKey(toggled.path)) {
                            hashMap.remove(toggled.path);
                        } else {
                            // albumCache maps each selected path to its id, and the size of the
                            // map is the selection count.
                            hashMap.put(toggled.path, toggled.id);
                        }
                    }

                    // When everything ends up selected the whole list is refreshed; otherwise only
                    // the touched range is.
                    if (fragment.adapter.isAllSelected()) {
                        fragment.adapter.notifyDataSetChanged();
                    } else {
                        fragment.adapter.notifyItemRangeChanged(startIndex, (endIndex - startIndex) + 1);
                    }

                    View actionBarView = fragment.bottomActions;
                    // 8 is View.GONE and 0 is View.VISIBLE, so the bottom actions hide when
                    // nothing is selected.
                    actionBarView.setVisibility(PreviewDialogs.albumCache.size() <= 0 ? 8 : 0);
                    fragment.setTitleText(String.valueOf(PreviewDialogs.albumCache.size()));
                    DisplayHelper.setCheckboxDrawable(fragment.selectAllView, fragment.adapter.isAllSelected());
                } catch (Exception e) {
                    return;
                }
                break;
        }
    }

    @Override
    public void onSheetDismiss() {
        switch (this.kind) {
            case 1:
                break;
            case 6:
                // Only kind 6 reacts to the dismissal, by closing the target's bottom sheet if one
                // exists.
                BaseBottomSheetDialog dialog = ((NotificationLockManagerActivity) target).bottomSheetDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onThemeChanged(boolean selected) {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 16:
                // Kind 16 posts a HandlerTask of kind 9 to the UI thread, carrying this handler
                // and the flag.
                ThreadUtils.runOnUiThread(new HandlerTask((byte) 9, this, selected));
                break;

            default:
                ThemeDetailActivity themeDetailActivity = (ThemeDetailActivity) target;
                AppLockManager.getInstance(themeDetailActivity);
                // In the default branch only subscribed users set the static themeChanged flag and
                // post the apply task. Others see no change.
                if (AppLockManager.isSubscribed(themeDetailActivity)) {
                    ThemeActivity.themeChanged = true;
                    ThreadUtils.runOnUiThread(new ThemeApplyTask(themeDetailActivity, (byte) 8));
                    break;
                }
                break;
        }
    }

    @Override
    public void onThemeListChanged(CopyOnWriteArrayList themes) {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 16:
                SettingsActivity settingsActivity = (SettingsActivity) target;

                // Kind 16 disables the 3-day subscription when exactly two entries arrive and
                // enables it for any other size. The default branch only ever disables it.
                if (themes.size() == 2) {
                    LockPrefs appPreferences = LockPrefs.getInstance();
                    appPreferences.setCanUse3DaySubscription(settingsActivity, false);
                } else {
                    LockPrefs appPreferences2 = LockPrefs.getInstance();
                    appPreferences2.setCanUse3DaySubscription(settingsActivity, true);
                }
                break;
            default:
                if (themes.size() == 2) {
                    LockPrefs appPreferences = LockPrefs.getInstance();
                    appPreferences.setCanUse3DaySubscription((ThemeDetailActivity) target, false);
                }
                break;
        }
    }

    @Override
    public void onResume() {
        byte kind = this.kind;
        switch (kind) {
            default:
                break;
        }
    }
}
