/*
 * Routes clicks from many screens through one View.OnClickListener: each instance stores a byte
 * code and two objects, and onClick switches on the code, casts the objects to the types that
 * branch expects, and acts on them. The branches edit the group editor's static app selection,
 * open group editing, toggle favorites, open the photo pager or recycle folder, show a full-screen
 * notification image, and pin apps on the permission screen. Several branches read or write static
 * fields of other activities, so their effects depend on earlier clicks. The constructor arguments
 * must match the branch picked by the code, or the casts throw ClassCastException.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.app.FeedbackView;
import androidx.recyclerview.widget.RecyclerView;

import applock.lockapps.fingerprint.password.locker.R;
import applock.lockapps.fingerprint.password.locker.activity.CreateAndEditGroupActivity;
import applock.lockapps.fingerprint.password.locker.activity.InitLockPasswordActivity;
import applock.lockapps.fingerprint.password.locker.activity.LockGroupActivity;
import applock.lockapps.fingerprint.password.locker.activity.LockSuccessActivity;
import applock.lockapps.fingerprint.password.locker.activity.SecurityPermissionActivity;

import com.zennolix.common.view.HollowMaskView;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.inmobi.media.ads.network.inmobiJson.model.Image;
import com.talvelor.notification.activity.NotificationLockDetailActivity;

import gallery.hidepictures.photovault.lockgallery.ss.activities.ViewPagerActivity;
import gallery.hidepictures.photovault.lockgallery.zl.activities.RecycleFolderActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Ref;

/**
 * Shared click listener; {@link #type} selects the handler that runs with {@link #target} and {@link #payload}.
 */
public final class ClickActionListener implements View.OnClickListener {
    /**
     * Branch selector for onClick; codes 12, 13, 14, 17 and any code without a case return without
     * doing anything.
     */
    public final byte type;

    /**
     * First object of the action; each branch casts it to a different concrete type, such as an
     * adapter, activity, fragment or holder.
     */
    public final Object target;

    /**
     * Second object of the action, usually the clicked item; like target, its runtime type must
     * fit the branch chosen by type.
     */
    public final Object payload;

    /**
     * Generic form: target first, payload second, code last.
     */
    public ClickActionListener(Object obj, Object obj2, byte b) {
        this.type = b;
        this.target = obj;
        this.payload = obj2;
    }

