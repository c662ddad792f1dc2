/*
 * Routes callbacks from many listener and config interfaces to one target object, which is chosen
 * at construction. The kind byte picks the branch in methods that serve more than one target type,
 * such as kind 1 for JunkScanActivity and kind 4 for LockScreenView. Most other methods simply
 * cast the target to the one type they expect, so a delegate must only receive the callbacks that
 * match the target it was built with, or a ClassCastException follows. Some constructors build
 * their own target: an EventList, set, SparseArray or access-ordered map chosen by kind; a
 * Hashtable filled from a mime-types stream; or a MetadataBundle set up for stream sharing.
 */
package unnamed;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.WindowInsetsController;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import applock.lockapps.fingerprint.password.locker.R;
import applock.lockapps.fingerprint.password.locker.activity.JunkScanActivity;
import applock.lockapps.fingerprint.password.locker.activity.LockAppActivity;
import applock.lockapps.fingerprint.password.locker.activity.LockEmptyActivity;
import applock.lockapps.fingerprint.password.locker.activity.MultiLockAppActivity;
import applock.lockapps.fingerprint.password.locker.activity.SettingsActivity;
import applock.lockapps.fingerprint.password.locker.activity.ThemeDetailActivity;
import applock.lockapps.fingerprint.password.locker.dialog.JunkWhyNeedFileManagerDialog;
import applock.lockapps.fingerprint.password.locker.dialog.RelockSelectTimeDialog;
import applock.lockapps.fingerprint.password.locker.dialog.ThemeSubscriptionDialog;

import com.zennolix.common.dialog.BaseBottomSheetDialog;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionListener;
import com.google.android.gms.ads.mediation.MediationAdCallback;
import com.talvelor.browser.home.PrivacyBrowserActivity;
import com.talvelor.browser.home.vm.PrivacyBrowserViewModel;
import com.talvelor.notification.activity.NotificationLockManagerActivity;

import gallery.hidepictures.photovault.lockgallery.zl.activities.UninstallProtectionActivity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.StringTokenizer;
import java.util.UUID;
import java.util.Vector;
import java.util.logging.Level;

/**
 * One class implements every listener here, so a single instance can be handed to whichever API
 * needs a callback; only the interface methods that match the target type are meaningful for a
 * given instance.
 */
public class TaggedDelegate extends ConfigHolder implements StreamLoader, PlaybackListener2, DialogActionListener, ThemePurchaseListener, PermissionGuideListener, CountdownListener, SelectionListener, PAGInterstitialAdInteractionListener, FutureResolver, AudioSinkListener, VaultDeleteListener, LifecycleCallbacks, ConfigBuilder, LabelProvider, TabViewCallback, TouchListener.DragStartListener, SendCodeListener, TimerListener {

    /**
     * Fixed at construction and read only by the switch-based callbacks; the View and
     * WindowInsetsController constructors set 24, the MetadataBundle constructor 25 and the
     * InputStream constructor 10.
     */
    public final byte kind;
    /**
     * The object every callback casts and acts on; the (byte, boolean) constructor leaves it null,
     * so any callback on such an instance that dereferences it throws.
     */
    public Object target;

    @Override
    public void onScanFinished() {
        // Kind 1 sends the user to the all-files-access settings for the junk scan; every other
        // kind treats the target as UninstallProtectionActivity and requests device admin.
        switch (this.kind) {
            case 1:
                JunkScanActivity junkScanActivity = (JunkScanActivity) this.target;
                // Both flags are set before the settings screen opens, so they already hold when
                // control returns to the activity.
                junkScanActivity.waitingForPermission = true;
                // Calling getClass on the companion has no effect beyond a null check; the flag
                // written next is static, so it is shared by every JunkScanActivity instance.
                JunkScanActivity.Companion.getClass();
                JunkScanActivity.permissionRequested = true;
                ConfigUtils.openAllFilesAccessSettings(junkScanActivity);
                Handler handler = junkScanActivity.handler;
                if (handler != null) {
                    // Posts message 200 after 200 ms; with no handler nothing is posted and the
                    // method ends the same way.
                    handler.sendEmptyMessageDelayed(200, 200L);
                    return;
                }
                return;
            default:
                UninstallProtectionActivity uninstallProtectionActivity = (UninstallProtectionActivity) this.target;
                // Set before the device admin request starts, so the flag is already true while
                // the system screen is shown.
                uninstallProtectionActivity.skipBackPress = true;
                DeviceAdminCodecHelper.getInstance().getClass();
                // 30001 is the request code that comes back with the device admin result to this
                // activity.
                DeviceAdminCodecHelper.requestDeviceAdmin(uninstallProtectionActivity, 30001);
                return;
        }
    }

