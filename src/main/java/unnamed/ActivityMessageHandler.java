/*
 * Routes Android Handler messages to one of many screens, dialogs or a service, choosing the
 * branch in handleMessage from a type code fixed at construction and reaching the target through a
 * weak reference. Each branch casts that reference to the class it expects, reads message.what as
 * a command code and usually message.obj as its payload, then updates the target's fields and
 * views. Several commands act as polling loops: they re-post themselves with a fixed delay until a
 * permission or a loaded state appears, and stop by not re-posting or by clearing the queue. Every
 * branch except type 0 drops the message when the target has already been collected.
 */
package unnamed;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import androidx.appcompat.widget.a.AppGuideActivity;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import applock.lockapps.fingerprint.password.locker.R;
import applock.lockapps.fingerprint.password.locker.activity.EmailSetActivity;
import applock.lockapps.fingerprint.password.locker.activity.HomeActivity;
import applock.lockapps.fingerprint.password.locker.activity.JunkScanActivity;
import applock.lockapps.fingerprint.password.locker.activity.LockAppActivity;
import applock.lockapps.fingerprint.password.locker.activity.PasswordSettingsActivity;
import applock.lockapps.fingerprint.password.locker.activity.SubscriptionActivity;
import applock.lockapps.fingerprint.password.locker.base.LockApplication;
import applock.lockapps.fingerprint.password.locker.dialog.ApplyFingerprintUnlockDialog;
import applock.lockapps.fingerprint.password.locker.dialog.ApplyPermissionDialog;
import applock.lockapps.fingerprint.password.locker.dialog.IntruderAlertDialog;
import applock.lockapps.fingerprint.password.locker.dialog.PlayStoreVersionLowerDialog;
import applock.lockapps.fingerprint.password.locker.service.LockService;

import gallery.hidepictures.photovault.lockgallery.zl.activities.PrivateFolderActivity;
import gallery.hidepictures.photovault.lockgallery.zl.activities.RecycleFolderActivity;
import gallery.hidepictures.photovault.lockgallery.zl.views.AlertTipView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * Type codes and their targets: 0 a DialogInterface, 1 AppGuideActivity, 2
 * ApplyFingerprintUnlockDialog, 3 ApplyPermissionDialog, 4 EmailSetActivity, 5 HomeActivity, 6
 * JunkScanActivity, 7 LockAppActivity, 8 LockService, 9 PrivateFolderActivity, and any other
 * value, including the 10 set by the RecycleFolderActivity constructor, RecycleFolderActivity. A
 * mismatch between type and the object in targetRef ends in a ClassCastException at the first
 * cast.
 */
public final class ActivityMessageHandler extends Handler {
    // Selects which kind of owner this handler serves and how messages are dispatched.
    public final byte type;
    /**
     * Held weakly so a queued or delayed message does not keep a finished activity, dismissed
     * dialog or stopped service reachable; get() returns null once it is collected. Only the
     * RecycleFolderActivity and JunkScanActivity constructors assign it, so with the other
     * constructors the owner sets it after construction; branches 2 to 5 and 9 tolerate it being
     * null, the others read it directly.
     */
    public WeakReference targetRef;

    /**
     * Binds to the given looper, so handleMessage runs on that looper's thread; targetRef stays
     * null here.
     */
    public ActivityMessageHandler(Looper looper, byte b2) {
        super(looper);
        this.type = b2;
    }

