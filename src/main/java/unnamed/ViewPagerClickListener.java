/*
 * Click handler for the media pager screen that works through the ViewPagerActivity passed in,
 * mostly on its current media item. Depending on the action, it returns a hide request to the
 * caller, opens the recycle or private folder screen, shares, opens with, restores, queues a task
 * on the current path, deletes with or without a confirmation dialog, or asks before unhiding.
 * Several branches do nothing while the activity's isProcessing flag is set. Analytics events
 * accompany each branch; events for new vault users are kept to one per install by a preference
 * that is cleared on first use.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import applock.lockapps.fingerprint.password.locker.R;

import gallery.hidepictures.photovault.lockgallery.ss.activities.ViewPagerActivity;
import gallery.hidepictures.photovault.lockgallery.ss.dialogs.UnHideFileConfirmDialog;
import gallery.hidepictures.photovault.lockgallery.zl.activities.PrivateFolderActivity;
import gallery.hidepictures.photovault.lockgallery.zl.activities.RecycleFolderActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Objects;

// Handles the buttons of the media detail screen; the action selects which one.
public final class ViewPagerClickListener implements View.OnClickListener {
    public final byte action;
    public final ViewPagerActivity activity;

    public ViewPagerClickListener(ViewPagerActivity activity, byte action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View viewPager) {
        byte action = this.action;
        final ViewPagerActivity activity = this.activity;
        switch (action) {
            case 0: {
                // For new vault users, the preference defaults to true, is written false, and the
                // event logs only while it was still true. Older users go through the static
                // loggedEvents set instead, which stops repeats while the set holds the entry.
                if (VaultPreferences.getInstance().isVaultNewUser(activity)) {
                    String category = "import_new";
                    VaultPreferences preferences = VaultPreferences.getInstance();
                    String key = "new_import_hide";
                    if (preferences.getBoolean(activity, key, true)) {
                        VaultPreferences.getInstance().writeBoolean(activity, key, false);
                        String s = "new_import_hide";
                        Analytics.logEvent(category, s);
                        LinkedHashSet pendingAlbums = PreviewDialogs.pendingAlbums;
                        pendingAlbums.getClass();
                        // Each pending item counts as at most one kind, checked as image, then
                        // video, then audio. Each kind found logs one extra event; for example,
                        // two photos and a video log "photos" and "videos" once each.
                        boolean hasPhoto = false;
                        boolean hasVideo = false;
                        boolean hasAudio = false;
                        if (!pendingAlbums.isEmpty()) {
                            Iterator iterator1 = pendingAlbums.iterator();
                            iterator1.getClass();
                            while (iterator1.hasNext()) {
                                MediaItem2 mediaItem = (MediaItem2) iterator1.next();
                                if (mediaItem.isImage()) {
                                    hasPhoto = true;
                                } else if (mediaItem.isVideo()) {
                                    hasVideo = true;
                                } else if (mediaItem.isAudio()) {
                                    hasAudio = true;
                                }
                            }
                        }
                        if (hasAudio) {
                            String s2 = "new_import_hide1";
                            String s3 = "Audios";
                            Analytics.logEvent(category, s2, s3);
                        }
                        if (hasPhoto) {
                            String s2 = "new_import_hide1";
                            String s3 = "photos";
                            Analytics.logEvent(category, s2, s3);
                        }
                        if (hasVideo) {
                            String s2 = "new_import_hide1";
                            String s3 = "videos";
                            Analytics.logEvent(category, s2, s3);
                        }
                    }
                } else {
                    HashSet analyticsWrittenMap = PrivateFolderActivity.loggedEvents;
                    String category = "old_import_hide";
                    if (!analyticsWrittenMap.contains(category)) {
                        analyticsWrittenMap.add(category);
                        Analytics.logEvent("import_old", category);
                    }
                }

                // A separate one-time guard covers the detail click for new users; older users log
                // this event on every click.
                if (VaultPreferences.getInstance().isVaultNewUser(activity)) {
                    VaultPreferences preferences = VaultPreferences.getInstance();
                    String key = "new_detail_hide_click";
                    if (preferences.getBoolean(activity, key, true)) {
                        VaultPreferences.getInstance().writeBoolean(activity, key, false);
                        String category = "import_new";
                        String s = "new_detail_hide_click";
                        Analytics.logEvent(category, s);
                    }
                } else {
                    String category = "import_old";
                    String action1 = "old_detail_hide_click";
                    Analytics.logEvent(category, action1);
                }

                // No hiding happens here: the activity returns RESULT_OK with start_hide_by_detail
                // set to true and then finishes.
                Intent intent = new Intent();
                intent.putExtra("start_hide_by_detail", true);
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
                break;
            }
            case 1: {
                String category = "detail_home";
                String s = "detail_torecycle_ok_toast_click";
                Analytics.logEvent(category, s);
                // Opens the recycle folder screen after logging.
                Intent intent = new Intent(activity, RecycleFolderActivity.class);
                activity.startActivity(intent);
                break;
            }
            case 2: {
                MediaItem2 mediaItem = activity.getCurrentMedia();
                String category = "detail_home";
                String s = "detail_share_click";
                Analytics.logEvent(category, s);
                // Hidden items are shared through a task given both the stored path and the
                // original path; if there is no current item, only the events are logged. Visible
                // items pass the current path instead.
                if (activity.isHiddenMode) {
                    if (mediaItem != null) {
                        String s2 = mediaItem.path;
                        String displayPath = mediaItem.originalPath;
                        // Dereferencing both paths makes a null path throw before any task is
                        // created.
                        s2.getClass();
                        displayPath.getClass();
                        DispatchTask2 task = new DispatchTask2(s2, displayPath, activity, (byte) 1);
                        TaskRunner.execute(task);
                    }
                } else {
                    String path = activity.getCurrentPath();
                    final ViewPagerActivity activity1 = activity;
                    byte value = 2;
                    DispatchTask4 task = new DispatchTask4(activity1, path, value);
                    TaskRunner.execute(task);
                }

                AdHelper2.logDebug(activity, "\u5176\u4ed6", "Share\u70b9\u51fb\u6b21\u6570");
                break;
            }
            case 3: {
                ViewPagerActivity activity2 = this.activity;
                // Nothing happens while the activity is processing.
                if (!activity2.isProcessing) {
                    String category = "detail_home";
                    String s = "detail_open_click";
                    Analytics.logEvent(category, s);
                    String action2 = activity2.pageTag + " open_with";
                    ConfigUtils.trackEvent(action2);
                    // A missing item or null paths fall back to empty strings, so the task never
                    // receives null paths.
                    String path = "";
                    MediaItem2 mediaItem2 = activity2.getCurrentMedia();
                    if (mediaItem2 != null) {
                        String s2 = mediaItem2.path;
                        if (s2 != null) {
                            path = s2;
                        }
                    }

                    String displayPath2 = "";
                    MediaItem2 fileEntity = activity2.getCurrentMedia();
                    if (fileEntity != null) {
                        String s3 = fileEntity.originalPath;
                        if (s3 != null) {
                            displayPath2 = s3;
                        }
                    }

                    HashMap map = new HashMap();
                    ActivityTask activityTask = new ActivityTask(activity2, path, "", displayPath2, map, (byte) 0);
                    TaskRunner.execute(activityTask);
                }
                break;
            }
            case 4: {
                String category = "recycle_detail";
                String s = "recycle_detail_restore";
                Analytics.logEvent(category, s);
                MediaItem2 mediaItem = activity.getCurrentMedia();
                // The restore event is logged before this check, so it is recorded even when the
                // click is then ignored.
                if (!activity.isProcessing) {
                    MediaItem2 fileEntity = activity.getCurrentMedia();
                    int unused = PreviewDialogs.videoFolderCount;
                    VaultFolders.executor.execute(new MediaItemTask(fileEntity, (byte) 2));
                    Iterator iterator = activity.mediaItems.iterator();
                    iterator.getClass();
                    MediaItem2 fileEntity1 = activity.getCurrentMedia();
                    // Every entry whose id matches the current item's id under
                    // AppUtils3.objectsEqual is removed. With no current item, the comparison is
                    // made against null.
                    Long currentId = fileEntity1 != null ? fileEntity1.id : null;

                    // Drop the restored item from the pager list
                    while (iterator.hasNext()) {
                        fileEntity1 = (MediaItem2) iterator.next();
                        Long f2 = fileEntity1.id;
                        if (AppUtils3.objectsEqual(f2, currentId)) {
                            iterator.remove();
                        }
                    }

                    AppUtils.showToastById(R.string.toast_restore_done, activity);
                    RefreshEvent refreshEvent = new RefreshEvent();
                    org.greenrobot.eventbus.EventBus.getDefault().post(refreshEvent);
                    MediaRestoredEvent file = new MediaRestoredEvent();
                    if (mediaItem != null) {
                        file.mediaId = mediaItem.id;
                    }

                    org.greenrobot.eventbus.EventBus.getDefault().post(file);
                    // Emptying the list finishes the activity, but the updates below still run.
                    if (activity.mediaItems.size() == 0) {
                        activity.finish();
                    }

                    // Clamps the position to the new last index. Example: at position 4 in 5
                    // items, removing one gives min(4, 3) = 3; an empty list gives -1.
                    activity.currentPosition = Math.min(activity.currentPosition, activity.mediaItems.size() - 1);
                    activity.refreshPager();
                    activity.submitItems(kotlin.collections.CollectionsKt.toList(activity.mediaItems));
                    activity.invalidateOptionsMenu();
                    activity.updateTitle();
                    activity.updateBottomActions();
                }
                break;
            }
            case 5: {
                try {
                    String[] fileArray = new String[1];
                    String fullPath = activity.getCurrentPath();
                    fileArray[0] = fullPath;
                    // The path is added to pendingPaths before the task is queued. The single path
                    // becomes a one-item list for DispatchTask2.
                    activity.pendingPaths.add(fullPath);
                    DeleteProgressPresenter loadingDialog = new DeleteProgressPresenter(activity);
                    loadingDialog.setStyle(0);
                    MultiStepTask task = new MultiStepTask(activity, fullPath, loadingDialog, (byte) 4);
                    ArrayList fileList = ArrayUtils.toArrayList(fileArray);
                    DispatchTask2 task2 = new DispatchTask2(fileList, activity, task, (byte) 3);
                    TaskRunner.execute(task2);
                } catch (Exception listener) {
                    listener.printStackTrace();
                    ConfigUtils.reportException(listener);
                }

                break;
            }
            case 6: {
                ViewPagerActivity activity3 = this.activity;
                // Needs an idle activity and a current item. If either the temporary or the
                // permanent skip preference is true, the item is deleted at once through
                // deleteCurrentMedia.
                if (!activity3.isProcessing && activity3.getCurrentMedia() != null) {
                    FolderPreferences config = MediaUtils2.getPrefs(activity3);
                    boolean tempSkipDeleteConfirmation = false;
                    try {
                        tempSkipDeleteConfirmation = ((SharedPreferences) config.prefs).getBoolean("temp_skip_delete_confirmation", false);
                    } catch (Exception e) {
                        // an unreadable preference keeps the confirmation
                    }
                    if (!tempSkipDeleteConfirmation) {
                        FolderPreferences config1 = MediaUtils2.getPrefs(activity3);
                        boolean skipDeleteConfirmation = false;
                        try {
                            skipDeleteConfirmation = ((SharedPreferences) config1.prefs).getBoolean("skip_delete_confirmation", false);
                        } catch (Exception e) {
                            // an unreadable preference keeps the confirmation
                        }
                        if (!skipDeleteConfirmation) {
                            AdLayoutHelper.findByPath(activity3.getCurrentPath());
                            if (!activity3.isHiddenMode && MediaUtils2.getPrefs(activity3).getBoolean("use_recycle_bin", true)) {
                                MediaItem2 mediaItem2 = activity3.getCurrentMedia();
                                mediaItem2.getClass();
                                long size = mediaItem2.size;
                                int sign = size < 0L ? -1 : size == 0L ? 0 : 1;
                            }

                            // Recycle mode builds its own dialog with ViewPagerAction as the
                            // action. The tip text is set only when the builder holds a dialog.
                            if (activity3.isRecycleMode) {
                                Analytics.logEvent("recycle_detail", "recycle_detail_delete");
                                String firstMessage = Objects.requireNonNull(activity3.getResources().getString(2131886411));
                                String secondMessage = Objects.requireNonNull(activity3.getResources().getString(2131886418));
                                ViewPagerAction action4 = new ViewPagerAction(activity3, (byte) 1);
                                AdNetworkBridge builder = new AdNetworkBridge(activity3, firstMessage, secondMessage, R.drawable.bg_btn_delete, 2131886114, action4);
                                DisplayHelper displayHelper = DisplayHelper.getInstance();
                                String formatted = activity3.getString(2131886420);
                                displayHelper.getClass();
                                CharSequence content = DisplayHelper.createBoldText(activity3, formatted, R.color.white, false);
                                content.getClass();
                                RecycleDeleteDialog builderDialog = (RecycleDeleteDialog) builder.holder;
                                if (builderDialog != null) {
                                    ((TextView) builderDialog.contentView.findViewById(R.id.dialog_tip)).setText(content);
                                }
                            } else {
                                // A delete dialog that is still showing is dismissed before a new
                                // one replaces the activity's deleteDialog field, so only the
                                // newest dialog is kept there.
                                Dialog d = activity3.deleteDialog;
                                if (d != null && d.isShowing()) {
                                    RecycleDeleteDialog recycleDeleteDialog = activity3.deleteDialog;
                                    recycleDeleteDialog.getClass();
                                    recycleDeleteDialog.dismiss();
                                }

                                RecycleDeleteDialog dialog = activity3.deleteDialog = new RecycleDeleteDialog(activity3,
                                        activity3.getString(2131887384), activity3.getString(2131886430),
                                        activity3.getString(2131886144), activity3.getString(2131886425),
                                        R.drawable.bg_recycle_delete_selector, true);
                                DisplayHelper displayHelper = DisplayHelper.getInstance();
                                String string = activity3.getString(2131886424);
                                displayHelper.getClass();
                                CharSequence content = DisplayHelper.createBoldText(activity3, string, R.color.white, false);
                                TextView tip = (TextView) dialog.contentView.findViewById(R.id.dialog_tip);
                                tip.setText(content);
                                RecycleDeleteDialog dialog2 = activity3.deleteDialog;
                                dialog2.getClass();
                                // The new dialog's confirm step goes to DeleteConfirmAction, its
                                // button text keeps its case, and a show listener is attached
                                // before show is called.
                                dialog2.onConfirm = new DeleteConfirmAction(activity3, (byte) 2);

                                RecycleDeleteDialog dialog3 = activity3.deleteDialog;
                                if (dialog3 != null) {
                                    TextView textView2 = dialog3.confirmButton;
                                    if (textView2 != null) {
                                        textView2.setAllCaps(false);
                                    }
                                }

                                RecycleDeleteDialog dialog4 = activity3.deleteDialog;
                                if (dialog4 != null) {
                                    TextView textView3 = dialog4.cancelButton;
                                    if (textView3 != null) {
                                        textView3.setAllCaps(false);
                                    }
                                }

                                Dialog dialog5 = activity3.deleteDialog;
                                dialog5.getClass();
                                dialog5.setOnShowListener(new ShowListener(activity3, (byte) 2));
                                RecycleDeleteDialog dialog6 = activity3.deleteDialog;
                                dialog6.getClass();
                                dialog6.show();
                            }

                            String category = "detail_home";
                            String action7 = "detail_delete_show";
                            Analytics.logEvent(category, action7);
                            // Returning here skips deleteCurrentMedia, so nothing is deleted in a
                            // click that shows a dialog.
                            return;
                        }
                    }
                    activity3.deleteCurrentMedia();
                }

                break;
            }
            case 7: {
                MediaItem2 mediaItem = activity.getCurrentMedia();
                // Nothing is shown when there is no current item or the activity is already
                // finishing.
                if (mediaItem != null && !activity.isFinishing()) {
                    UnhideAction callback = new UnhideAction(activity, mediaItem, (byte) 0);
                    UnHideFileConfirmDialog unhideDialog = new UnHideFileConfirmDialog(activity, mediaItem.name, callback);
                    unhideDialog.show();
                    String category = "detail_home";
                    String s = "detail_unhide_show";
                    Analytics.logEvent(category, s);
                }

                break;
            }
            default:
                // Action 8 and any unlisted value open PrivateFolderActivity in picker mode, for a
                // result under request code 8888.
                if (!activity.isProcessing) {
                    String event = "detail_move_click";
                    String album = "detail_home";
                    Analytics.logEvent(album, event);
                    MediaItem2 added = activity.getCurrentMedia();
                    Long folderId;
                    long sourceFolderId;
                    // The current item's folder id is passed when present; otherwise the id is -1.
                    if (added != null && (folderId = added.folderId) != null) {
                        sourceFolderId = folderId;
                    } else {
                        sourceFolderId = -1L;
                    }
                    Intent moveIntent = new Intent(activity, PrivateFolderActivity.class);
                    moveIntent.putExtra("sourceFolderId", sourceFolderId);
                    moveIntent.putExtra("isPickerMode", true);
                    activity.startActivityForResult(moveIntent, 8888);
                }
        }
    }
}