    /**
     * Only the adapter and the serializable value are kept; the int argument is not stored
     * anywhere.
     */
    public ClickActionListener(ColorAdapter colorAdapter, int i, Serializable serializable, byte b) {
        this.type = b;
        this.target = colorAdapter;
        this.payload = serializable;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Counter used only by the loop of case 11.
        int i = 0;
        // Set only in case 3, when the tip bar's view has a ViewGroup parent.
        ViewGroup viewGroup = null;
        switch (this.type) {
            // Removing an app from the group being edited: drops it from the static selection and
            // the adapter, then recomputes whether the selection still differs from the saved
            // group so the save button can be updated.
            case 0:
                OverlapGroupAdapter overlapGroupAdapter = (OverlapGroupAdapter) this.target;
                AppItem appItem = (AppItem) this.payload;
                ActivityRef activityRef = (ActivityRef) overlapGroupAdapter.payload;
                if (activityRef != null) {
                    CreateAndEditGroupActivity createAndEditGroupActivity = (CreateAndEditGroupActivity) activityRef.target;
                    MutationPolicy mutationPolicy = CreateAndEditGroupActivity.sortOrder;
                    mutationPolicy.getClass();
                    ArrayList selectedApps = CreateAndEditGroupActivity.selectedApps;
                    int selectedCount = selectedApps.size();
                    // index of the clicked app, or the list size when it is not selected
                    int i2 = 0;
                    int i3 = 0;
                    // The loop stops at the first entry with the same package name, so only one
                    // matching entry is removed even if duplicates exist.
                    while (i3 < selectedCount) {
                        Object obj = selectedApps.get(i3);
                        i3++;
                        if (TextUtils.equals(((AppItem) obj).packageName, appItem.packageName)) {
                            break;
                        }
                        i2++;
                    }
                    if (i2 >= 0) {
                        // Any exception during removal is swallowed, and the adapter update below
                        // still runs.
                        try {
                            mutationPolicy.getClass();
                            ArrayList arrayList = CreateAndEditGroupActivity.selectedApps;
                            if (i2 < arrayList.size()) {
                                arrayList.remove(i2);
                            }
                        } catch (Exception unused) {
                        }
                    }
                    ColorAdapter colorAdapter = createAndEditGroupActivity.adapter;
                    if (colorAdapter != null) {
                        colorAdapter.removeItem(appItem);
                    }
                    LockGroupInfo lockGroupInfo = createAndEditGroupActivity.group;
                    // With no group loaded, appsMismatch keeps its old value and only the save
                    // button is refreshed.
                    if (lockGroupInfo != null) {
                        // A saved package list means comparing the current selection with it; an
                        // empty one means any remaining selection counts as a change.
                        if (!TextUtils.isEmpty(lockGroupInfo.lockedPackageNames)) {
                            createAndEditGroupActivity.appsMismatch = false;
                            LockGroupInfo lockGroupInfo2 = createAndEditGroupActivity.group;
                            String packages;
                            if (lockGroupInfo2 == null || (packages = lockGroupInfo2.lockedPackageNames) == null) {
                                createAndEditGroupActivity.appsMismatch = true;
                            } else {
                                List list = kotlin.text.StringsKt.split(packages, new String[]{StringUtils.decodeString("", "")}, false, 0);
                                mutationPolicy.getClass();
                                ArrayList arrayList2 = CreateAndEditGroupActivity.selectedApps;
                                // Example: the saved group holds two packages and one of them was
                                // just removed, so 1 selected versus 2 saved gives a mismatch
                                // without checking names. Equal sizes with every selected package
                                // found in the saved list give no mismatch.
                                if (arrayList2.size() == list.size()) {
                                    int selectedSize = arrayList2.size();
                                    for (int i4 = 0; i4 < selectedSize; i4++) {
                                        AppItem appItem2 = (AppItem) arrayList2.get(i4);
                                        LockGroupInfo lockGroupInfo3 = createAndEditGroupActivity.group;
                                        String groupPackages;
                                        // Only selected names missing from the saved list are
                                        // checked; since the sizes are already equal, this catches
                                        // a swapped app.
                                        if (lockGroupInfo3 != null && (groupPackages = lockGroupInfo3.lockedPackageNames) != null && !list.contains(appItem2.packageName)) {
                                            createAndEditGroupActivity.appsMismatch = true;
                                            break;
                                        }
                                    }
                                } else {
                                    createAndEditGroupActivity.appsMismatch = true;
                                }
                            }
                        } else {
                            mutationPolicy.getClass();
                            // Example: saved list empty and the last selected app removed, so size
                            // 0 and no mismatch; any app left means a mismatch.
                            if (CreateAndEditGroupActivity.selectedApps.size() > 0) {
                                createAndEditGroupActivity.appsMismatch = true;
                            } else {
                                createAndEditGroupActivity.appsMismatch = false;
                            }
                        }
                    }
                    createAndEditGroupActivity.updateSaveButton();
                    return;
                }
                return;
            case 1:
                FeedbackView.c((FeedbackView) this.target, (ReasonItem) this.payload);
                return;
            // Hands the clicked media item to the adapter's own click callback.
            case 2:
                HiddenFilePreviewAdapter hiddenFilePreviewAdapter = (HiddenFilePreviewAdapter) this.target;
                hiddenFilePreviewAdapter.clickListener.invoke((MediaItem2) this.payload);
                return;
            // Removes the tip bar's view from its parent and only then forwards the click to the
            // supplied listener.
            case 3:
                TipBar messageHelper = (TipBar) this.target;
                View.OnClickListener onClickListener = (View.OnClickListener) this.payload;
                View view2 = messageHelper.view;
                ViewParent parent = view2 != null ? view2.getParent() : null;
                if (parent instanceof ViewGroup) {
                    viewGroup = (ViewGroup) parent;
                }
                // If the view has no ViewGroup parent, for example after an earlier click removed
                // it, the forwarded listener is not called.
                if (viewGroup != null) {
                    viewGroup.removeView(view2);
                    onClickListener.onClick(view);
                    return;
                }
                return;
            // Opening a group for editing: clears the static draft left by earlier create or edit
            // sessions so the editor starts clean.
            case 4:
                OverlapGroupAdapter overlapGroupAdapter2 = (OverlapGroupAdapter) this.target;
                LockGroupInfo lockGroupInfo4 = (LockGroupInfo) this.payload;
                ObjectHolderAdapter objectHolderAdapter = (ObjectHolderAdapter) overlapGroupAdapter2.payload;
                if (objectHolderAdapter != null) {
                    MutationPolicy mutationPolicy2 = CreateAndEditGroupActivity.sortOrder;
                    LockGroupActivity lockGroupActivity = (LockGroupActivity) objectHolderAdapter.target;
                    mutationPolicy2.getClass();
                    // Pending password, confirmation and hint are reset to empty, lock type to -1
                    // and the password to null; the selected apps are cleared in place, not
                    // replaced.
                    InitLockPasswordActivity.pendingPassword = "";
                    InitLockPasswordActivity.pendingConfirmPassword = "";
                    InitLockPasswordActivity.pendingHint = "";
                    CreateAndEditGroupActivity.lockType = -1;
                    CreateAndEditGroupActivity.lockPassword = null;
                    CreateAndEditGroupActivity.selectedApps.clear();
                    CreateAndEditGroupActivity.showSavedHint = false;
                    AppLockManager.getInstance(lockGroupActivity).getClass();
                    // The editor opens with the group as an extra only when this check passes; the
                    // analytics event below is logged either way.
                    if (AppLockManager.isSubscriptionSupported(lockGroupActivity)) {
                        Intent intent = new Intent(lockGroupActivity, CreateAndEditGroupActivity.class);
                        intent.putExtra(StringUtils.decodeString("", ""), lockGroupInfo4);
                        lockGroupActivity.startActivity(intent);
                    }
                    Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));
                    return;
                }
                return;
            // Toggling a favorite from a list row: flips the flag of the item at the row's current
            // position and redraws the rows it affects.
            case 5:
                ListAdapterHolder listAdapterHolder = (ListAdapterHolder) this.target;
                ItemViewHolder3 itemViewHolder3 = (ItemViewHolder3) this.payload;
                TaggedAction taggedAction = listAdapterHolder.listener;
                if (taggedAction != null) {
                    int adapterPosition = itemViewHolder3.getBindingAdapterPosition();
                    // -1 is RecyclerView.NO_POSITION, which a holder reports while it is not bound
                    // to a position; the click is then ignored.
                    if (adapterPosition != -1) {
                        AppItem appItem3 = (AppItem) listAdapterHolder.items.get(adapterPosition);
                        taggedAction.getClass();
                        appItem3.getClass();
                        appItem3.favorite = !appItem3.favorite;
                        LockSuccessActivity lockSuccessActivity = (LockSuccessActivity) taggedAction.target;
                        RecyclerView.Adapter dVar = lockSuccessActivity.adapter;
                        ArrayList arrayList3 = lockSuccessActivity.apps;
                        if (dVar != null) {
                            // Passing a payload to notifyItemChanged lets the row take a partial
                            // rebind instead of a full redraw.
                            dVar.notifyItemChanged(adapterPosition, StringUtils.decodeString("", ""));
                        }
                        int size = arrayList3.size();
                        for (int i5 = 0; i5 < size; i5++) {
                            AppItem appItem4 = (AppItem) arrayList3.get(i5);
                            // Only the first hidden app of the same category is updated; its
                            // favorite flag follows whether the adapter matches that category, and
                            // the loop stops there.
                            if (appItem4.hidden && appItem4.category == appItem3.category) {
                                ListAdapterHolder listAdapterHolder2 = lockSuccessActivity.adapter;
                                appItem4.favorite = listAdapterHolder2 != null && listAdapterHolder2.matchesCategory(appItem3.category);
                                RecyclerView.Adapter dVar2 = lockSuccessActivity.adapter;
                                if (dVar2 != null) {
                                    dVar2.notifyItemChanged(i5, StringUtils.decodeString("", ""));
                                }
                                break;
                            }
                        }
                        // The full refresh runs after both row notifications, whether or not a
                        // hidden app was found.
                        lockSuccessActivity.refreshList();
                        return;
                    }
                    return;
                }
                return;
            // Opening a photo in the pager from a private folder; the static flag lets one click
            // through until it is set true again.
            case 6:
                PagerHolder pagerHolder = (PagerHolder) this.target;
                FileEntry fileEntry = (FileEntry) this.payload;
                MultiActionListener multiActionListener = pagerHolder.listener;
                multiActionListener.getClass();
                DebugLog.trace();
                if (ViewPagerActivity.canOpenDetail) {
                    // The flag is cleared before the activity starts, so a second tap made before
                    // it is restored launches nothing.
                    ViewPagerActivity.canOpenDetail = false;
                    AdContainerView adContainerView = (AdContainerView) multiActionListener.target;
                    // The pending position is reset to -1 before launch; the intent carries the
                    // file path plus the folder's id and name.
                    ViewPagerActivity.pendingPosition = -1;
                    Intent intent2 = new Intent(adContainerView.getContext(), ViewPagerActivity.class);
                    intent2.putExtra("path", fileEntry.path);
                    intent2.putExtra("show_all", false);
                    intent2.putExtra("private_folder_id", adContainerView.folderData.id);
                    intent2.putExtra("private_folder_name", adContainerView.folderData.name);
                    intent2.putExtra("select_enter_detail", true);
                    adContainerView.startActivityForResult(intent2, 52130, null);
                    return;
                }
                return;
            // Closing the folder guide: dismisses the mask and hides the guide layout, each only
            // if present, then clears the guide binding's background.
            case 7:
                MediaPickerFragment mediaPickerFragment = (MediaPickerFragment) this.target;
                Ref.ObjectRef folderGuideBinding = (Ref.ObjectRef) this.payload;
                HollowMaskView hollowMaskView = mediaPickerFragment.hollowMaskView;
                if (hollowMaskView != null) {
                    hollowMaskView.dismiss();
                }
                View view3 = mediaPickerFragment.folderGuideLayout;
                if (view3 != null) {
                    // 8 is View.GONE, so the hidden layout also stops taking up space.
                    view3.setVisibility(8);
                }
                ((LinearLayout) folderGuideBinding.element).setBackground(null);
                Analytics.logEvent("import_new", "new_changefolder_ok");
                return;
            // Opens the viewer for the clicked video only while the fragment reports itself
            // active.
            case 8:
                VideoGridAdapter videoGridAdapter = (VideoGridAdapter) this.target;
                MediaItem2 mediaItem2 = (MediaItem2) this.payload;
                MediaPickerFragment mediaPickerFragment2 = (MediaPickerFragment) videoGridAdapter.selectionListener.target;
                if (mediaPickerFragment2.isActive()) {
                    mediaPickerFragment2.openViewer(mediaItem2);
                    return;
                }
                return;
            // Shows the notification image in a dialog sized to the screen.
            case 9:
                DetailHolder detailHolder = (DetailHolder) this.target;
                String str = (String) this.payload;
                NotificationLockDetailActivity notificationLockDetailActivity = (NotificationLockDetailActivity) detailHolder.activity;
                android.app.Dialog previewDialog = new android.app.Dialog(notificationLockDetailActivity, 0);
                previewDialog.setContentView(R.layout.dialog_noti_preview_image);
                WindowManager.LayoutParams attributes = previewDialog.getWindow().getAttributes();
                DisplayHelper displayHelper = DisplayHelper.getInstance();
                // Screen metrics are refreshed before each dimension is read, so width and height
                // reflect the current display.
                displayHelper.updateScreenMetrics(notificationLockDetailActivity);
                attributes.width = displayHelper.screenWidth;
                DisplayHelper displayHelper2 = DisplayHelper.getInstance();
                displayHelper2.updateScreenMetrics(notificationLockDetailActivity);
                attributes.height = displayHelper2.screenHeight;
                previewDialog.getWindow().setAttributes(attributes);
                // Taps outside the dialog do not close it; the image view gets its own click
                // handler built from the dialog.
                previewDialog.setCanceledOnTouchOutside(false);
                SubsamplingScaleImageView subsamplingScaleImageView = (SubsamplingScaleImageView) previewDialog.findViewById(R.id.noti_preview_image);
                if (subsamplingScaleImageView != null) {
                    // An empty or null URI string leaves the image view blank instead of loading
                    // from it.
                    if (!TextUtils.isEmpty(str)) {
                        subsamplingScaleImageView.setImage(com.davemorrissey.labs.subscaleview.ImageSource.uri(str));
                    }
                    subsamplingScaleImageView.setOnClickListener(new ViewClickHandler(previewDialog, (byte) 11));
                }
                previewDialog.show();
                return;
            // Opens the recycle folder only when the payload view is still attached, logging the
            // toast click first.
            case 10:
                FolderDialog privateHomeFragment = (FolderDialog) this.target;
                if (privateHomeFragment.isViewAttached((View) this.payload)) {
                    Analytics.logEvent("vault_select", "vault_torecycle_ok_toast_click");
                    privateHomeFragment.startActivity(new Intent(privateHomeFragment.getContext(), RecycleFolderActivity.class));
                    return;
                }
                return;
            // Pinning apps from the permission screen: the analytics event is logged before the
            // readiness check, so it fires on every click.
            case 11:
                SecurityPermissionActivity securityPermissionActivity = (SecurityPermissionActivity) this.target;
                ArrayList arrayList4 = (ArrayList) this.payload;
                String str2 = SecurityPermissionActivity.TAG;
                Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""));
                if (securityPermissionActivity.isUiReady()) {
                    int size2 = arrayList4.size();
                    // Each app is marked pinned and saved asynchronously, one save call per app,
                    // before the result is set.
                    while (i < size2) {
                        AppItem appItem5 = (AppItem) arrayList4.get(i);
                        appItem5.pinned = true;
                        AppLockManager.getInstance(securityPermissionActivity).saveAppAsync(securityPermissionActivity, appItem5, false);
                        i++;
                    }
                    // -1 is Activity.RESULT_OK, reported to the caller before the toast and
                    // finishFlow.
                    securityPermissionActivity.setResult(-1);
                    AppUtils.showToastMessage(securityPermissionActivity, securityPermissionActivity.getString(2131886839, StringUtils.decodeString("", "")));
                    securityPermissionActivity.finishFlow();
                    return;
                }
                // When the UI is not ready, a copy of the list is kept for later and any pending
                // request is cleared; nothing is saved yet.
                securityPermissionActivity.pendingApps = new ArrayList(arrayList4);
                securityPermissionActivity.pendingRequest = null;
                return;
            case 12:
                return;
            case 13:
                return;
            case 14:
                return;
            // Binds the composite key through the holder's adapter; nothing happens while the
            // adapter is null.
            case 15:
                ProgressHolder progressHolder = (ProgressHolder) this.target;
                CompositeKey compositeKey = (CompositeKey) this.payload;
                ActionAdapter actionAdapter = (ActionAdapter) progressHolder.adapter;
                if (actionAdapter != null) {
                    ((ControlBinder) actionAdapter.target).bind(compositeKey);
                    return;
                }
                return;
            // Passes the string payload to the call reached through the target's field.
            case 16:
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.g gVar = (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.g) this.target;
                String str3 = (String) this.payload;
                gVar.a.a(str3);
                return;
            case 17:
                return;
            // Passes the target, the image payload and the clicked view to the static call.
            case 18:
                com.inmobi.media.hl.a((com.inmobi.media.hl) this.target, (Image) this.payload, view);
                return;
            default:
                return;
        }
    }
}