    public TaggedDelegate(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    private final void doNothing() {
    }

    private final void skip() {
    }

    private final void idle() {
    }

    private final void pass() {
    }

    @Override
    public String getLabel() {
        // Returns the SQL text of the BoundQuery target unchanged.
        return ((BoundQuery) this.target).sql;
    }

    @Override
    public void setListener(ValueWriter valueWriter) {
        // Replays each stored binding into the writer by its type code: 1 long, 2 double, 3
        // string, 4 blob, 5 writes only the index; any other code writes nothing for that slot.
        BoundQuery query = (BoundQuery) this.target;
        int length = query.bindingTypes.length;
        // Slot 0 is never read, so bindings are 1-based; for bindingTypes {0, 1, 3} this calls
        // writeLong(1, longBindings[1]) and then writeString(2, stringBindings[2]).
        for (int index = 1; index < length; index++) {
            int bindingType = query.bindingTypes[index];
            if (bindingType != 1) {
                if (bindingType != 2) {
                    if (bindingType != 3) {
                        if (bindingType != 4) {
                            if (bindingType == 5) {
                                valueWriter.writeInt(index);
                            }
                        } else {
                            byte[] bytes = query.blobBindings[index];
                            // getClass acts as a null check, so a type-4 slot with no blob throws
                            // before anything is written for it.
                            bytes.getClass();
                            valueWriter.writeBytes(index, bytes);
                        }
                    } else {
                        String value = query.stringBindings[index];
                        value.getClass();
                        valueWriter.writeString(index, value);
                    }
                } else {
                    // writeDouble takes the value first and the index second, the reverse of the
                    // other writer calls.
                    valueWriter.writeDouble(query.doubleBindings[index], index);
                }
            } else {
                valueWriter.writeLong(index, query.longBindings[index]);
            }
        }
    }

    @Override
    public void onItemSelected(MediaItem item) {
        RecyclerView.Adapter groupAdapter;
        // A null item is ignored entirely, so no list or title is refreshed.
        if (item != null) {
            NotificationLockManagerActivity notificationLockManagerActivity = (NotificationLockManagerActivity) this.target;
            boolean multiSelectMode = notificationLockManagerActivity.multiSelect;
            ArrayList selectedItems = notificationLockManagerActivity.selectedItems;
            // Multi-select handling applies only when the mode is on and either system items are
            // shown or the notification listener is disabled; otherwise the tap locks or unlocks
            // the item at once.
            if (multiSelectMode && (notificationLockManagerActivity.showSystem || !CommonUtils.isNotificationListenerEnabled())) {
                if (item.selected) {
                    // The contains check keeps the selection free of duplicates when the same item
                    // is reported selected twice.
                    if (!selectedItems.contains(item)) {
                        selectedItems.add(item);
                    }
                } else {
                    selectedItems.remove(item);
                }
                // The title uses one string when nothing is selected and another formatted with
                // the count, such as "3" for three selected items.
                if (selectedItems.size() == 0) {
                    ((NotificationLockManagerBinding) notificationLockManagerActivity.getBinding()).titleView.setText(notificationLockManagerActivity.getString(2131886681));
                } else {
                    ((NotificationLockManagerBinding) notificationLockManagerActivity.getBinding()).titleView.setText(notificationLockManagerActivity.getString(2131886687, String.valueOf(selectedItems.size())));
                }
                // Any null in the adapter chain makes groupItems null, and getClass then throws;
                // the catch prints the trace, so header syncing is skipped without affecting the
                // rest of the method.
                try {
                    NotificationLockAdapter notificationLockAdapter = notificationLockManagerActivity.adapter;
                    HashMap adapters = notificationLockAdapter != null ? notificationLockAdapter.adapters : null;
                    // Only the section adapter stored under key 0 is synced.
                    NotificationAdapter listAdapter = adapters != null ? (NotificationAdapter) adapters.get(0) : null;
                    ArrayList groupItems = listAdapter != null ? listAdapter.items : null;
                    groupItems.getClass();
                    Iterator it = groupItems.iterator();
                    MediaItem header = null;
                    boolean allChecked = true;
                    while (it.hasNext()) {
                        MediaItem groupItem = (MediaItem) it.next();
                        // Every row with the same package name takes the tapped item's state, so
                        // duplicate rows of one app stay in step.
                        if (TextUtils.equals(groupItem.packageName, item.packageName)) {
                            groupItem.selected = item.selected;
                        }
                        // The header's state is set from its non-header siblings of the same type:
                        // with rows A checked and B unchecked, allChecked becomes false and the
                        // header ends unchecked. Rows are copied before they are tested, so the
                        // tapped item counts with its new state.
                        if (groupItem.getType() == item.getType() && groupItem.isHeader) {
                            header = groupItem;
                        } else if (groupItem.getType() == item.getType() && !groupItem.selected) {
                            allChecked = false;
                        }
                    }
                    if (header != null) {
                        header.selected = allChecked;
                    }
                    NotificationLockAdapter notificationLockAdapter2 = notificationLockManagerActivity.adapter;
                    HashMap adapters2 = notificationLockAdapter2 != null ? notificationLockAdapter2.adapters : null;
                    if (adapters2 != null && (groupAdapter = (NotificationAdapter) adapters2.get(0)) != null) {
                        groupAdapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // addItems and removeItems take lists, so the single item is wrapped in a
                // one-element list.
                ArrayList changedItems = new ArrayList();
                changedItems.add(item);
                if (item.selected) {
                    Analytics.logEvent("notify_selcect", "selcect_lock_click");
                    NotificationLockAdapter notificationLockAdapter3 = notificationLockManagerActivity.adapter;
                    if (notificationLockAdapter3 != null) {
                        notificationLockAdapter3.addItems(changedItems);
                    }
                } else {
                    Analytics.logEvent("notify_selcect", "selcect_unlock_ok");
                    NotificationLockAdapter notificationLockAdapter4 = notificationLockManagerActivity.adapter;
                    if (notificationLockAdapter4 != null) {
                        notificationLockAdapter4.removeItems(changedItems);
                    }
                    // The list is rebuilt only on the unlock path; the lock path relies on
                    // addItems and the refresh below.
                    notificationLockManagerActivity.refreshList();
                }
                notificationLockManagerActivity.onSelectionChanged(item);
            }
            // The whole adapter is refreshed in both modes, after the section-level refresh above.
            RecyclerView.Adapter listAdapter2 = notificationLockManagerActivity.adapter;
            if (listAdapter2 != null) {
                listAdapter2.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onItemsUpdated(AppLockManager2 group, ArrayList list) {
        NotificationLockManagerActivity notificationLockManagerActivity = (NotificationLockManagerActivity) this.target;
        // Replaces the filter, then the selection contents with the given list, and only then asks
        // the activity to redraw its selection state.
        notificationLockManagerActivity.filter = group;
        ArrayList selectedItems = notificationLockManagerActivity.selectedItems;
        selectedItems.clear();
        selectedItems.addAll(list);
        notificationLockManagerActivity.refreshSelection();
    }

    @Override
    public void onListUpdated(ArrayList list, boolean selected) {
        NotificationLockManagerActivity notificationLockManagerActivity = (NotificationLockManagerActivity) this.target;
        boolean multiSelectMode = notificationLockManagerActivity.multiSelect;
        ArrayList selectedItems = notificationLockManagerActivity.selectedItems;
        // Batch form of onItemSelected with the same mode test: multi-select only edits the
        // selection and title, while the other path locks or unlocks the whole list through the
        // adapter.
        if (multiSelectMode && (notificationLockManagerActivity.showSystem || !CommonUtils.isNotificationListenerEnabled())) {
            if (selected) {
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    MediaItem item = (MediaItem) it.next();
                    // Adds items one at a time so items already selected are not added again.
                    if (!selectedItems.contains(item)) {
                        selectedItems.add(item);
                    }
                }
            } else {
                selectedItems.removeAll(list);
            }
            if (selectedItems.size() == 0) {
                ((NotificationLockManagerBinding) notificationLockManagerActivity.getBinding()).titleView.setText(notificationLockManagerActivity.getString(2131886681));
            } else {
                ((NotificationLockManagerBinding) notificationLockManagerActivity.getBinding()).titleView.setText(notificationLockManagerActivity.getString(2131886687, String.valueOf(selectedItems.size())));
            }
        } else {
            if (selected) {
                NotificationLockAdapter notificationLockAdapter = notificationLockManagerActivity.adapter;
                if (notificationLockAdapter != null) {
                    notificationLockAdapter.addItems(list);
                }
            } else {
                // Analytics is logged only for unlocking all; locking all records no event here.
                Analytics.logEvent("notify_selcect", "selcect_unlock_all_ok");
                NotificationLockAdapter notificationLockAdapter2 = notificationLockManagerActivity.adapter;
                if (notificationLockAdapter2 != null) {
                    notificationLockAdapter2.removeItems(list);
                }
                notificationLockManagerActivity.refreshList();
            }
            // Always passes true, whichever way the batch was toggled.
            notificationLockManagerActivity.onBatchChanged(list, true);
        }
        RecyclerView.Adapter listAdapter = notificationLockManagerActivity.adapter;
        if (listAdapter != null) {
            listAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onAdClicked() {
        // Ad events are forwarded only after the mediation callback has been set; before that they
        // are dropped.
        MediationAdCallback mediationAdCallback = ((cx4) this.target).adCallback;
        if (mediationAdCallback != null) {
            mediationAdCallback.reportAdClicked();
        }
    }

    @Override
    public void onAdDismissed() {
        MediationAdCallback mediationAdCallback = ((cx4) this.target).adCallback;
        if (mediationAdCallback != null) {
            mediationAdCallback.onAdClosed();
        }
    }

    @Override
    public void onAdShowed() {
        cx4 interstitialAd = (cx4) this.target;
        MediationAdCallback mediationAdCallback = interstitialAd.adCallback;
        if (mediationAdCallback != null) {
            // Opened is reported before the impression, and both are skipped if no callback is
            // set.
            mediationAdCallback.onAdOpened();
            interstitialAd.adCallback.reportAdImpression();
        }
    }

    @Override
    public Object setFutureResult(CompleterFutureHolder completerFutureHolder) {
        ReleasableHolder releasableHolder = (ReleasableHolder) this.target;
        // A second call fails this check, so the completer can be attached only once per holder.
        Preconditions2.checkState("The result can only set once!", releasableHolder.completer == null);
        releasableHolder.completer = completerFutureHolder;
        // The returned string only describes the future, built from this delegate's toString.
        return "ListFuture[" + this + "]";
    }

    public void runPendingAnimations() {
        int index = 0;
        // Size is reread on every pass because removals shrink the list while it is walked.
        while (index < ((EventList) this.target).size) {
            ListNode listNode = (ListNode) ((EventList) this.target).items[index];
            // A detached node is removed and cancelled without advancing the index, since removeAt
            // shifts the next node into that slot: with three nodes and node 0 detached, the old
            // node 1 is checked next at index 0.
            if (!listNode.modifierNode.isAttached) {
                ((EventList) this.target).removeAt(index);
                listNode.cancel();
            } else {
                index++;
                listNode.removeDetached();
            }
        }
    }

    @Override
    public void onRefreshSelection() {
        // Kind 4 releases a disabled LockScreenView and any other kind ends verification on a
        // CheckFragment, each only while the view is still attached to its parent.
        switch (this.kind) {
            case 4:
                LockScreenView lockScreenView = (LockScreenView) this.target;
                if (lockScreenView.hasParentView()) {
                    if (lockScreenView.isDisabled) {
                        lockScreenView.setLockedOut(false);
                        return;
                    }
                    return;
                }
                return;
            default:
                CheckFragment checkFragment = (CheckFragment) this.target;
                if (checkFragment.hasParentView() && checkFragment.verifying) {
                    checkFragment.setVerifying(false);
                    return;
                }
                return;
        }
    }

    /** Kind 27: the send-code sheet of LockAppActivity's "forgot password"; its button opens password recovery. */
    @Override
    public void onAction() {
        ((LockAppActivity) this.target).openPasswordRecovery();
    }

    /** Kind 27: closing the sheet stays on the lock screen. */
    @Override
    public void onClose() {
    }

    @Override
    public void onStart2() {
        // Finishes the lock activity whether or not the intent could be started, because a start
        // failure is caught and only printed.
        LockAppActivity lockAppActivity = (LockAppActivity) this.target;
        try {
            Intent intent = new Intent(StringUtils.decodeString("", ""));
            // 268435456 is FLAG_ACTIVITY_NEW_TASK, so the activity is started in a new task.
            intent.setFlags(268435456);
            intent.addCategory(StringUtils.decodeString("", ""));
            lockAppActivity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        lockAppActivity.finish();
    }

    @Override
    public void onStop3() {
        LockAppActivity lockAppActivity = (LockAppActivity) this.target;
        String extra = LockAppActivity.extraLockApp;
        // Refreshes the error tips on the lock screen after the stop event.
        lockAppActivity.updateErrorTips();
    }

    /** The lockout countdown's tick, as a TimerListener (AppLockManager2.listener). */
    @Override
    public void onTimerTick(long millisLeft) {
        onCountdownTick(millisLeft);
    }

    /** The lockout countdown's end, as a TimerListener. */
    @Override
    public void onTimerFinish() {
        onRefreshSelection();
    }

    @Override
    public void onCountdownTick(long millis) {
        // Same kind split as onRefreshSelection, driven by each countdown tick.
        switch (this.kind) {
            case 4:
                // Whole seconds come from truncation: 4999 ms gives 4 and 999 ms gives 0, so the
                // lock is already released on the last sub-second tick, and a later onTimerFinish
                // then finds the flag cleared and does nothing.
                int seconds = (int) (millis / 1000);
                LockScreenView lockScreenView = (LockScreenView) this.target;
                lockScreenView.showRemainingAttempts(seconds);
                if (seconds == 0 && lockScreenView.hasParentView() && lockScreenView.isDisabled) {
                    lockScreenView.setLockedOut(false);
                    return;
                }
                return;
            default:
                int secondsLeft = (int) (millis / 1000);
                CheckFragment checkFragment = (CheckFragment) this.target;
                checkFragment.showRemainingTries(secondsLeft);
                if (secondsLeft == 0 && checkFragment.hasParentView() && checkFragment.verifying) {
                    checkFragment.setVerifying(false);
                    return;
                }
                return;
        }
    }

    @Override
    public void onFinishDialog() {
        // Only kind 1 reacts, finishing JunkScanActivity; every other kind ignores the callback.
        switch (this.kind) {
            case 1:
                ((JunkScanActivity) this.target).finish();
                return;
            default:
                return;
        }
    }

    @Override
    public void onFinishRequest() {
        // Same behaviour as onFinishDialog: kind 1 finishes JunkScanActivity and other kinds do
        // nothing.
        switch (this.kind) {
            case 1:
                ((JunkScanActivity) this.target).finish();
                return;
            default:
                return;
        }
    }

    @Override
    public void onMoveToRecycle() {
        // Logs the click before the FolderDialog moves the selected items, so the event is
        // recorded even if the move fails.
        Analytics.logEvent("vault_select", "vault_torecycle_click");
        ((FolderDialog) this.target).moveSelected("", -1L, true);
    }

    @Override
    public void onDeleteVault() {
        // Logs before deleteSelected for the same reason.
        Analytics.logEvent("vault_select", "vault_delete_click");
        ((FolderDialog) this.target).deleteSelected();
    }

    @Override
    public SettingsModel createSettingsModel() {
        // Builds the model from the MetadataBundle target, which the kind-25 constructor has
        // already given a capture type, target class and name.
        return new SharingSettingsModel(ConfigSnapshot.from((MetadataBundle) this.target));
    }

    @Override
    public void onStart() {
        SettingsActivity settingsActivity = (SettingsActivity) this.target;
        // The new dialog starts from the current lock mode and reports back through a kind-20
        // MultiActionListener that wraps this delegate.
        new RelockSelectTimeDialog(settingsActivity, AppLockManager.getInstance(settingsActivity).getLockMode(), false, new MultiActionListener(this, (byte) 20)).show();
        // Message 10 is posted 150 ms after the dialog is shown.
        settingsActivity.uiHandler.sendEmptyMessageDelayed(10, 150L);
    }

    @Override
    public void showWhyNeedDialog() {
        // Only kind 1 builds the dialog; other kinds return without showing anything.
        switch (this.kind) {
            case 1:
                JunkScanActivity junkScanActivity = (JunkScanActivity) this.target;
                JunkWhyNeedFileManagerDialog junkWhyNeedFileManagerDialog = new JunkWhyNeedFileManagerDialog(junkScanActivity, R.style.BottomSheetDialog);
                TextView textView = (TextView) junkWhyNeedFileManagerDialog.findViewById(R.id.dialog_title);
                Resources resources = junkScanActivity.getResources();
                Object[] titleArgs = new Object[1];
                titleArgs[0] = junkScanActivity.getString(2131886186);
                // The title string takes one argument and the message below takes two, both read
                // from the same activity resources.
                textView.setText(resources.getString(2131887649, titleArgs));
                Resources resources2 = junkScanActivity.getResources();
                Object[] messageArgs = new Object[2];
                messageArgs[0] = junkScanActivity.getResources().getString(2131886186);
                messageArgs[1] = junkScanActivity.getResources().getString(2131886141);
                String string = resources2.getString(2131887648, messageArgs);
                // the message holds five paragraphs, each shown in its own view
                if (!TextUtils.isEmpty(string) && string.contains("\n\n")) {
                    try {
                        String[] paragraphs = string.split("\n\n");
                        // With any paragraph count other than five the views keep their layout
                        // text, and an exception while filling them is swallowed, so the dialog is
                        // still shown.
                        if (paragraphs != null && paragraphs.length == 5) {
                            ((TextView) junkWhyNeedFileManagerDialog.findViewById(R.id.manager_dec_start)).setText(paragraphs[0]);
                            DisplayHelper displayHelper = DisplayHelper.getInstance();
                            TextView textView2 = (TextView) junkWhyNeedFileManagerDialog.findViewById(R.id.manager_dec_message);
                            String message = paragraphs[1];
                            displayHelper.getClass();
                            // Paragraphs two and three get bold spans, paragraph four stays plain
                            // and paragraph five becomes a link.
                            textView2.setText(DisplayHelper.createBoldText(textView2.getContext(), message, -1, true));
                            DisplayHelper displayHelper2 = DisplayHelper.getInstance();
                            TextView textView3 = (TextView) junkWhyNeedFileManagerDialog.findViewById(R.id.manager_dec_explain1);
                            String explanation = paragraphs[2];
                            displayHelper2.getClass();
                            textView3.setText(DisplayHelper.createBoldText(textView3.getContext(), explanation, -1, true));
                            ((TextView) junkWhyNeedFileManagerDialog.findViewById(R.id.manager_dec_explain2)).setText(paragraphs[3]);
                            DisplayHelper displayHelper3 = DisplayHelper.getInstance();
                            TextView textView4 = (TextView) junkWhyNeedFileManagerDialog.findViewById(R.id.manager_dec_link);
                            String linkText = paragraphs[4];
                            String link = StringUtils.decodeString("", "");
                            displayHelper3.getClass();
                            DisplayHelper.setLinkSpan(textView4, linkText, link);
                        }
                    } catch (Exception unused) {
                    }
                }
                // Both buttons use the dialog itself as click listener, so the dialog decides what
                // each button does.
                junkWhyNeedFileManagerDialog.findViewById(R.id.dialog_button_top).setOnClickListener(junkWhyNeedFileManagerDialog);
                junkWhyNeedFileManagerDialog.findViewById(R.id.dialog_close).setOnClickListener(junkWhyNeedFileManagerDialog);
                // The dialog is stored on the activity before it is shown, and show is called
                // through that field.
                junkScanActivity.whyNeedDialog = junkWhyNeedFileManagerDialog;
                // Confirming goes to a kind-25 ObjectHolderAdapter on the activity, and cancelling
                // to a JunkScanCancelListener.
                junkWhyNeedFileManagerDialog.confirmListener = new ObjectHolderAdapter(junkScanActivity, (byte) 25);
                junkWhyNeedFileManagerDialog.setOnCancelListener(new JunkScanCancelListener(junkScanActivity, (byte) 0));
                JunkWhyNeedFileManagerDialog junkWhyNeedFileManagerDialog2 = junkScanActivity.whyNeedDialog;
                if (junkWhyNeedFileManagerDialog2 != null) {
                    junkWhyNeedFileManagerDialog2.show();
                    return;
                }
                return;
            default:
                return;
        }
    }

    public boolean applyToChildren(LinkedHashMap linkedHashMap, Combinable combinable, EventDeque eventDeque, boolean inBounds) {
        EventList eventList = (EventList) this.target;
        // An empty list returns false without touching any node.
        int count = eventList.size;
        boolean changed = false;
        if (count > 0) {
            Object[] nodes = eventList.items;
            int index = 0;
            do {
                // buildCache is called before changed is tested, so every node is visited even
                // after one has reported a change; the result is true if any node returned true.
                if (((ListNode) nodes[index]).buildCache(linkedHashMap, combinable, eventDeque, inBounds) || changed) {
                    changed = true;
                } else {
                    changed = false;
                }
                index++;
            } while (index < count);
        }
        return changed;
    }

    @Override
    public MetadataBundle getSettingsHolder() {
        // Exposes the bundle that the kind-25 constructor configured.
        return (MetadataBundle) this.target;
    }

    public void onMultiLockAction() {
        MultiLockAppActivity multiLockAppActivity = (MultiLockAppActivity) this.target;
        int flag = MultiLockAppActivity.unusedFlag;
        // Rebuilds the selected-apps list of MultiLockAppActivity.
        multiLockAppActivity.refreshSelectedList();
    }

    public void reportAudioSinkError(Exception exception) {
        throw new UnsupportedOperationException("MediaCodecAudioRenderer internals");
    }

    public void onEmptyAction() {
        LockEmptyActivity lockEmptyActivity = (LockEmptyActivity) this.target;
        // Does nothing unless the activity reports itself active.
        if (!lockEmptyActivity.isActive()) {
            return;
        }
        if (LockEmptyActivity.useFingerprint) {
            try {
                DebugLog.log(StringUtils.decodeString("", ""));
                // started is static, so fingerprint listening begins once across every
                // LockEmptyActivity instance; if startFingerprint throws, the flag stays false and
                // the next call tries again.
                if (!LockEmptyActivity.started) {
                    lockEmptyActivity.startFingerprint();
                    LockEmptyActivity.started = true;
                }
            } catch (Exception unused) {
            }
        }
    }

    public void onPageChanged(int position) {
        // Forwards the page position to the ad loader once it exists.
        AdLoader2 adLoader2 = ((MultiLockAppActivity) this.target).adLoader;
        if (adLoader2 != null) {
            adLoader2.select(position);
        }
    }

    @Override
    public void onStop() {
        SettingsActivity settingsActivity = (SettingsActivity) this.target;
        String extra = SettingsActivity.extraFromFakeIcon;
        // onStop passes -1 and onResume passes 0 to the same setter, so the two events set
        // different unlock styles.
        settingsActivity.setUnlockStyle(-1);
    }

    @Override
    public void onResume() {
        SettingsActivity settingsActivity = (SettingsActivity) this.target;
        String extra = SettingsActivity.extraFromFakeIcon;
        settingsActivity.setUnlockStyle(0);
    }

    public void showThemeDetails() {
        ThemeDetailActivity themeDetailActivity = (ThemeDetailActivity) this.target;
        AppLockManager.getInstance(themeDetailActivity).getClass();
        // A true result takes the success path: the subscription dialog is unlocked, the theme is
        // applied and a success toast is shown. False dismisses the loading dialog and shows the
        // failure message instead.
        if (AppLockManager.shouldShowAdPrompt(themeDetailActivity)) {
            ThemeSubscriptionDialog themeSubscriptionDialog = themeDetailActivity.subscriptionDialog;
            if (themeSubscriptionDialog != null) {
                // setLoading, the loading flag, dismissible and setCancelable are all reset so the
                // subscription dialog can be closed again.
                themeSubscriptionDialog.setLoading(false);
            }
            ThemeSubscriptionDialog themeSubscriptionDialog2 = themeDetailActivity.subscriptionDialog;
            if (themeSubscriptionDialog2 != null) {
                themeSubscriptionDialog2.loading = false;
            }
            if (themeSubscriptionDialog2 != null) {
                themeSubscriptionDialog2.dismissible = true;
            }
            if (themeSubscriptionDialog2 != null) {
                themeSubscriptionDialog2.setCancelable(true);
            }
            // The toast is shown only while the activity is resumed; otherwise pendingSuccessToast
            // is set so the activity can show it later.
            if (themeDetailActivity.resumed) {
                AppUtils.showErrorToastWithIcon(themeDetailActivity, themeDetailActivity.getString(2131886851));
            } else {
                themeDetailActivity.pendingSuccessToast = true;
            }
            themeDetailActivity.applyUnlockedTheme();
            String tag = RewardAdManager.TAG;
            // rewardEarned is static and is set only when the default settings mark the reward
            // flow.
            if (DefaultSettings.defaults.isRewarded) {
                ThemeDetailActivity.rewardEarned = true;
            }
        } else {
            BaseBottomSheetDialog baseBottomSheetDialog = themeDetailActivity.loadingDialog;
            if (baseBottomSheetDialog != null) {
                baseBottomSheetDialog.dismiss();
            }
            themeDetailActivity.showUnlockFailed();
        }
        // The load state returns to IDLE on both paths.
        themeDetailActivity.loadState = LoadState.IDLE;
    }

    public void dismissThemeDialogs() {
        ThemeDetailActivity themeDetailActivity = (ThemeDetailActivity) this.target;
        // Does nothing once a purchase has been handled, so its dialogs are left alone.
        if (!themeDetailActivity.purchaseHandled) {
            BaseBottomSheetDialog baseBottomSheetDialog = themeDetailActivity.loadingDialog;
            if (baseBottomSheetDialog != null) {
                baseBottomSheetDialog.dismiss();
            }
            // With no subscription pending the subscription dialog is dismissed; with one pending
            // it stays open but is made usable again.
            if (!ThemeDetailActivity.subscriptionPending) {
                ThemeSubscriptionDialog themeSubscriptionDialog = themeDetailActivity.subscriptionDialog;
                if (themeSubscriptionDialog != null) {
                    themeSubscriptionDialog.dismiss();
                }
            } else {
                ThemeSubscriptionDialog themeSubscriptionDialog2 = themeDetailActivity.subscriptionDialog;
                if (themeSubscriptionDialog2 != null) {
                    themeSubscriptionDialog2.setLoading(false);
                }
                ThemeSubscriptionDialog themeSubscriptionDialog3 = themeDetailActivity.subscriptionDialog;
                if (themeSubscriptionDialog3 != null) {
                    themeSubscriptionDialog3.loading = false;
                }
                if (themeSubscriptionDialog3 != null) {
                    themeSubscriptionDialog3.dismissible = true;
                }
                if (themeSubscriptionDialog3 != null) {
                    themeSubscriptionDialog3.setCancelable(true);
                }
            }
            themeDetailActivity.loadState = LoadState.IDLE;
            // The UI is refreshed only while resumed.
            if (themeDetailActivity.resumed) {
                themeDetailActivity.refreshUi();
            }
        }
    }

    @Override
    public void readProviders(InputStream inputStream) throws IOException {
        PropertiesHolder propertiesHolder = (PropertiesHolder) this.target;
        ns3 lineReader = new ns3(inputStream, false);
        // Reads one line per pass until the reader returns null; lines starting with # and blank
        // lines are skipped.
        while (true) {
            String line = lineReader.readLine();
            if (line != null) {
                if (!line.startsWith("#") && line.trim().length() != 0) {
                    StringTokenizer stringTokenizer = new StringTokenizer(line, ";");
                    ve5 providerType = null;
                    String protocol = null;
                    String className = null;
                    String vendor = null;
                    String version = null;
                    while (stringTokenizer.hasMoreTokens()) {
                        // Each ;-separated field is trimmed and its value is taken after the first
                        // '='; a repeated key keeps the last value, and unknown keys are ignored.
                        String trim = stringTokenizer.nextToken().trim();
                        int indexOf = trim.indexOf("=");
                        if (trim.startsWith("protocol=")) {
                            protocol = trim.substring(indexOf + 1);
                        } else if (trim.startsWith("type=")) {
                            String substring = trim.substring(indexOf + 1);
                            // type is matched without regard to case; any value other than store
                            // or transport leaves the type null, so the entry is rejected.
                            if (substring.equalsIgnoreCase("store")) {
                                providerType = ve5.STORE;
                            } else if (substring.equalsIgnoreCase("transport")) {
                                providerType = ve5.TRANSPORT;
                            }
                        } else if (trim.startsWith("class=")) {
                            className = trim.substring(indexOf + 1);
                        } else if (trim.startsWith("vendor=")) {
                            vendor = trim.substring(indexOf + 1);
                        } else if (trim.startsWith("version=")) {
                            version = trim.substring(indexOf + 1);
                        }
                    }
                    // A valid entry needs a type and a non-empty protocol and class, while vendor
                    // and version may be missing. "protocol=imap; type=store; class=a.B" yields
                    // ProviderInfo(STORE, "imap", "a.B", null, null).
                    if (providerType == null || protocol == null || className == null || protocol.length() <= 0 || className.length() <= 0) {
                        // A bad entry is only logged at CONFIG level, and reading continues with
                        // the next line.
                        propertiesHolder.logger.log(Level.CONFIG, "Bad provider entry: {0}", line);
                    } else {
                        propertiesHolder.addProvider(new ProviderInfo(providerType, protocol, className, vendor, version));
                    }
                }
            } else {
                return;
            }
        }
    }

    @Override
    public void onDismiss() {
        // Kind 15 reports the current browser tab to navigationState paired with TRUE; with no
        // tab, or for any other kind, nothing is emitted.
        switch (this.kind) {
            case 15:
                PrivacyBrowserActivity privacyBrowserActivity = (PrivacyBrowserActivity) this.target;
                int defaultValue = PrivacyBrowserActivity.DEFAULT_VALUE;
                PrivacyBrowserViewModel privacyBrowserViewModel = (PrivacyBrowserViewModel) privacyBrowserActivity.viewModel;
                BrowserFragment browserFragment = privacyBrowserViewModel.currentTab;
                if (browserFragment != null) {
                    privacyBrowserViewModel.navigationState.emit(new CachedFile(browserFragment, Boolean.TRUE));
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * The boolean is ignored and target stays null, so only callbacks that never read the target
     * are usable on such an instance.
     */
    public TaggedDelegate(byte b, boolean z) {
        this.kind = b;
    }

    public TaggedDelegate(View view) {
        this.kind = (byte) 24;
        // On API 30 and later the target is a ResultHolder with the view set as host; earlier
        // versions wrap the view in a kind-21 MultiActionListener.
        if (Build.VERSION.SDK_INT >= 30) {
            ResultHolder resultHolder = new ResultHolder(view, (byte) 21);
            resultHolder.host = view;
            this.target = resultHolder;
            return;
        }
        this.target = new MultiActionListener(view, (byte) 21);
    }

    public TaggedDelegate(WindowInsetsController windowInsetsController) {
        this.kind = (byte) 24;
        // The ResultHolder gets no view and keeps the given insets controller instead.
        ResultHolder resultHolder = new ResultHolder(null, (byte) 21);
        resultHolder.insetsController = windowInsetsController;
        this.target = resultHolder;
    }

    public TaggedDelegate(MetadataBundle metadataBundle) {
        this.kind = (byte) 25;
        this.target = metadataBundle;
        ConfigOption targetClassOption = TargetConfig.OPTION_TARGET_CLASS;
        Object targetName = null;
        Object targetClass = null;
        try {
            // An IllegalArgumentException from retrieveOption counts as the option being absent.
            targetClass = metadataBundle.retrieveOption(targetClassOption);
        } catch (IllegalArgumentException unused) {
        }
        Class cls = (Class) targetClass;
        // The bundle may carry no target class or StreamSharingUseCase; any other class aborts
        // construction.
        if (cls != null && !cls.equals(StreamSharingUseCase.class)) {
            ExceptionHelper.throwWithMessage("Invalid target class configuration for ", this, ": ", cls);
            // If the helper returns, throw null raises a NullPointerException, so construction
            // stops either way.
            throw null;
        }
        ((MetadataBundle) this.target).insertOption(SettingsModel.OPTION_CAPTURE_TYPE, CaptureKind.STREAM_SHARING);
        MetadataBundle metadataBundle2 = (MetadataBundle) this.target;
        metadataBundle2.insertOption(TargetConfig.OPTION_TARGET_CLASS, StreamSharingUseCase.class);
        ConfigOption targetNameOption = TargetConfig.OPTION_TARGET_NAME;
        try {
            targetName = metadataBundle2.retrieveOption(targetNameOption);
        } catch (IllegalArgumentException unused2) {
        }
        // A name already set is kept; otherwise a unique one is made, such as the canonical class
        // name followed by "-" and a random UUID.
        if (targetName == null) {
            String canonicalName = StreamSharingUseCase.class.getCanonicalName() + "-" + UUID.randomUUID();
            metadataBundle2.insertOption(TargetConfig.OPTION_TARGET_NAME, canonicalName);
        }
    }

    public TaggedDelegate(byte b) {
        this.kind = b;
        // Kind 12 gets an empty EventList with room for 16 nodes, 21 a LinkedHashSet, 28 a
        // SparseArray, and any other kind an access-ordered LinkedHashMap, so reading a key moves
        // it to the end of iteration.
        switch (b) {
            case 12:
                ListNode[] listNodes = new ListNode[16];
                EventList eventList = new EventList();
                eventList.items = listNodes;
                eventList.size = 0;
                this.target = eventList;
                return;
            case 21:
                this.target = new LinkedHashSet<>();
                return;
            case 28:
                this.target = new SparseArray<>();
                return;
            default:
                this.target = new LinkedHashMap<>(0, 0.75f, true);
                return;
        }
    }

    public TaggedDelegate(InputStream inputStream) throws IOException {
        this.kind = (byte) 10;
        Object hashtable = new Hashtable();
        this.target = hashtable;
        // The stream is read as ISO-8859-1 lines right away, so the table is filled before the
        // constructor returns, and read errors propagate as IOException.
        readLines(new BufferedReader(new InputStreamReader(inputStream, "iso-8859-1")));
    }

    public void parseMimeLine(String str) {
        Hashtable hashtable = (Hashtable) this.target;
        String trim = str.trim();
        // Blank lines and lines starting with # are skipped.
        if (trim.length() != 0 && trim.charAt(0) != '#') {
            // '=' present: entry uses the type=... exts=... form
            if (trim.indexOf(61) > 0) {
                QuotedTokenizer quotedTokenizer = new QuotedTokenizer();
                quotedTokenizer.pushedTokens = new Vector();
                quotedTokenizer.position = 0;
                quotedTokenizer.input = trim;
                quotedTokenizer.limit = trim.length();
                String mimeType = null;
                while (quotedTokenizer.hasNext()) {
                    String key = quotedTokenizer.nextToken();
                    String value;
                    // A key must be followed by "=" and a value; the separator token is consumed
                    // even when it is not "=".
                    if (quotedTokenizer.hasNext() && quotedTokenizer.nextToken().equals("=") && quotedTokenizer.hasNext()) {
                        value = quotedTokenizer.nextToken();
                    } else {
                        value = null;
                    }
                    // The first malformed pair stops the rest of the line, but extensions already
                    // added from that line stay in the table.
                    if (value == null) {
                        if (ActivationLogger.isDebugEnabled()) {
                            ActivationLogger.log("Bad .mime.types entry: ".concat(trim));
                            return;
                        }
                        return;
                    }
                    if (key.equals("type")) {
                        mimeType = value;
                    } else if (key.equals("exts")) {
                        // "type=text/html exts=htm,html" maps htm and html to text/html; if exts
                        // comes before type, the entries get a null type.
                        StringTokenizer stringTokenizer = new StringTokenizer(value, ",");
                        while (stringTokenizer.hasMoreTokens()) {
                            String extension = stringTokenizer.nextToken();
                            MimeEntry mimeEntry = new MimeEntry(mimeType, extension);
                            // A later entry for the same extension replaces the earlier one.
                            hashtable.put(extension, mimeEntry);
                            if (ActivationLogger.isDebugEnabled()) {
                                ActivationLogger.log("Added: ".concat(mimeEntry.toString()));
                            }
                        }
                    }
                }
                return;
            }
            // Whitespace form: the first token is the type and each further token an extension, so
            // "text/plain txt text" maps txt and text to text/plain; a line with only a type adds
            // nothing.
            StringTokenizer stringTokenizer2 = new StringTokenizer(trim);
            if (stringTokenizer2.countTokens() == 0) {
                return;
            }
            String mimeType2 = stringTokenizer2.nextToken();
            while (stringTokenizer2.hasMoreTokens()) {
                String extension2 = stringTokenizer2.nextToken();
                MimeEntry mimeEntry2 = new MimeEntry(mimeType2, extension2);
                hashtable.put(extension2, mimeEntry2);
                if (ActivationLogger.isDebugEnabled()) {
                    ActivationLogger.log("Added: ".concat(mimeEntry2.toString()));
                }
            }
        }
    }

    public void readLines(BufferedReader bufferedReader) throws IOException {
        String pending = null;
        while (true) {
            String readLine = bufferedReader.readLine();
            if (readLine != null) {
                if (pending != null) {
                    // Carries any text held back by a trailing backslash onto the front of this
                    // line.
                    readLine = pending.concat(readLine);
                }
                int length = readLine.length();
                if (readLine.length() > 0) {
                    int last = length - 1;
                    // a trailing backslash continues the entry on the next line
                    if (readLine.charAt(last) == '\\') {
                        // The backslash is dropped before joining: "text/plain txt \" followed by
                        // "text" becomes "text/plain txt text".
                        pending = readLine.substring(0, last);
                        continue;
                    }
                }
                parseMimeLine(readLine);
                pending = null;
            } else if (pending != null) {
                parseMimeLine(pending);
                return;
            } else {
                return;
            }
        }
    }

    public void removeFinished(EventDeque eventDeque) {
        EventList eventList = (EventList) this.target;
        // Walks backwards so that removing a node never shifts a node that has not been checked
        // yet.
        for (int index = eventList.size - 1; -1 < index; index--) {
            // A node is dropped once its hitIds set is empty.
            if (((ListNode) eventList.items[index]).hitIds.isEmpty()) {
                eventList.removeAt(index);
            }
        }
    }

    public EntrySnapshot snapshot() {
        CacheRequest cacheRequest = (CacheRequest) this.target;
        EntryCache cache = (EntryCache) cacheRequest.cache;
        CacheEntry entry;
        // Marks the request locked and reads the entry under the cache's monitor, so both happen
        // as one step with respect to other code locking the cache.
        synchronized (cache) {
            cacheRequest.setLocked(true);
            entry = cache.get(((MemoryCacheKey) cacheRequest.keyHolder).value);
        }
        if (entry != null) {
            return new EntrySnapshot(entry);
        }
        // Returns null when the key has no entry.
        return null;
    }

    public void animateAppearance(RecyclerView.ViewHolder holder, FetchResult fetchResult, FetchResult fetchResult2) {
        throw new UnsupportedOperationException("RecyclerView internals");
    }

    public void animateDisappearance(RecyclerView.ViewHolder holder, FetchResult fetchResult, FetchResult fetchResult2) {
        throw new UnsupportedOperationException("RecyclerView internals");
    }

    @Override
    public void onProgress(int position, Object obj) {
        // The obj argument is ignored; the position is passed through the grid's selection
        // listener to the picker fragment's loader, and the call stops early if either link is
        // missing.
        MultiActionListener multiActionListener = ((VideoGridAdapter) this.target).selectionListener;
        if (multiActionListener != null) {
            AdLoader2 adLoader2 = ((MediaPickerFragment) multiActionListener.target).cacheKey;
            if (adLoader2 != null) {
                adLoader2.select(position);
            }
        }
    }
}