    /**
     * Applies a freshly loaded recycle-bin listing (what 295, obj an ArrayList) to
     * RecycleFolderActivity: it replaces the full item list, restores any saved UI state once,
     * rebuilds the visible list for the current search mode and refreshes the adapter. Nothing
     * runs after the activity is collected, finishing or destroyed.
     */
    private final void handleRecycleFolderMessage(Message message) {
        super.handleMessage(message);
        RecycleFolderActivity recycleFolderActivity = (RecycleFolderActivity) this.targetRef.get();
        if (recycleFolderActivity != null) {
            // recycleItems is the list the adapter shows; it is cleared and refilled in place and
            // then assigned to the adapter again, so adapter and activity keep sharing one
            // instance.
            ArrayList list = recycleFolderActivity.recycleItems;
            if (!recycleFolderActivity.isFinishing() && !recycleFolderActivity.isDestroyed()) {
                if (message.what != 295) {
                    return;
                }
                // Loading has ended whatever obj holds, so the pull-to-refresh spinner stops and
                // the loading view goes GONE (8) even when obj is not a list.
                recycleFolderActivity.swipeRefreshLayout.setRefreshing(false);
                recycleFolderActivity.loadingView.setVisibility(8);
                Object obj = message.obj;
                if (obj instanceof ArrayList) {
                    ArrayList arrayList = (ArrayList) obj;
                    DebugLog.log("RecycleFolderActivity-loadData_list： " + arrayList.size());
                    // allItems becomes an exact copy of the new listing, holding every entry
                    // regardless of search; the visible list is cleared at the same time and
                    // refilled below.
                    ArrayList arrayList2 = recycleFolderActivity.allItems;
                    list.clear();
                    arrayList2.clear();
                    arrayList2.addAll(arrayList);
                    // savedState is consumed: clearing it before use means a later reload with
                    // what 295 will not re-apply the old modes, selection or scroll position.
                    Bundle bundle = recycleFolderActivity.savedState;
                    if (bundle != null) {
                        recycleFolderActivity.savedState = null;
                        recycleFolderActivity.setSelectMode(bundle.getBoolean("select_mode"));
                        recycleFolderActivity.setSearchMode(bundle.getBoolean("search_mode"));
                        recycleFolderActivity.searchQuery = bundle.getString("query", "");
                        ArrayList stringArrayList = bundle.getStringArrayList("selected_paths");
                        // A missing selected_paths entry yields an empty set, so no path is
                        // matched below.
                        Set hashSet = stringArrayList == null ? new HashSet<>() : new HashSet<>(stringArrayList);
                        // Only in select mode are saved paths turned into selections: each loaded
                        // entry whose path is in the set goes into PreviewDialogs.albumCache keyed
                        // by path with its id. For saved paths a and b and a listing with a and c,
                        // only a is added; paths no longer in the listing are dropped silently.
                        if (recycleFolderActivity.selectMode) {
                            for (Object item : arrayList2) {
                                FileEntry fileEntry = (FileEntry) item;
                                if (hashSet.contains(fileEntry.path)) {
                                    PreviewDialogs.albumCache.put(fileEntry.path, fileEntry.id);
                                }
                            }
                            // The title shows the size of the whole albumCache, so any entries
                            // already in the cache count too.
                            recycleFolderActivity.setSelectedTitle(String.valueOf(PreviewDialogs.albumCache.size()));
                        }
                        RecycleFolderAdapter adapter = recycleFolderActivity.adapter;
                        adapter.selectMode = recycleFolderActivity.selectMode;
                        adapter.searchMode = recycleFolderActivity.searchMode;
                        recycleFolderActivity.updateActionButtons();
                        // Pull-to-refresh is disabled while either select or search mode is on;
                        // select true with search false gives setEnabled(false), both false gives
                        // setEnabled(true).
                        recycleFolderActivity.swipeRefreshLayout.setEnabled(!(recycleFolderActivity.selectMode || recycleFolderActivity.searchMode));
                        // A position of -1, the default when the key is absent, skips scrolling;
                        // otherwise the grid scrolls to the saved item with its saved pixel
                        // offset, defaulting to 0. The cast assumes the RecyclerView uses a
                        // GridLayoutManager.
                        int i = bundle.getInt("position", -1);
                        if (i >= 0) {
                            ((GridLayoutManager) recycleFolderActivity.recyclerView.getLayoutManager()).scrollToPositionWithOffset(i, bundle.getInt("offset", 0));
                        }
                    }
                    // In search mode the visible list is what DensityUtils.filter returns for the
                    // current query over the new listing; otherwise it mirrors the whole listing.
                    if (recycleFolderActivity.searchMode) {
                        list.addAll(DensityUtils.filter(recycleFolderActivity.searchQuery, arrayList));
                    } else {
                        list.addAll(arrayList);
                    }
                    recycleFolderActivity.adapter.items = list;
                    // The empty state is driven by the visible list, so a search with no hits
                    // shows it even when allItems has entries.
                    recycleFolderActivity.updateEmptyState(list.isEmpty());
                    // The tip view is hidden while select mode is on and left as it is otherwise.
                    if (recycleFolderActivity.selectMode) {
                        recycleFolderActivity.tipView.setVisibility(8);
                    }
                    // invalidateOptionsMenu makes the menu be prepared again for the new list and
                    // modes; notifyDataSetChanged redraws every cell because the whole list was
                    // replaced.
                    recycleFolderActivity.invalidateOptionsMenu();
                    recycleFolderActivity.adapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Applies UI commands to LockAppActivity while it is alive: 2 hides the fingerprint tip, 3
     * shows an error text, 4 refreshes the fingerprint icon, 5 wires the ad controller's callback.
     * Other codes are ignored.
     */
    private final void handleLockAppMessage(Message message) {
        super.handleMessage(message);
        LockAppActivity lockAppActivity = (LockAppActivity) this.targetRef.get();
        if (lockAppActivity != null && !lockAppActivity.isFinishing() && !lockAppActivity.isDestroyed()) {
            switch (message.what) {
                case 2: {
                    // fingerprintTip can be null; then message 2 does nothing.
                    View view = lockAppActivity.fingerprintTip;
                    if (view != null) {
                        view.setVisibility(8);
                    }
                    return;
                }
                case 3:
                    // The colour is reset on every message 3, and a null or empty obj clears the
                    // text rather than leaving the previous error. obj must be a String or null,
                    // otherwise the cast fails.
                    lockAppActivity.errorTip.setTextColor(lockAppActivity.getColor(R.color.tip_color));
                    if (TextUtils.isEmpty((String) message.obj)) {
                        lockAppActivity.errorTip.setText("");
                        return;
                    } else {
                        lockAppActivity.errorTip.setText((String) message.obj);
                        return;
                    }
                case 4:
                    LockLayoutHelper.getInstance();
                    // Redraws the fingerprint icon using the activity's relock flag; the three
                    // trailing booleans are passed as fixed values.
                    LockLayoutHelper.updateFingerprintIcon(lockAppActivity.fingerprintIcon, lockAppActivity.isRelockEnabled, true, false, false);
                    return;
                case 5:
                    // The cleanup callback is created once and cached in cleanupTask, so repeated
                    // 5 messages reuse the same instance; it is handed to adController only when
                    // one exists. Any Throwable is printed and swallowed so the message cannot
                    // crash the activity.
                    try {
                        String tag = LockAppActivity.extraLockApp;
                        LockResultCallback callback = lockAppActivity.cleanupTask;
                        if (callback == null) {
                            callback = new LockResultCallback(lockAppActivity, (byte) 0);
                            lockAppActivity.cleanupTask = callback;
                        }
                        AppContext2 adController = lockAppActivity.adController;
                        if (adController != null) {
                            adController.setCallback(callback);
                            return;
                        }
                        return;
                    } catch (Throwable th) {
                        th.printStackTrace();
                        return;
                    }
                default:
                    return;
            }
        }
    }

    /**
     * Drives PrivateFolderActivity's all-files-access flow and folder refresh: 200 polls for the
     * permission, 201 decides between continuing setup and showing the guide, 291 refreshes
     * folders after a load. All three require the weak target to be reachable; only 291 also
     * checks for finishing or destroyed.
     */
    private final void handlePrivateFolderMessage(Message message) {
        super.handleMessage(message);
        WeakReference weakReference = this.targetRef;
        if (weakReference != null && weakReference.get() != null) {
            if (message.what != 200) {
                if (message.what == 201) {
                    // Setup continues directly when no request has been made yet or the
                    // is_show_all_file_plan preference is false, with true assumed when unset; the
                    // guide shows only when requestCount is at least 1 and the preference is true.
                    // For requestCount 0 the preference is not read at all; for requestCount 2
                    // with the preference unset the guide appears.
                    if (((PrivateFolderActivity) this.targetRef.get()).requestCount < 1 || !VaultPreferences.getInstance().readBoolean((Context) this.targetRef.get(), "is_show_all_file_plan", true)) {
                        ((PrivateFolderActivity) this.targetRef.get()).continueSetup();
                    } else {
                        ((PrivateFolderActivity) this.targetRef.get()).showAllFilesGuide();
                    }
                } else if (message.what == 291 && !((PrivateFolderActivity) this.targetRef.get()).isFinishing() && !((PrivateFolderActivity) this.targetRef.get()).isDestroyed() && message.obj != null) {
                    // A Boolean true in obj triggers the optional migrate tip and a folder
                    // refresh; false does nothing. A non-Boolean obj throws ClassCastException,
                    // which the empty catch swallows along with any view or string failure.
                    try {
                        if (((Boolean) message.obj).booleanValue()) {
                            if (VaultUtils.shouldShowMigrateTip((PrivateFolderActivity) this.targetRef.get())) {
                                // The tip view is looked up on each message and made VISIBLE (0)
                                // only when VaultUtils.shouldShowMigrateTip allows it; the folder
                                // refresh runs either way.
                                AlertTipView alertTipView = (AlertTipView) ((PrivateFolderActivity) this.targetRef.get()).findViewById(R.id.activity_tv_vault_tips);
                                alertTipView.setVisibility(0);
                                alertTipView.setAlertTip(((PrivateFolderActivity) this.targetRef.get()).getString(2131887626, ((PrivateFolderActivity) this.targetRef.get()).getString(2131886186)));
                            }
                            ((PrivateFolderActivity) this.targetRef.get()).refreshFolders();
                        }
                    } catch (Exception e) {
                    }
                }
            } else if (android.os.Build.VERSION.SDK_INT >= 30 && Environment.isExternalStorageManager()) {
                // Polling succeeded on API 30 or later: clearing every pending message and
                // callback, including any queued 201 or 291, ends the loop before the activity is
                // relaunched with a raw intent flag value, so no further 200 is processed.
                removeCallbacksAndMessages(null);
                Intent intent = new Intent((Context) this.targetRef.get(), PrivateFolderActivity.class);
                intent.setFlags(67108864);
                ((PrivateFolderActivity) this.targetRef.get()).startActivity(intent);
                // The analytics label records whether the request started from the instruction
                // screen or from the manage path, based on fromInstruction.
                if (((PrivateFolderActivity) this.targetRef.get()).fromInstruction) {
                    Analytics.logEvent("allfiles", "instruction_grant_ok");
                } else {
                    Analytics.logEvent("allfiles", "manage_grant_ok");
                }
            } else {
                // Otherwise the same message is re-posted after 200 ms, so the check repeats about
                // five times a second until it succeeds or the queue is cleared.
                sendEmptyMessageDelayed(200, 200);
            }
        }
    }

    /**
     * Commands for LockService: 100 shows the lock screen for the package name in obj, 200 removes
     * the lock view. The service must still be reachable.
     */
    private final void handleLockServiceMessage(Message message) {
        super.handleMessage(message);
        LockService lockService = (LockService) this.targetRef.get();
        if (lockService != null) {
            if (message.what == 100) {
                Object obj = message.obj;
                // Only a String obj is accepted; anything else, including null, drops the message.
                if (obj instanceof String) {
                    String str = (String) obj;
                    String str2 = LockService.emptyPackageKey;
                    lockService.showLockScreen(str);
                    return;
                }
                return;
            } else if (message.what == 200) {
                // The flag passed to removeLockView is true only when arg1 is 1 and
                // LockService.isLockEnabled reports true; arg1 1 with locking disabled gives
                // false, as does any other arg1.
                boolean z = false;
                if (message.arg1 == 1 && LockService.isLockEnabled(lockService)) {
                    z = true;
                }
                String str3 = LockService.emptyPackageKey;
                lockService.removeLockView(z);
            }
        }
    }

    /**
     * Uses Handler's no-argument constructor, which takes the looper of the constructing thread,
     * so it must run on a thread with a looper such as the main thread. Type 10 has no case of its
     * own and reaches handleRecycleFolderMessage through default.
     */
    public ActivityMessageHandler(RecycleFolderActivity recycleFolderActivity) {
        this.type = 10;
        this.targetRef = new WeakReference(recycleFolderActivity);
    }

    /**
     * Same implicit-looper binding as above; the caller supplies the type and sets targetRef
     * itself.
     */
    public ActivityMessageHandler(byte b2) {
        this.type = b2;
    }

    /**
     * Binds to the main looper explicitly, so it can be built from any thread while messages still
     * reach the activity on the UI thread.
     */
    public ActivityMessageHandler(JunkScanActivity junkScanActivity) {
        super(Looper.getMainLooper());
        this.type = 6;
        this.targetRef = new WeakReference(junkScanActivity);
    }

    /**
     * Dispatches on type first, then on message.what inside each branch. Types 7, 8, 9 and the
     * default go to the private helpers above; the others are handled inline.
     */
    @Override
    public final void handleMessage(Message message) {
        switch (this.type) {
            case 0:
                // Codes -1, -2 and -3 match DialogInterface's button constants: obj must be the
                // click listener, invoked with the dialog from targetRef and the button code. Code
                // 1 dismisses the dialog passed in obj, not the referenced one. Other codes are
                // ignored.
                if (message.what == -3 || message.what == -2 || message.what == -1) {
                    ((DialogInterface.OnClickListener) message.obj).onClick((DialogInterface) this.targetRef.get(), message.what);
                    return;
                } else if (message.what == 1) {
                    ((DialogInterface) message.obj).dismiss();
                    return;
                } else {
                    return;
                }
            case 1: {
                super.handleMessage(message);
                AppGuideActivity appGuideActivity = (AppGuideActivity) this.targetRef.get();
                // Only code 111 is handled, and only while the activity is reachable and not
                // finishing.
                if (appGuideActivity == null || appGuideActivity.isFinishing() || message.what != 111) {
                    return;
                }
                int requestCode = AppGuideActivity.defaultCode;
                String str = appGuideActivity.guideUrl;
                // The guide page loads only when both a WebView and a non-empty guideUrl exist; a
                // null or empty URL leaves the WebView as it is.
                if (!(appGuideActivity.webView == null || TextUtils.isEmpty(str))) {
                    appGuideActivity.webView.loadUrl(str);
                }
                PermissionGuide.getInstance();
                return;
            }
            case 2: {
                // Fingerprint-unlock dialog commands: 1000 polls until fingerprints are enrolled,
                // 1001 records the result and closes the dialog.
                WeakReference weakReference3 = this.targetRef;
                if (weakReference3 == null || weakReference3.get() == null) {
                    return;
                }
                ApplyFingerprintUnlockDialog applyFingerprintUnlockDialog = (ApplyFingerprintUnlockDialog) weakReference3.get();
                int what = message.what;
                if (what != 1000) {
                    if (what != 1001) {
                        return;
                    }
                    // Both the analytics category and the formatted event text are chosen by
                    // isFromSettings before logging.
                    String category = applyFingerprintUnlockDialog.isFromSettings ? StringUtils.decodeString("", "") : "";
                    String format = StringUtils.decodeString("", "");
                    String first;
                    String second;
                    if (applyFingerprintUnlockDialog.isFromSettings) {
                        first = "";
                        second = "";
                    } else {
                        first = "";
                        second = "";
                    }
                    Analytics.logEvent(category, String.format(format, StringUtils.decodeString(first, second)));
                    // Subscribers on the default EventBus are told of the change through a
                    // FingerprintUnlockEvent before the dialog is dismissed.
                    org.greenrobot.eventbus.EventBus.getDefault().post(new FingerprintUnlockEvent());
                    applyFingerprintUnlockDialog.dismiss();
                } else if (applyFingerprintUnlockDialog.fingerprintHelper.hasEnrolledFingerprints()) {
                    applyFingerprintUnlockDialog.enableFingerprintUnlock();
                    Activity ownerActivity = applyFingerprintUnlockDialog.getOwnerActivity();
                    // The owner type chooses the relaunch: HomeActivity gets an intent with a raw
                    // flag value, PasswordSettingsActivity first has its static
                    // awaitingVerification cleared. Any other owner is not relaunched.
                    if (ownerActivity instanceof HomeActivity) {
                        Context context = applyFingerprintUnlockDialog.getContext();
                        String str5 = HomeActivity.TAG;
                        Intent intent = new Intent(context, HomeActivity.class);
                        intent.setFlags(1073741824);
                        context.startActivity(intent);
                    } else if (ownerActivity instanceof PasswordSettingsActivity) {
                        PasswordSettingsActivity.awaitingVerification = false;
                        Context context2 = applyFingerprintUnlockDialog.getContext();
                        context2.startActivity(new Intent(context2, PasswordSettingsActivity.class));
                    }
                } else {
                    // Not enrolled yet: the switch is turned back off and the check repeats after
                    // 1000 ms through a fresh message from obtainMessage.
                    applyFingerprintUnlockDialog.fingerprintSwitch.setChecked(false);
                    sendMessageDelayed(obtainMessage(1000), 1000);
                }
                return;
            }
            case 3: {
                super.handleMessage(message);
                WeakReference weakReference4 = this.targetRef;
                ApplyPermissionDialog applyPermissionDialog;
                if (weakReference4 != null && weakReference4.get() != null && (applyPermissionDialog = (ApplyPermissionDialog) weakReference4.get()) != null) {
                    // The dialog's mode, item rows, checkboxes and context are read once per
                    // message; cases 1000, 1002 and 1003 each poll one permission and keep
                    // remainingCount, lastGranted and the title in step with what they find.
                    boolean overlayOnly = applyPermissionDialog.getOverlayOnlyMode();
                    View view = applyPermissionDialog.getAccessUsageLayout();
                    View view2 = applyPermissionDialog.getOverlayWindowsLayout();
                    Context context3 = applyPermissionDialog.getAppContext();
                    CheckBox checkBox = applyPermissionDialog.getAccessUsageCheckbox();
                    CheckBox checkBox2 = applyPermissionDialog.getOverlayWindowsCheckbox();
                    CheckBox checkBox3 = applyPermissionDialog.getAllowBackgroundCheckbox();
                    View view3 = applyPermissionDialog.getAllowBackgroundLayout();
                    switch (message.what) {
                        case 1000: {
                            // Removing queued 1000 messages first keeps a single poll chain alive
                            // even when 1000 is sent again while a delayed one is pending.
                            removeMessages(1000);
                            PermissionGuide.getInstance();
                            // Usage access granted: the row is marked granted, the pending toast
                            // cancelled, the grant tracked, and remainingCount drops by one.
                            // Because this branch does not re-post, the decrement happens once per
                            // poll chain; the owner activity is then relaunched.
                            if (PermissionGuide.hasUsageStatsPermission(applyPermissionDialog.getContext())) {
                                checkBox.setChecked(true);
                                Toast toast = applyPermissionDialog.getToast();
                                if (toast != null) {
                                    toast.cancel();
                                }
                                applyPermissionDialog.trackGranted(StringUtils.decodeString("", ""));
                                applyPermissionDialog.setItemState(view, checkBox, true);
                                applyPermissionDialog.remainingCount--;
                                applyPermissionDialog.lastGranted = true;
                                applyPermissionDialog.updateTitle();
                                ApplyPermissionDialog.launchOwnerActivity(applyPermissionDialog);
                                break;
                            }
                            // Still missing: if the row had been shown as granted, the count goes
                            // back up by one before the row is reset, so a revoked permission is
                            // counted again. Example: count 1, row granted, permission revoked
                            // gives count 2. The poll repeats in 200 ms.
                            if (ApplyPermissionDialog.isItemGranted(view)) {
                                applyPermissionDialog.remainingCount++;
                                applyPermissionDialog.lastGranted = false;
                                applyPermissionDialog.updateTitle();
                            }
                            applyPermissionDialog.setItemState(view, checkBox, false);
                            checkBox.setChecked(false);
                            sendEmptyMessageDelayed(1000, 200);
                            break;
                        }
                        case 1002: {
                            removeMessages(1002);
                            // The background-run row is synced first, and only if it is shown:
                            // granted sets it disabled and checked with the count decreased; not
                            // granted re-enables it, unchecks it and restores the count if it had
                            // been granted.
                            if (ApplyPermissionDialog.isItemShown(view3)) {
                                MessageHelper.getInstance();
                                if (MessageHelper.isGranted(applyPermissionDialog.getContext())) {
                                    view3.setEnabled(false);
                                    checkBox3.setChecked(true);
                                    applyPermissionDialog.trackGranted(StringUtils.decodeString("", ""));
                                    Toast toast2 = applyPermissionDialog.getToast();
                                    if (toast2 != null) {
                                        toast2.cancel();
                                    }
                                    applyPermissionDialog.setItemState(view3, checkBox3, true);
                                    applyPermissionDialog.remainingCount--;
                                    applyPermissionDialog.lastGranted = true;
                                    applyPermissionDialog.updateTitle();
                                } else {
                                    if (ApplyPermissionDialog.isItemGranted(view3)) {
                                        applyPermissionDialog.remainingCount++;
                                        applyPermissionDialog.lastGranted = false;
                                        applyPermissionDialog.updateTitle();
                                    }
                                    applyPermissionDialog.setItemState(view3, checkBox3, false);
                                    view3.setEnabled(true);
                                    checkBox3.setChecked(false);
                                }
                            }
                            PermissionGuide.getInstance();
                            // Overlay permission is polled unless getOverlayDenied is set: while
                            // it is missing, outside overlay-only mode the overlay row is reset
                            // and the count restored if it had been granted, and 1002 re-posts
                            // after 200 ms. The denied flag lets the flow continue below even
                            // without the permission.
                            if (!Settings.canDrawOverlays(applyPermissionDialog.getContext()) && !applyPermissionDialog.getOverlayDenied()) {
                                if (!overlayOnly) {
                                    if (ApplyPermissionDialog.isItemGranted(view2)) {
                                        applyPermissionDialog.remainingCount++;
                                        applyPermissionDialog.lastGranted = false;
                                    }
                                    applyPermissionDialog.setItemState(view2, checkBox2, false);
                                    applyPermissionDialog.updateTitle();
                                    checkBox2.setChecked(false);
                                }
                                sendEmptyMessageDelayed(1002, 200);
                                break;
                            }
                            // Overlay granted or skipped in the full dialog: a HomeActivity owner
                            // stops its app-op watcher and clears the field so it is unregistered
                            // only once, then the row is marked granted, the count drops, the
                            // attempt counter resets to 0 and the owner is relaunched.
                            if (!overlayOnly) {
                                if (applyPermissionDialog.getOwnerActivity() instanceof HomeActivity) {
                                    HomeActivity homeActivity = (HomeActivity) applyPermissionDialog.getOwnerActivity();
                                    AppOpsManager appOpsManager = (AppOpsManager) homeActivity.getApplicationContext().getSystemService(StringUtils.decodeString("", ""));
                                    if (appOpsManager != null) {
                                        AppOpsManager.OnOpChangedListener opListener = homeActivity.opChangedListener;
                                        if (opListener != null) {
                                            appOpsManager.stopWatchingMode(opListener);
                                            homeActivity.opChangedListener = null;
                                        }
                                    }
                                }
                                checkBox2.setChecked(true);
                                Toast toast3 = applyPermissionDialog.getToast();
                                if (toast3 != null) {
                                    toast3.cancel();
                                }
                                applyPermissionDialog.setItemState(view2, checkBox2, true);
                                applyPermissionDialog.remainingCount--;
                                applyPermissionDialog.lastGranted = true;
                                applyPermissionDialog.setOverlayAttempts(0);
                                applyPermissionDialog.updateTitle();
                                ApplyPermissionDialog.launchOwnerActivity(applyPermissionDialog);
                            } else {
                                ApplyPermissionDialog.launchOwnerActivity(applyPermissionDialog);
                                applyPermissionDialog.dismiss();
                                VaultPreferences.getInstance().writeBoolean(context3, "is_display_unable", false);
                                HomeActivity.adsVisible = true;
                            }
                            // Both modes end by tracking the grant and writing is_display_unable
                            // as false, a second write in overlay-only mode; the extra analytics
                            // event fires only when j9.KeyboardUtil.hasPendingFlag is true.
                            if (j9.KeyboardUtil.hasPendingFlag(applyPermissionDialog.getContext())) {
                                Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));
                            }
                            applyPermissionDialog.trackGranted(StringUtils.decodeString("", ""));
                            VaultPreferences.getInstance().writeBoolean(context3, "is_display_unable", false);
                            break;
                        }
                        case 1003: {
                            // Background permission polled every 500 ms, slower than the 200 ms of
                            // 1000 and 1002. Granted: the row is disabled and checked, the count
                            // drops, a LockPrefs flag is stored as true and the owner is
                            // relaunched, ending the chain. Not granted: the count is restored if
                            // the row was granted, and the row is unchecked and enabled again.
                            removeMessages(1003);
                            MessageHelper.getInstance();
                            if (MessageHelper.isGranted(applyPermissionDialog.getContext())) {
                                view3.setEnabled(false);
                                checkBox3.setChecked(true);
                                applyPermissionDialog.setItemState(view3, checkBox3, true);
                                applyPermissionDialog.remainingCount--;
                                applyPermissionDialog.lastGranted = true;
                                applyPermissionDialog.updateTitle();
                                applyPermissionDialog.trackGranted(StringUtils.decodeString("", ""));
                                LockPrefs.getInstance().writeBoolean(applyPermissionDialog.getContext(), StringUtils.decodeString("", ""), true);
                                ApplyPermissionDialog.launchOwnerActivity(applyPermissionDialog);
                                break;
                            }
                            if (ApplyPermissionDialog.isItemGranted(view3)) {
                                applyPermissionDialog.remainingCount++;
                                applyPermissionDialog.lastGranted = false;
                                applyPermissionDialog.updateTitle();
                            }
                            view3.setEnabled(true);
                            checkBox3.setChecked(false);
                            sendEmptyMessageDelayed(1003, 500);
                            break;
                        }
                        case 1004: {
                            // 1004 is not a poll and removes no messages. At most one pending
                            // grant is resolved per message, auto-start taking priority over
                            // protect-app; each clears its pending flag, checks its box and
                            // records its killed_got preference as true.
                            int requestCode = ApplyPermissionDialog.TYPE_DEFAULT;
                            if (applyPermissionDialog.getAutoStartPending()) {
                                applyPermissionDialog.setAutoStartPending(false);
                                applyPermissionDialog.getAutoStartCheckbox().setChecked(true);
                                applyPermissionDialog.trackGranted(StringUtils.decodeString("", ""));
                                LockPrefs.getInstance().writeBoolean(context3, "killed_got_auto_permission", true);
                            } else if (applyPermissionDialog.getProtectAppPending()) {
                                applyPermissionDialog.setProtectAppPending(false);
                                applyPermissionDialog.getProtectAppCheckbox().setChecked(true);
                                applyPermissionDialog.trackGranted(StringUtils.decodeString("", ""));
                                LockPrefs.getInstance().writeBoolean(context3, "killed_got_permission", true);
                            }
                            // The title is refreshed only outside restart mode and when the app
                            // was not killed.
                            if (!applyPermissionDialog.getRestartMode() && !applyPermissionDialog.getAppKilled()) {
                                applyPermissionDialog.updateTitle();
                            }
                            // The dialog closes only when it is showing, neither grant is still
                            // pending and isAllGranted is true; the listener below is notified
                            // either way.
                            if (applyPermissionDialog.isShowing() && !applyPermissionDialog.getProtectAppPending() && !applyPermissionDialog.getAutoStartPending() && applyPermissionDialog.isAllGranted()) {
                                applyPermissionDialog.dismiss();
                            }
                            DialogListener permissionListener = applyPermissionDialog.permissionListener;
                            if (permissionListener != null) {
                                permissionListener.onPermissionConfirmed();
                            }
                            break;
                        }
                        default:
                            break;
                    }
                }
                return;
            }
            case 4:
                super.handleMessage(message);
                // Only code 1 is handled, hiding the progress view once the activity is confirmed
                // alive.
                if (!(this.targetRef == null || this.targetRef.get() == null)) {
                    EmailSetActivity emailSetActivity = (EmailSetActivity) this.targetRef.get();
                    if (emailSetActivity != null && !emailSetActivity.isDestroyed() && !emailSetActivity.isFinishing() && message.what == 1) {
                        emailSetActivity.progressView.setVisibility(8);
                        return;
                    }
                    return;
                }
                return;
            case 5:
                super.handleMessage(message);
                // HomeActivity commands; every case first requires the activity to be reachable,
                // not destroyed and not finishing.
                if (this.targetRef != null && this.targetRef.get() != null) {
                    HomeActivity homeActivity2 = (HomeActivity) this.targetRef.get();
                    if (!homeActivity2.isDestroyed() && !homeActivity2.isFinishing()) {
                        switch (message.what) {
                            case 12: {
                                // obj must be a Boolean telling whether the app was killed. A
                                // permission dialog already showing for the same value is kept; a
                                // showing one for the other value is dismissed and replaced.
                                boolean booleanValue = ((Boolean) message.obj).booleanValue();
                                if (homeActivity2.permissionDialog != null && homeActivity2.permissionDialog.isShowing() && homeActivity2.permissionDialog.getAppKilled() == booleanValue) {
                                    homeActivity2.permissionDialog = homeActivity2.permissionDialog;
                                    return;
                                }
                                if (homeActivity2.permissionDialog != null && homeActivity2.permissionDialog.isShowing()) {
                                    homeActivity2.permissionDialog.dismiss();
                                }
                                // The killed flag is passed for two of the constructor's flags. In
                                // the killed case the empty view is flagged and cancel and
                                // MultiHolder listeners are attached; otherwise a CompletionHolder
                                // handles confirmation.
                                ApplyPermissionDialog applyPermissionDialog2 = new ApplyPermissionDialog(homeActivity2, false, booleanValue, booleanValue, false);
                                homeActivity2.permissionDialog = applyPermissionDialog2;
                                int permissionType = ApplyPermissionDialog.TYPE_DEFAULT;
                                applyPermissionDialog2.setPermissionGranted(true);
                                applyPermissionDialog2.setOnDismissListener(new listener.DismissListener(homeActivity2));
                                if (booleanValue) {
                                    homeActivity2.isEmptyViewShown = true;
                                    applyPermissionDialog2.setOnCancelListener(new listener.PermissionCancelListener(homeActivity2));
                                    applyPermissionDialog2.permissionListener = new MultiHolder(homeActivity2, applyPermissionDialog2, (byte) 25);
                                } else {
                                    applyPermissionDialog2.permissionListener = new CompletionHolder((byte) 24, applyPermissionDialog2, homeActivity2, false);
                                }
                                // isDialogBlocked records whether showIfNeeded displayed the
                                // dialog. If it did not, and showSecurityPrompt shows nothing
                                // either, the pending dialog gets its turn; showSecurityPrompt is
                                // never called when the permission dialog was shown.
                                if (!(homeActivity2.isDialogBlocked = applyPermissionDialog2.showIfNeeded()) && !homeActivity2.showSecurityPrompt()) {
                                    homeActivity2.showPendingDialog();
                                }
                                // A dialog with everything already granted is closed at once, and
                                // permissionDialog keeps only a dialog that is still showing, so a
                                // later 12 starts from null.
                                if (applyPermissionDialog2.isAllGranted()) {
                                    applyPermissionDialog2.dismiss();
                                }
                                homeActivity2.permissionDialog = applyPermissionDialog2.isShowing() ? applyPermissionDialog2 : null;
                                return;
                            }
                            case 13: {
                                String str6 = HomeActivity.TAG;
                                // clearContentViews runs before the new tip card is inflated,
                                // styled and added to appsContainer.
                                homeActivity2.clearContentViews();
                                View inflate = LayoutInflater.from(homeActivity2).inflate(R.layout.view_home_tip, null);
                                ImageView imageView2 = (ImageView) inflate.findViewById(R.id.tip_close);
                                imageView2.setImageResource(R.drawable.ic_input_clear_white);
                                imageView2.setScaleType(ImageView.ScaleType.FIT_CENTER);
                                imageView2.setScaleX(1.0f);
                                imageView2.setScaleY(1.0f);
                                imageView2.setPadding(0, 0, 0, 0);
                                // Both close views, the visible one and tip_close_invalid, are
                                // forced to a square of the cm_dp_24 dimension in pixels.
                                int dimensionPixelSize = homeActivity2.getResources().getDimensionPixelSize(R.dimen.cm_dp_24);
                                for (int i5 : new int[]{R.id.tip_close, R.id.tip_close_invalid}) {
                                    View findViewById = inflate.findViewById(i5);
                                    ViewGroup.LayoutParams layoutParams = findViewById.getLayoutParams();
                                    layoutParams.width = dimensionPixelSize;
                                    layoutParams.height = dimensionPixelSize;
                                    findViewById.setLayoutParams(layoutParams);
                                }
                                TextView textView = (TextView) inflate.findViewById(R.id.tip_title);
                                textView.setText(2131886620);
                                TextView textView2 = (TextView) inflate.findViewById(R.id.tip_content);
                                textView2.setText(2131886478);
                                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) textView2.getLayoutParams();
                                marginLayoutParams.topMargin = homeActivity2.getResources().getDimensionPixelSize(R.dimen.cm_dp_8);
                                textView2.setLayoutParams(marginLayoutParams);
                                TextView textView3 = (TextView) inflate.findViewById(R.id.tip_set);
                                textView3.setText(2131887562);
                                // Small screens take precedence over tablets; only one of the two
                                // adjustments runs. setTextSize with unit 0 means pixels, matching
                                // getDimension, which already returns pixels.
                                if (AppContextProvider.isSmallScreen(homeActivity2)) {
                                    textView2.setTextSize(0, homeActivity2.getResources().getDimension(R.dimen.cm_sp_12));
                                    marginLayoutParams.topMargin = homeActivity2.getResources().getDimensionPixelSize(R.dimen.cm_dp_8);
                                    textView2.setLayoutParams(marginLayoutParams);
                                    ViewGroup.MarginLayoutParams marginLayoutParams2 = (ViewGroup.MarginLayoutParams) textView3.getLayoutParams();
                                    marginLayoutParams2.topMargin = homeActivity2.getResources().getDimensionPixelSize(R.dimen.cm_dp_16);
                                    textView3.setLayoutParams(marginLayoutParams2);
                                } else if (DisplayHelper.isTablet(homeActivity2)) {
                                    // On tablets the title, content and action texts use fixed
                                    // sizes of 18, 14 and 16 sp, and 12 dp margins are converted
                                    // to pixels with DensityUtils.dpToPx.
                                    textView.setTextSize(18.0f);
                                    textView2.setTextSize(14.0f);
                                    textView3.setTextSize(16.0f);
                                    RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) textView3.getLayoutParams();
                                    layoutParams2.setMargins(layoutParams2.leftMargin, DensityUtils.dpToPx(homeActivity2, 12.0f), layoutParams2.rightMargin, DensityUtils.dpToPx(homeActivity2, 12.0f));
                                    textView3.setLayoutParams(layoutParams2);
                                    RelativeLayout.LayoutParams layoutParams3 = (RelativeLayout.LayoutParams) textView.getLayoutParams();
                                    layoutParams3.setMargins(layoutParams3.leftMargin, DensityUtils.dpToPx(homeActivity2, 12.0f), layoutParams3.rightMargin, layoutParams3.bottomMargin);
                                    textView.setLayoutParams(layoutParams3);
                                    RelativeLayout.LayoutParams layoutParams4 = (RelativeLayout.LayoutParams) textView2.getLayoutParams();
                                    layoutParams4.setMargins(layoutParams4.leftMargin, DensityUtils.dpToPx(homeActivity2, 12.0f), layoutParams4.rightMargin, layoutParams4.bottomMargin);
                                    textView2.setLayoutParams(layoutParams4);
                                }
                                inflate.findViewById(R.id.tip_close).setOnClickListener(new HomeTipClickListener(homeActivity2, (byte) 2));
                                inflate.findViewById(R.id.tip_set).setOnClickListener(new HomeTipClickListener(homeActivity2, (byte) 3));
                                // The card spans the container's width (-1, MATCH_PARENT) and
                                // wraps its height (-2, WRAP_CONTENT).
                                homeActivity2.appsContainer.addView(inflate, new LinearLayout.LayoutParams(-1, -2));
                                // The shown flag and the current time in fingerprint_tip_show_time
                                // are stored after the card is added.
                                homeActivity2.fingerprintTipShown = true;
                                LockPrefs prefs = LockPrefs.getInstance();
                                prefs.writeLong(homeActivity2, "fingerprint_tip_show_time", System.currentTimeMillis());
                                Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));
                                return;
                            }
                            case 15: {
                                String str7 = HomeActivity.TAG;
                                // Waits for AppLockManager's lockedAppList: while it is null the
                                // loading view shows and 15 re-posts through homeActivity2.handler
                                // every 200 ms; once non-null the views are initialised and
                                // polling stops.
                                if (AppLockManager.getInstance(homeActivity2).lockedAppList != null) {
                                    homeActivity2.initViews();
                                    return;
                                } else {
                                    homeActivity2.showLoading(true);
                                    homeActivity2.handler.sendEmptyMessageDelayed(15, 200);
                                    return;
                                }
                            }
                            case 16:
                                // A settings request with code 2 is made first, and 500 ms later
                                // message 17 follows with the access request with code 1.
                                SettingsRequester.getInstance().request(homeActivity2, 2, null);
                                sendEmptyMessageDelayed(17, 500);
                                return;
                            case 17: {
                                AccessRequester accessRequester = RequesterProvider.get();
                                // The request runs while holding the requester's monitor; the
                                // nested block re-enters the same lock, which Java allows.
                                synchronized (accessRequester) {
                                    synchronized (accessRequester) {
                                        accessRequester.request(homeActivity2, 1, null);
                                    }
                                }
                                return;
                            }
                            case 18: {
                                // Clears the CameraController.active static before deciding on the
                                // intruder dialog.
                                CameraController.active = false;
                                StringUtils.decodeString("", "");
                                DebugLog.trace();
                                Dialog dialog2 = homeActivity2.intruderAlertDialog;
                                // A dialog already showing only has its unchecked count refreshed
                                // to AppRepo's unknownCount, so repeated 18 messages do not open a
                                // second dialog.
                                if (dialog2 != null && dialog2.isShowing()) {
                                    Dialog shownDialog = homeActivity2.intruderAlertDialog;
                                    int count = AppRepo.getInstance().unknownCount;
                                    ((TextView) shownDialog.findViewById(R.id.unchecked_count)).setText(String.valueOf(count));
                                    return;
                                }
                                // A new dialog is built only when AppRepo has a first unknown
                                // record; otherwise nothing is shown.
                                if ((IntruderRecord) AppRepo.getInstance().firstUnknown != null) {
                                    IntruderRecord record = (IntruderRecord) AppRepo.getInstance().firstUnknown;
                                    int count = AppRepo.getInstance().unknownCount;
                                    IntruderAlertDialog alertDialog = new IntruderAlertDialog(homeActivity2, R.style.BottomSheetDialog);
                                    View previewLayout = alertDialog.findViewById(R.id.preview_layout);
                                    previewLayout.setClipToOutline(true);
                                    try {
                                        // On tablets the preview takes 30% of the screen height
                                        // measured by DisplayHelper, truncated to int: a 2000 px
                                        // screen gives 600 px. Failures here are printed and
                                        // ignored so the dialog still shows.
                                        if (DisplayHelper.isTablet(homeActivity2)) {
                                            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) previewLayout.getLayoutParams();
                                            DisplayHelper displayHelper = DisplayHelper.getInstance();
                                            displayHelper.updateScreenMetrics(homeActivity2);
                                            layoutParams.height = (int) (displayHelper.screenHeight * 0.3);
                                            previewLayout.setLayoutParams(layoutParams);
                                        }
                                    } catch (Throwable th) {
                                        th.printStackTrace();
                                    }
                                    if (LanguageHelper.isLayoutRtl(homeActivity2)) {
                                        alertDialog.findViewById(R.id.unchecked_count).setBackgroundResource(R.drawable.shape_lock_selected_flag_rtl);
                                    }
                                    try {
                                        ((TextView) alertDialog.findViewById(R.id.intruder_app_name)).setText(record.appName);
                                        // The icon is chosen by the record's package: three fixed
                                        // package names get bundled drawables, this app's own
                                        // package gets the current launcher icon, and any other
                                        // package is loaded by IconLoader, whose failures are
                                        // ignored.
                                        if (TextUtils.equals(record.packageName, "com.zennolix.lock.screen")) {
                                            ((ImageView) alertDialog.findViewById(R.id.intruder_app_icon)).setImageResource(R.drawable.lock_screen_icon);
                                        } else if (TextUtils.equals(record.packageName, "com.zennolix.prevent.uninstall")) {
                                            ((ImageView) alertDialog.findViewById(R.id.intruder_app_icon)).setImageResource(R.drawable.ic_home_prevent);
                                        } else if (TextUtils.equals(record.packageName, "com.zennolix.prevent.recent")) {
                                            ((ImageView) alertDialog.findViewById(R.id.intruder_app_icon)).setImageResource(R.drawable.ic_home_recent);
                                        } else if (TextUtils.equals(record.packageName, "applock.lockapps.fingerprint.password.locker")) {
                                            // For this app, the name is replaced by the current
                                            // launcher item's label only when that label differs
                                            // from the default string; a null item leaves the name
                                            // unchanged.
                                            LockInfo appIcon = LauncherIconManager.getInstance().findCurrentItem(homeActivity2);
                                            if (appIcon != null) {
                                                String defaultLabel = homeActivity2.getString(2131886409);
                                                int labelRes = appIcon.getName();
                                                if (!TextUtils.equals(defaultLabel, homeActivity2.getResources().getString(labelRes))) {
                                                    TextView appName = (TextView) alertDialog.findViewById(R.id.intruder_app_name);
                                                    int labelRes2 = appIcon.getName();
                                                    appName.setText(homeActivity2.getResources().getString(labelRes2));
                                                }
                                            }
                                            ImageView appIconView = (ImageView) alertDialog.findViewById(R.id.intruder_app_icon);
                                            LauncherIconManager.getInstance();
                                            Context context = alertDialog.getContext();
                                            appIconView.setImageResource(LauncherIconManager.getLauncherIconRes(context));
                                        } else {
                                            try {
                                                IconLoader.load(alertDialog.getContext(), record.packageName, (ImageView) alertDialog.findViewById(R.id.intruder_app_icon));
                                            } catch (Exception e) {
                                            }
                                        }
                                        // Glide loads the captured image from filePath into the
                                        // preview. Any exception in this block, including the icon
                                        // lookups, leaves the fallback ic_intruder icon in place.
                                        com.bumptech.glide.Glide.with(alertDialog.getContext()).load(record.filePath).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.AUTOMATIC)
                                                .into((ImageView) alertDialog.findViewById(R.id.preview_image));
                                    } catch (Exception e) {
                                        ((ImageView) alertDialog.findViewById(R.id.intruder_app_icon)).setImageResource(R.drawable.ic_intruder);
                                    }
                                    ((TextView) alertDialog.findViewById(R.id.intruder_app_time)).setText(TimeUtils.format(record.timestamp));
                                    // The dialog itself handles clicks on both the confirm and the
                                    // close button.
                                    alertDialog.findViewById(R.id.intruder_confirm_button).setOnClickListener(alertDialog);
                                    alertDialog.findViewById(R.id.dialog_close).setOnClickListener(alertDialog);
                                    ((TextView) alertDialog.findViewById(R.id.unchecked_count)).setText(String.valueOf(count));
                                    ((TextView) alertDialog.findViewById(R.id.title_text)).setText(alertDialog.getContext().getString(2131886749)
                                            .replace(StringUtils.decodeString("", ""), StringUtils.decodeString("", "")));
                                    // The dialog is stored before show(), so the next 18 sees it
                                    // showing and only updates the count; the dismiss listener is
                                    // attached at the same time.
                                    homeActivity2.intruderAlertDialog = alertDialog;
                                    alertDialog.onActionListener = new IntruderDialogListener(homeActivity2);
                                    alertDialog.setOnDismissListener(new applock.lockapps.fingerprint.password.locker.activity.DismissResetListener(homeActivity2));
                                    homeActivity2.intruderAlertDialog.show();
                                }
                                return;
                            }
                            case 19:
                                // Forwards the message unchanged to the activity's own handler.
                                homeActivity2.handler.handleMessage(message);
                                return;
                            case 20:
                                // The rate dialog is offered only when no 18 is queued, no
                                // intruder dialog or lock view is showing, the activity is
                                // resumed, the close view is not shown and there is no uninstall
                                // tips dialog; checkScheduled is set just before it shows.
                                if (!homeActivity2.handler.hasMessages(18)) {
                                    Dialog dialog3 = homeActivity2.intruderAlertDialog;
                                    if (!(dialog3 != null && dialog3.isShowing()) && !LockViewBuilder.getInstance().isShowing && homeActivity2.resumed && !homeActivity2.isCloseShown && homeActivity2.uninstallTipsDialog == null) {
                                        homeActivity2.checkScheduled = true;
                                        homeActivity2.showRateDialog();
                                        return;
                                    }
                                    return;
                                }
                                return;
                            case 21: {
                                // adCheckPending is raised on entry and lowered only when
                                // AdUtils.tryShow returns false; the early returns leave it true.
                                homeActivity2.adCheckPending = true;
                                HomeActivity.isHomeCheckPending = false;
                                // Any of these states blocks the check: activity not resumed,
                                // splash or guide showing, another ad showing, the lock flow
                                // active, or a password check in progress; a showing quit-ads
                                // dialog or a visible lock view also stops it.
                                if (!homeActivity2.resumed || DelayKt.splashShowing || DelayKt.guideShowing || AdHelper2.adShowing || LockApplication.inLockFlow || AppLockManager.getInstance(homeActivity2).showingPasswordCheck) {
                                    return;
                                }
                                Dialog dialog4 = homeActivity2.quitAdsDialog;
                                if (dialog4 != null && dialog4.isShowing()) {
                                    return;
                                }
                                LockViewBuilder.getInstance();
                                if (!LockViewBuilder.isLockVisible(homeActivity2) && !LockViewBuilder.getInstance().isShowing) {
                                    // The ad attempt comes first; only when AdUtils.tryShow
                                    // returns false does the code try the pending dialog and,
                                    // failing that, a subscription page.
                                    if (!ads.AdUtils.tryShow(homeActivity2, new applock.lockapps.fingerprint.password.locker.activity.SubscriptionFlowCallback(homeActivity2))) {
                                        homeActivity2.adCheckPending = false;
                                        if (!homeActivity2.showPendingDialog()) {
                                            VaultPreferences.getInstance().readBoolean(homeActivity2, HomeActivity.TAG, false);
                                            // Two routes open the subscription page: the
                                            // first-show preference, which is cleared so this
                                            // route is taken once, or a back press while the home
                                            // subscription is due and the user is not subscribed,
                                            // which marks it shown. Both reset isBackPressed and
                                            // isTipVisible.
                                            if (LockPrefs.getInstance().readBoolean(homeActivity2, "is_home_first_show_subscription", false)) {
                                                homeActivity2.isBackPressed = false;
                                                homeActivity2.isTipVisible = false;
                                                LockPrefs.getInstance().writeBoolean(homeActivity2, "is_home_first_show_subscription", false);
                                                boolean showPromo = SubscriptionActivity.showPromo;
                                                SubscriptionActivity.start(homeActivity2, StringUtils.decodeString("", ""));
                                                StringUtils.decodeString("", "");
                                                DebugLog.trace();
                                            } else if (homeActivity2.isBackPressed && LockPrefs.getInstance().isHomeShowSubscription(homeActivity2)
                                                    && !AppLockManager.isSubscribed(homeActivity2)) {
                                                homeActivity2.isBackPressed = false;
                                                homeActivity2.isTipVisible = false;
                                                LockPrefs.getInstance().setHomeSubscriptionShown(homeActivity2);
                                                boolean showPromo = SubscriptionActivity.showPromo;
                                                SubscriptionActivity.start(homeActivity2, StringUtils.decodeString("", ""));
                                                StringUtils.decodeString("", "");
                                                DebugLog.trace();
                                            }
                                        }
                                    }
                                    StringUtils.decodeString("", "");
                                    DebugLog.trace();
                                }
                                return;
                            }
                            case 22:
                                // After a purchase the options menu is rebuilt, the ad layer is
                                // told through AdUtils.onPurchased, and a toast follows one second
                                // later through message 24.
                                Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));
                                homeActivity2.invalidateOptionsMenu();
                                ads.AdUtils.onPurchased(homeActivity2);
                                sendEmptyMessageDelayed(24, 1000);
                                return;
                            case 23:
                                new PlayStoreVersionLowerDialog(homeActivity2).show();
                                return;
                            case 24:
                                AppUtils.showToastById(2131887173, homeActivity2);
                                return;
                            case 25:
                                // When NotificationHelper reports notifications not enabled,
                                // HomeActivity is started again with a raw intent flag, a toast is
                                // shown and an event logged. When they are enabled, the check
                                // repeats every 200 ms only while isFingerprintChecked is true.
                                if (!NotificationHelper.getInstance().isEnabled(homeActivity2)) {
                                    String str8 = HomeActivity.TAG;
                                    Intent intent2 = new Intent(homeActivity2, HomeActivity.class);
                                    intent2.setFlags(1073741824);
                                    homeActivity2.startActivity(intent2);
                                    AppUtils.showToastMessage(homeActivity2, homeActivity2.getString(2131886680));
                                    Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));
                                    return;
                                } else if (homeActivity2.isFingerprintChecked) {
                                    homeActivity2.handler.sendEmptyMessageDelayed(25, 200);
                                    return;
                                } else {
                                    return;
                                }
                            case 26:
                                // The feature tip shows only when ads are not loaded, the close
                                // view is not shown, the lock view is not visible and the dialog
                                // exists; its preference is written as false before show().
                                if (!homeActivity2.adsLoaded && !homeActivity2.isCloseShown) {
                                    LockViewBuilder.getInstance();
                                    if (!LockViewBuilder.isLockVisible(homeActivity2) && homeActivity2.featureTipDialog != null) {
                                        LockPrefs.getInstance().writeBoolean(homeActivity2, "is_show_home_feature", false);
                                        homeActivity2.featureTipDialog.show();
                                    }
                                }
                                return;
                            case 27: {
                                LockViewBuilder.getInstance();
                                if (!LockViewBuilder.isLockVisible(homeActivity2) && homeActivity2.notificationDialog != null) {
                                    // The notification dialog needs the lock view hidden and the
                                    // dialog built; when ads are loaded it also waits for the
                                    // intruder ask and alert dialogs to be closed. It shows only
                                    // if the close view is not shown, after writing a preference
                                    // as false.
                                    if (homeActivity2.adsLoaded) {
                                        Dialog vipDialog = homeActivity2.intruderAskDialog;
                                        if (vipDialog != null && vipDialog.isShowing()) {
                                            return;
                                        }
                                        Dialog intruderDialog = homeActivity2.intruderAlertDialog;
                                        if (intruderDialog != null && intruderDialog.isShowing()) {
                                            return;
                                        }
                                    }
                                    if (!homeActivity2.isCloseShown) {
                                        LockPrefs.getInstance().writeBoolean(homeActivity2, StringUtils.decodeString("", ""), false);
                                        homeActivity2.notificationDialog.show();
                                    }
                                }
                                return;
                            }
                            case 28:
                                // The uninstall tips show only when need_show_uninstall_tips is
                                // true and no ad, blocking dialog, loaded ads or password check is
                                // in the way; afterwards both the need flag and is_first_uninstall
                                // are cleared.
                                if (LockPrefs.getInstance().readBoolean(homeActivity2, "need_show_uninstall_tips", false) && !homeActivity2.isAdShown
                                        && !homeActivity2.isDialogBlocked && !homeActivity2.adsLoaded && !AppLockManager.getInstance(homeActivity2).showingPasswordCheck && homeActivity2.uninstallTipsDialog != null) {
                                    Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));
                                    homeActivity2.uninstallTipsDialog.show();
                                    LockPrefs.getInstance().setNeedUninstallTips(homeActivity2, false);
                                    LockPrefs.getInstance().writeBoolean(homeActivity2, "is_first_uninstall", false);
                                }
                                return;
                            default:
                                return;
                        }
                    }
                }
                return;
            case 6: {
                super.handleMessage(message);
                WeakReference reference = this.targetRef;
                // The weak reference is read again before each use and each read is checked, since
                // it can be cleared between reads.
                if ((JunkScanActivity) reference.get() != null) {
                    Activity activity = (JunkScanActivity) reference.get();
                    if (activity == null || !activity.isFinishing()) {
                        Activity activity1 = (JunkScanActivity) reference.get();
                        if (activity1 == null || !activity1.isDestroyed()) {
                            switch (message.what) {
                                case 200: {
                                    // Same all-files-access poll as the private folder flow: on
                                    // API 30 or later with access granted the queue is cleared and
                                    // JunkScanActivity restarted with a raw intent flag; otherwise
                                    // 200 re-posts every 200 ms.
                                    if (android.os.Build.VERSION.SDK_INT >= 30 && Environment.isExternalStorageManager()) {
                                        removeCallbacksAndMessages(null);
                                        Context context = (Context) reference.get();
                                        Intent intent3 = new Intent(context, JunkScanActivity.class);
                                        intent3.setFlags(67108864);
                                        Context junkScanActivity2 = (JunkScanActivity) reference.get();
                                        if (junkScanActivity2 != null) {
                                            junkScanActivity2.startActivity(intent3);
                                        }
                                        break;
                                    }
                                    sendEmptyMessageDelayed(200, 200);
                                    break;
                                }
                                case 201: {
                                    JunkScanActivity junkScanActivity3 = (JunkScanActivity) reference.get();
                                    if (junkScanActivity3 != null) {
                                        JunkScanActivity.Companion companion = JunkScanActivity.Companion;
                                        DebugLog.log(StringUtils.decodeString("", ""));
                                        // Requests the permission with code 2 and a
                                        // JunkScanResultHandler bound to the activity.
                                        junkScanActivity3.requestPermission(2, new JunkScanResultHandler(junkScanActivity3, (byte) 0));
                                    }
                                    break;
                                }
                                case 202: {
                                    // Completes a scan at most once: the first 202 that finds
                                    // scanRunning true clears it, so later ones stop at the first
                                    // check. With running true, canceled false and finished true
                                    // it shows the result and closes the page; with canceled true
                                    // or finished false it only logs. Each exit writes a log step.
                                    JunkScanActivity junkScanActivity4 = (JunkScanActivity) reference.get();
                                    if (junkScanActivity4 != null) {
                                        JunkScanActivity.Companion companion = JunkScanActivity.Companion;
                                        junkScanActivity4.logStep(StringUtils.decodeString("", ""));
                                        if (!junkScanActivity4.scanRunning) {
                                            junkScanActivity4.logStep(StringUtils.decodeString("", ""));
                                            break;
                                        }
                                        junkScanActivity4.scanRunning = false;
                                        if (junkScanActivity4.scanCanceled) {
                                            junkScanActivity4.logStep(StringUtils.decodeString("", ""));
                                            break;
                                        }
                                        if (!junkScanActivity4.scanFinished) {
                                            junkScanActivity4.logStep(StringUtils.decodeString("", ""));
                                            break;
                                        }
                                        junkScanActivity4.logStep(StringUtils.decodeString("", ""));
                                        junkScanActivity4.showResult();
                                        junkScanActivity4.finishScanPage();
                                    }
                                    break;
                                }
                                default:
                                    break;
                            }
                        }
                    }
                }
                return;
            }
            // Types 7, 8 and 9 have dedicated helpers; any other value, including 10, is treated
            // as RecycleFolderActivity.
            case 7:
                handleLockAppMessage(message);
                return;
            case 8:
                handleLockServiceMessage(message);
                return;
            case 9:
                handlePrivateFolderMessage(message);
                return;
            default:
                handleRecycleFolderMessage(message);
                return;
        }
    }
}
