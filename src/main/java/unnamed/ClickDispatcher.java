/*
 * Handles clicks for several screens in one listener: the kind byte given at construction picks
 * one branch of onClick, and the payload, target and extra fields are cast to types that differ
 * per branch. The branches cover turning a lock group on or off, marking every visible item of a
 * category, forwarding a menu choice or an icon drawable to a callback, opening a hidden folder,
 * flipping a toggle, adding or removing a media item from the hide or cache selection, and opening
 * unhidden files. No state is shared between instances; each branch reads and updates only the
 * objects it was built with.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.FeedbackView;
import androidx.appcompat.widget.SwitchCompat;

import applock.lockapps.fingerprint.password.locker.R;
import applock.lockapps.fingerprint.password.locker.activity.LockGroupActivity;
import applock.lockapps.fingerprint.password.locker.activity.LockSuccessActivity;
import applock.lockapps.fingerprint.password.locker.dialog.LockGroupCloseDialog;
import applock.lockapps.fingerprint.password.locker.dialog.SendCodeTipsDialog;

import gallery.hidepictures.photovault.lockgallery.ss.activities.ViewPagerActivity;
import gallery.hidepictures.photovault.lockgallery.zl.views.HideFileListButton;

import java.util.List;
import kotlin.jvm.functions.Function1;

// 點擊事件分發，由 kind 區分分支
public final class ClickDispatcher implements View.OnClickListener {

    /**
     * Selects the onClick branch: 0 to 6 each have their own case, and any other value falls
     * through to the open-file branch.
     */
    public final byte kind;
    /**
     * The three references below have no fixed type; each branch casts them, so they must match
     * the types the chosen kind expects or onClick throws ClassCastException.
     */
    public final Object payload;
    public final Object target;
    public final Object extra;

    /**
     * General constructor: the caller supplies the branch number, so it must pass objects that fit
     * that branch's casts.
     */
    public ClickDispatcher(Object payload, Object target, Object extra, byte kind) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
        this.extra = extra;
    }

    /**
     * Always sets kind 0, so clicks take the group-lock branch with this adapter, row holder and
     * group.
     */
    public ClickDispatcher(OverlapGroupAdapter payload, int index, GroupViewHolder target, LockGroupInfo extra) {
        this.kind = 0;
        this.payload = payload;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public void onClick(View v) {
        byte kind = this.kind;
        Object extra = this.extra;
        Object target = this.target;
        Object payload = this.payload;
        switch (kind) {
            case 0: {
                // Group-lock branch: it acts only when the adapter holds a listener, and the
                // listener's target must be the LockGroupActivity.
                OverlapGroupAdapter outer = (OverlapGroupAdapter) payload;
                GroupViewHolder holder = (GroupViewHolder) target;
                LockGroupInfo item = (LockGroupInfo) extra;
                ObjectHolderAdapter listener = (ObjectHolderAdapter) outer.payload;
                if (listener != null) {
                    LockGroupActivity lockGroupActivity = (LockGroupActivity) listener.target;
                    SwitchCompat switchButton = holder.lockSwitch;
                    // An open group is not closed at once: closing runs only if the user confirms
                    // in the close dialog, which calls the stored runnable.
                    if (item.isOpenLock) {
                        Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));
                        Runnable applyChangeListener = () -> lockGroupActivity.closeLockGroup(item, switchButton);
                        LockGroupCloseDialog lockGroupCloseDialog = new LockGroupCloseDialog(lockGroupActivity, R.style.BottomSheetDialog);
                        lockGroupCloseDialog.callback = applyChangeListener;
                        lockGroupCloseDialog.show();
                    } else {
                        Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));
                        Integer tempLock = item.pwdType;
                        // The group is applied right away unless pwdType is exactly 3 and the user
                        // is not subscribed. For example, null or 1 applies at once; 3 with a
                        // subscription applies; 3 without one shows the tip dialog.
                        if ((tempLock == null || tempLock != 3) || AppLockManager.getInstance(lockGroupActivity).isSubscribed(lockGroupActivity)) {
                            lockGroupActivity.applyLockGroup(item, switchButton);
                        } else {
                            // The dialog is kept on the activity as currentDialog, so the null
                            // checks and listener wiring below act on that same instance.
                            SendCodeTipsDialog dialog = lockGroupActivity.currentDialog = new SendCodeTipsDialog(lockGroupActivity, lockGroupActivity.getString(2131886767), lockGroupActivity.getString(2131886766), R.drawable.ic_failed);
                            String actionText = lockGroupActivity.getString(2131887610);
                            TextView actionTv = dialog.findViewById(R.id.send_code_action);
                            actionTv.setText(actionText);
                            if (lockGroupActivity.currentDialog != null) {
                                // closeOnClick is turned off so that pressing the action runs the
                                // attached listener rather than just closing the dialog.
                                lockGroupActivity.currentDialog.closeOnClick = false;
                            }
                            if (lockGroupActivity.currentDialog != null) {
                                // The listener carries the activity, group and switch, so the
                                // action can finish applying the lock later.
                                lockGroupActivity.currentDialog.listener = new DataHolder((byte) 10, lockGroupActivity, item, switchButton, false);
                            }
                            if (lockGroupActivity.currentDialog != null) {
                                lockGroupActivity.currentDialog.showCloseButton();
                            }
                            if (lockGroupActivity.currentDialog != null) {
                                lockGroupActivity.currentDialog.show();
                            }
                            Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));
                        }
                    }
                }
                break;
            }
            case 1: {
                // Category branch: every non-hidden item in the clicked item's category gets
                // favorite set to the opposite of whether that category is collapsed.
                ListAdapterHolder owner = (ListAdapterHolder) payload;
                AppItem item = (AppItem) target;
                androidx.recyclerview.widget.RecyclerView.ViewHolder holder = (ItemViewHolder) extra;
                String payloadTag = ListAdapterHolder.changePayload;
                boolean shouldLock = !owner.isCategoryCollapsed(item.category);
                AppCategory targetCategory = item.category;
                List<AppItem> items = owner.items;
                for (AppItem entry : items) {
                    if (!entry.hidden && entry.category == targetCategory) {
                        entry.favorite = shouldLock;
                    }
                }
                // A position of -1 means the holder is no longer bound, so no rows are refreshed,
                // although the items were already updated above.
                int index = holder.getBindingAdapterPosition();
                if (index != -1) {
                    owner.notifyItemChanged(index, payloadTag);
                    // Refreshes the clicked row and each following row up to the first hidden item
                    // or the end. For example, if position 3 is clicked and item 6 is hidden, rows
                    // 3, 4 and 5 are refreshed with the change payload.
                    int nextIndex = index + 1;
                    while (nextIndex < items.size()) {
                        if (items.get(nextIndex).hidden) {
                            break;
                        }
                        owner.notifyItemChanged(nextIndex, payloadTag);
                        nextIndex++;
                    }
                }
                // When a tagged bridge is set, its LockSuccessActivity is refreshed so it reflects
                // the new favorite values.
                TaggedAction bridge = owner.tagged;
                if (bridge != null) {
                    LockSuccessActivity activity = (LockSuccessActivity) bridge.target;
                    LockSuccessActivity.LockSuccessNavigator config = LockSuccessActivity.config;
                    activity.refresh();
                }
                break;
            }
            case 2: {
                // Menu branch: passes the chosen item's value to the owner's callback, then closes
                // the popup only if it is still showing.
                ConfigHolder2 owner = (ConfigHolder2) payload;
                MenuItem2 item = (MenuItem2) target;
                PopupWindow popup = (PopupWindow) extra;
                ((Function1) owner.callback).invoke(item.value);
                if (popup != null && popup.isShowing()) {
                    popup.dismiss();
                }
                break;
            }
            case 3: {
                // Icon branch: hands the media item and the drawable currently shown in the
                // holder's icon view to the adapter's two-argument callback.
                OverlapGroupAdapter owner = (OverlapGroupAdapter) payload;
                MediaItem item = (MediaItem) target;
                NotiViewHolder holder = (NotiViewHolder) extra;
                ((kotlin.jvm.functions.Function2) owner.payload).invoke(item, holder.iconView.getDrawable());
                break;
            }
            case 4: {
                MessageRouter owner = (MessageRouter) payload;
                View view = (View) target;
                FileGroup album = (FileGroup) extra;
                // Folder branch: nothing happens unless the fragment reports the clicked view as
                // attached; a null album still logs the event but opens nothing.
                FolderDialog fragment = (FolderDialog) owner.target;
                if (fragment.isViewAttached(view)) {
                    Analytics.logEvent("vault_home", "vault_hidefolder_ok_click");
                    if (album != null) {
                        fragment.openFolder(album);
                        if (fragment.adapter != null) {
                            fragment.adapter.notifyDataSetChanged();
                        }
                    }
                }
                break;
            }
            case 5: {
                // Toggle branch: flips the shared checked flag, stores the new value under the
                // holder's key, then hides the warning text (visibility 8 is View.GONE).
                ToggleState owner = (ToggleState) payload;
                ToggleAdapter item = (ToggleAdapter) target;
                ToggleItem holder = (ToggleItem) extra;
                owner.checked ^= true;
                item.setChecked(holder.key, owner.checked);
                DetailActivityHolder topActivity = (DetailActivityHolder) item.detail;
                ((FeedbackView) topActivity.feedbackView).getWarningTV().setVisibility(8);
                break;
            }
            case 6: {
                ViewPagerActivity owner = (ViewPagerActivity) payload;
                SerializableFlag item = (SerializableFlag) target;
                MediaItem2 pathBean = (MediaItem2) extra;
                // Media-selection branch: changing is set before the background task is queued on
                // executor 10, and the item is then added to or removed from the selection.
                owner.changing = true;
                ThreadUtils.getExecutor(10).execute(new MediaTaskRunnable(pathBean, (byte) 4));
                // enabled describes the state before this click. When it is true, the click
                // deselects: the item leaves pendingAlbums in hide mode, or its path leaves
                // albumCache otherwise, and the toolbar is made inactive.
                boolean enabled = item.enabled;
                boolean hideMode = owner.hideMode;
                int colorRes = R.color.primary_color;
                if (enabled) {
                    if (hideMode) {
                        PreviewDialogs.pendingAlbums.remove(pathBean);
                    } else {
                        PreviewDialogs.albumCache.remove(pathBean.path);
                    }
                    ViewHelper.setActive(owner.toolbarView, false);
                    // The hide-file button is only updated when the activity is in hide mode and
                    // not locked. Each read checks the late-initialised field and throws if it was
                    // never set.
                    if (!owner.locked && owner.hideMode) {
                        HideFileListButton hfb = owner.hideFileListButton;
                        if (hfb == null) {
                            AppUtils3.throwLateinitError("hideFileListButton");
                            throw null;
                        }
                        // The button stays visible and dark while items are still pending; when
                        // the last one is removed, it is hidden and the colour goes back to
                        // primary_color.
                        ViewVisibility.setVisible(hfb, !PreviewDialogs.pendingAlbums.isEmpty());
                        int color = (!PreviewDialogs.pendingAlbums.isEmpty()) ? R.color.black_222638 : colorRes;
                        owner.applyColor(color);
                        HideFileListButton hfb2 = owner.hideFileListButton;
                        if (hfb2 == null) {
                            AppUtils3.throwLateinitError("hideFileListButton");
                            throw null;
                        }
                        hfb2.clearState();
                        HideFileListButton hfb3 = owner.hideFileListButton;
                        if (hfb3 == null) {
                            AppUtils3.throwLateinitError("hideFileListButton");
                            throw null;
                        }
                        hfb3.showPreview("", null);
                    }
                } else {
                    // Selecting stores the whole item in hide mode, or maps its path to its id in
                    // albumCache otherwise, and makes the toolbar active.
                    if (hideMode) {
                        PreviewDialogs.pendingAlbums.add(pathBean);
                    } else {
                        PreviewDialogs.albumCache.put(pathBean.path, pathBean.id);
                    }
                    ViewHelper.setActive(owner.toolbarView, true);
                    if (!owner.locked && owner.hideMode) {
                        HideFileListButton hfb = owner.hideFileListButton;
                        if (hfb == null) {
                            AppUtils3.throwLateinitError("hideFileListButton");
                            throw null;
                        }
                        // After a selection the button is always shown (0 is View.VISIBLE) and
                        // previews the newly selected path.
                        hfb.setVisibility(0);
                        HideFileListButton hfb2 = owner.hideFileListButton;
                        if (hfb2 == null) {
                            AppUtils3.throwLateinitError("hideFileListButton");
                            throw null;
                        }
                        hfb2.clearState();
                        HideFileListButton hfb3 = owner.hideFileListButton;
                        if (hfb3 == null) {
                            AppUtils3.throwLateinitError("hideFileListButton");
                            throw null;
                        }
                        hfb3.showPreview(pathBean.path, pathBean);
                        int color2 = PreviewDialogs.pendingAlbums.isEmpty() ? colorRes : R.color.black_222638;
                        owner.applyColor(color2);
                    }
                }
                // Both outcomes end by rebuilding the options menu and refreshing the activity's
                // state, so the menu reflects the new selection.
                owner.invalidateOptionsMenu();
                owner.refreshState();
                break;
            }
            default: {
                // Open-file branch: with exactly one path it opens that file; with zero or several
                // it opens the folder held in the flow's value in a file manager.
                List<Object> paths = (List<Object>) payload;
                ViewPagerActivity activity = (ViewPagerActivity) target;
                Flow targetStr = (Flow) extra;
                Analytics.logEvent("detail_home", "detail_unhide_ok_toast_click");
                if (paths.size() == 1) {
                    Object pathEntry = paths.get(0);
                    FileEntry pathBean = (FileEntry) pathEntry;
                    String path = pathBean.path;
                    ComposeRenderKt.openFile(activity, path);
                } else {
                    String dirPath = (String) targetStr.value;
                    AppUtils.openFolderInFileManager(activity, dirPath, activity);
                }
                break;
            }
        }
    }
}
