/*
 * Runs one deferred action per instance: the constructor stores a type code with a target and a
 * payload, and run() switches on the code and casts both objects to the types that case expects.
 * The casts are unchecked, so a task whose code does not match its target and payload fails with
 * ClassCastException when it runs. Some cases build further tasks and post or execute them, so
 * work moves on in steps; for example, case 19 posts a case 18 task once a folder id is known. Any
 * code outside 0 to 28 goes to the dialog-closing default.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Surface;
import android.view.View;
import android.widget.ImageView;

import applock.lockapps.fingerprint.password.locker.activity.FakeCrashSettingActivity;
import applock.lockapps.fingerprint.password.locker.activity.HomeActivity;
import applock.lockapps.fingerprint.password.locker.base.LockApplication;
import applock.lockapps.fingerprint.password.locker.dialog.QuitAdsDialog;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.media.Pm;
import com.talvelor.browser.database.db.BrowserDatabase;
import com.talvelor.browser.home.vm.PrivacyBrowserViewModel;
import com.talvelor.notification.activity.NotificationLockManagerActivity;

import gallery.hidepictures.photovault.lockgallery.zl.activities.PrivateFolderActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;

/**
 * Runs one of several deferred actions, selected by {@code taskType}.
 */
public final class LockTask implements Runnable {
    /**
     * Selects the branch of run(); it must agree with the runtime types of target and payload.
     */
    public final byte taskType;
    /**
     * First operand of the action; its type depends on taskType, and case 19 reads it as a folder
     * name String.
     */
    public final Object target;
    /**
     * Second operand; in case 19 it is the callback bridge, and elsewhere it is mostly the data or
     * view being acted on.
     */
    public final Object payload;

    /**
     * The type code comes last, so callers pass (target, payload, code).
     */
    public LockTask(Object target, Object payload, byte i) {
        this.taskType = i;
        this.target = target;
        this.payload = payload;
    }


    @Override
    public final void run() {
        byte taskType = this.taskType;
        Object filesList = this.target;

        switch (taskType) {
            // Cases 0 to 2 push results into the three live data streams of the list view model;
            // case 0 emits a List of the map's values, in the map's insertion order.
            case 0:
                ((ListViewModel) filesList).groupsLiveData.emit(kotlin.collections.CollectionsKt.toList(((LinkedHashMap) this.payload).values()));
                return;
            case 1:
                ((ListViewModel) filesList).listLiveData.emit((List) this.payload);
                return;
            case 2:
                ((ListViewModel) filesList).itemsLiveData.emit((ArrayList) this.payload);
                return;
            // Saves the locked states in list through the repository, then copies each entry's
            // isLocked onto the items in the wrapper's mLock that have the same package name.
            case 3: {
                List list = (List) filesList;
                final ImageReaderWrapper imageReaderWrapper = ((ImageReaderWrapper) this.payload);
                try {
                    NotificationDao container = AppServices.getRepository();
                    // The repository write runs through performBlocking on its database, and any
                    // failure is swallowed so that the in-memory sync below still runs.
                    ListUtils.performBlocking(container.database, false, true, new MultiTaskRunner(container, list, (byte) 20));
                } catch (Exception unused) {
                }
                try {
                    // Iterates a new ArrayList filled from mLock rather than the wrapper's
                    // collection itself.
                    ArrayList<MediaItem> dataList = new ArrayList<>();
                    dataList.addAll((Collection) imageReaderWrapper.mLock);
                    // count is shared by all outer iterations and is compared with list.size()
                    // after each comparison to end the current inner scan.
                    int count = 0;
                    for (MediaItem resultItem : dataList) {
                        for (MediaItem indexItem : (Iterable<? extends MediaItem>) list) {
                            if (AppUtils3.objectsEqual(resultItem.packageName, indexItem.packageName)) {
                                resultItem.isLocked = indexItem.isLocked;
                                ++count;
                            }
                            if (count == list.size()) {
                                break;
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }

            // Saves one item through the repository when it is non-null, then copies its isLocked
            // to the first mLock entry with the same package name; a null item changes nothing.
            case 4: {
                MediaItem item = (MediaItem) filesList;
                ImageReaderWrapper imageReaderWrapperUpdated = (ImageReaderWrapper) payload;
                if (item != null) {
                    NotificationDao container = AppServices.getRepository();
                    ListUtils.performBlocking(container.database, false, true, new SaveTask(container, item, (byte) 1));
                }
                for (MediaItem mediaItem : (ArrayList<MediaItem>) imageReaderWrapperUpdated.mLock) {
                    if (item != null && AppUtils3.objectsEqual(mediaItem.packageName, item.packageName)) {
                        mediaItem.isLocked = item.isLocked;
                        return;
                    }
                }
                return;
            }
            // Attaches a listener bound to the activity to the adapter stored under key 1. showTip
            // stays true until the first-locked-app tip preference is stored as true, because a
            // missing value reads as false. The adapter is refreshed only while the activity is
            // alive.
            case 5: {
                NotificationLockAdapter notificationLockAdapter = (NotificationLockAdapter) filesList;
                NotificationLockManagerActivity notificationLockManagerActivity = (NotificationLockManagerActivity) payload;
                boolean z = NotificationLockManagerActivity.isRunning;
                NotificationLockItemListener notificationLockListener = new NotificationLockItemListener(notificationLockManagerActivity);
                HashMap notificationAdapters = notificationLockAdapter.adapters;
                NotificationAdapter notificationAdapter = (NotificationAdapter) notificationAdapters.get(1);
                if (notificationAdapter != null) {
                    notificationAdapter.itemListener = notificationLockListener;
                    notificationAdapter.showTip = !VaultPreferences.getInstance().readBoolean(notificationLockAdapter.activity, "noti_showed_tip_first_locked_app", false);
                }
                if (notificationLockManagerActivity.isAlive()) {
                    if (notificationAdapters != null) {
                        NotificationAdapter notificationAdapter2 = (NotificationAdapter) notificationAdapters.get(1);
                        if (notificationAdapter2 != null) {
                            notificationAdapter2.notifyDataSetChanged();
                        }
                    }
                    Objects.toString(notificationAdapters != null ? (NotificationAdapter) notificationAdapters.get(1) : null);
                    DebugLog.trace();
                }
                return;
            }

            // Runs the pending click action for view, then clears pendingTask and resets
            // lastClickTime to 0, so the listener holds no pending task afterwards.
            case 6: {
                DoubleClickListener listener = (DoubleClickListener) filesList;
                View view = (View) payload;
                listener.clickAction.invoke(view);
                listener.pendingTask = null;
                listener.lastClickTime = 0L;
                return;
            }

            // Shows a loaded drawable in the target image view.
            case 7: {
                ImageView imageView = (ImageView) filesList;
                Drawable resource = (Drawable) payload;
                imageView.setImageDrawable(resource);
                return;
            }

            // Cases 8 to 13 each forward to a static Pm.a overload, and the payload's cast type
            // selects which overload runs.
            case 8:
                Pm.a((Pm) filesList, (AdMetaInfo) payload);
                return;

            case 9:
                Pm.a((Pm) filesList, (String) payload);
                return;

            case 10:
                Pm.a((Pm) filesList, (HashMap) payload);
                return;

            case 11:
                Pm.a((Pm) filesList, (InMobiAdRequestStatus) payload);
                return;

            case 12:
                Pm.a((Pm) filesList, (com.inmobi.media.sm) payload);
                return;

            case 13:
                Pm.a((Pm) filesList, (com.inmobi.media.o2) payload);
                return;

            // Answers a camera surface request. The SurfaceTexture is created with texture name 0,
            // sized to the requested resolution and detached from the GL context so that a
            // consumer can attach it to its own context. The SurfaceReleaser given as the result
            // listener is handed both the surface and the texture.
            case 14: {
                Logger3 logger3 = (Logger3) filesList;
                androidx.camera.core.SurfaceRequest surfaceRequest = (androidx.camera.core.SurfaceRequest) payload;
                SurfaceTexture surfaceTexture = new SurfaceTexture(0);
                surfaceTexture.setDefaultBufferSize(surfaceRequest.getResolution().getWidth(), surfaceRequest.getResolution().getHeight());
                surfaceTexture.detachFromGLContext();
                Surface surface = new Surface(surfaceTexture);
                surfaceRequest.provideSurface(surface, Matcher2.mainExecutor(), new SurfaceReleaser(surface, surfaceTexture, (byte) 0));
                return;
            }

            // While the view model is restoring, clears the browser database through
            // performBlocking and deletes the saved tabs file; a file that exists but cannot be
            // deleted throws. On success completion flag 1 is added. Any exception is reported
            // instead, and a SavedTabsRestorer then runs on the UI thread without the flag being
            // added.
            case 15: {
                PrivacyBrowserViewModel privacyBrowserViewModel = (PrivacyBrowserViewModel) filesList;
                Context context = (Context) payload;
                ExecutorService executorService = PrivacyBrowserViewModel.IO_EXECUTOR;

                try {
                    if (privacyBrowserViewModel.isRestoring) {
                        ListUtils.performBlocking(BrowserDatabase.getInstance(context).browserDao().db, false, true, new MediaQueryHandler((byte) 1));
                        File file = new File(context.getFilesDir(), "SAVED_TABS.parcel");
                        if (file.exists() && !file.delete()) {
                            throw new IllegalStateException("Unable to delete saved browser tabs");
                        }
                    }

                    privacyBrowserViewModel.addCompletionFlag(1);
                } catch (Exception e) {
                    ConfigUtils.reportException(e);
                    SavedTabsRestorer savedTabsRestorer = new SavedTabsRestorer(privacyBrowserViewModel, (byte) 0);

                    Runnable runnable3 = savedTabsRestorer;

                    ThreadUtils.runOnUiThread(runnable3);
                }

                return;
            }

            // Writes the bundle to the saved tabs file only when the view model is not restoring;
            // a failed write is logged and retried once, and a second failure is logged again.
            case 16: {
                PrivacyBrowserViewModel privacyBrowserViewModel2 = (PrivacyBrowserViewModel) filesList;
                Bundle bundle = (Bundle) payload;
                if (!privacyBrowserViewModel2.isRestoring) {
                    File file2 = new File(LockApplication.instance.getFilesDir(), "SAVED_TABS.parcel");
                    if (!BundleUtils.writeToFile(bundle, file2)) {
                        Log.e("Utils", "Unable to write bundle to storage");
                        if (!BundleUtils.writeToFile(bundle, file2)) {
                            Log.e("Utils", "twice:Unable to write bundle to storage");
                        }
                    }
                }
                return;
            }

            // If the recovery flag is set, tries recoveryData with b = 1, 2 and so on while b is
            // below FORMAT_VERSION, sleeping one second after each failed try. For example, with
            // FORMAT_VERSION 3 at most two tries run (b = 1 and 2) with two sleeps. The flag is
            // then cleared whether or not a try succeeded, and a UI-thread PrivateFolderTask runs
            // in both branches.
            case 17: {
                PrivateFolderActivity activity = (PrivateFolderActivity) filesList;
                FolderPreferences folderPreferences = (FolderPreferences) payload;

                if (folderPreferences.isRecoveryPrivate()) {
                    byte b = 1;

                    VaultBackup vaultBackup = VaultBackup.INSTANCE;
                    byte b2 = VaultBackup.FORMAT_VERSION;
                    while (b < b2 && !vaultBackup.recoveryData(b)) {
                        if (b == b2) {
                            break;
                        }

                        try {
                            Thread.sleep(1000L);

                            b = (byte) (b + 1);
                        } catch (InterruptedException e) {
                            ConfigUtils.reportException(e);

                            b = (byte) (b + 1);
                        }
                    }

                    folderPreferences.putBoolean("isRecoveryPrivate", false);
                } else {
                    DebugLog.trace();
                }

                ThreadUtils.runOnUiThread(new PrivateFolderTask(activity, (byte) 3));
                return;
            }

            // Receives the folder group from case 19 and loads previews of the pending albums for
            // it only while the fragment is active; otherwise the result is dropped.
            case 18: {
                CallbackBridge callbackBridge = (CallbackBridge) filesList;
                FileGroup folderFiles = (FileGroup) payload;
                MediaPickerFragment mediaPickerFragment = (MediaPickerFragment) callbackBridge.target;
                if (mediaPickerFragment.isActive()) {
                    LinkedHashSet hashSet = PreviewDialogs.pendingAlbums;
                    mediaPickerFragment.loadFolderPreviews(kotlin.collections.CollectionsKt.toList(hashSet), folderFiles, false);
                    return;
                }
                return;
            }

            // target is a folder name. An existing folder is reused; otherwise a new folder
            // stamped with the current time is inserted. A positive id posts a case 18 task
            // carrying the group, and an id of 0 or less posts an ActionTask with code 11 to the
            // bridge instead.
            case 19: {
                CallbackBridge callbackBridge2 = (CallbackBridge) payload;
                AppUtils4.getAppContext().getApplicationContext();
                PrivateFolder privateFolder = (PrivateFolder) VaultFolders.getFolderByName((String) filesList);
                FileGroup privateFolderFileGroup;
                long id;
                if (privateFolder != null) {
                    privateFolderFileGroup = new FileGroup(privateFolder.id, privateFolder.name);
                    id = privateFolder.id;
                } else {
                    privateFolder = new PrivateFolder();
                    privateFolder.modified = System.currentTimeMillis();
                    String name = (String) filesList;
                    privateFolder.name = name;
                    id = VaultFolders.insertFolderWithNegatedType(privateFolder);
                    privateFolderFileGroup = new FileGroup(id, name);
                    privateFolderFileGroup.createdAt = System.currentTimeMillis();
                }

                if (id > 0) {
                    LockApplication applicationScope = AppUtils4.getAppContext();
                    LockTask taskRunnable = new LockTask(callbackBridge2, privateFolderFileGroup, (byte) 18);
                    applicationScope.post(taskRunnable);
                } else {
                    LockApplication applicationScope2 = AppUtils4.getAppContext();
                    ActionTask actionTask = new ActionTask(callbackBridge2, (byte) 11);
                    applicationScope2.post(actionTask);
                }

                return;
            }

            // Final-result path, on the main thread. checkState throws unless the image-captured
            // step has already completed the completer's future. The controller is then marked
            // completed and the request goes to the session executor as a CaptureTask with code 9.
            // An already completed controller ignores the call, so only the first final result is
            // delivered.
            case 20: {
                CaptureHolder captureHolder = (CaptureHolder) filesList;
                CompositeAdapter captureRequest = (CompositeAdapter) payload;
                CaptureController controller = captureHolder.controller;
                AppServices.checkMainThread();

                if (!controller.completed) {
                    Preconditions2.checkState("onImageCaptured() must be called before onFinalResult()", controller.completer.future.isDone());
                    controller.markCompleted();

                    CaptureSession session = controller.session;
                    CaptureTask captureTask = new CaptureTask(session, captureRequest, (byte) 9);
                    session.executor.execute(captureTask);
                }

                return;
            }

            // Passes the bitmap to the session executor while the controller is not completed. The
            // controller is not marked completed here, so later results can still arrive.
            case 21: {
                CaptureHolder captureHolder2 = (CaptureHolder) filesList;
                Bitmap bitmap = (Bitmap) payload;
                CaptureController controller2 = captureHolder2.controller;
                AppServices.checkMainThread();

                if (!controller2.completed) {
                    CaptureSession session = controller2.session;
                    ActionTask actionTask = new ActionTask(session, bitmap);
                    session.executor.execute(actionTask);
                }

                return;
            }

            // Same order as case 20, but for an ImageSaver sent as a CaptureTask with code 8;
            // checkState throws if the completer's future is not done yet.
            case 22: {
                CaptureHolder captureHolder3 = (CaptureHolder) filesList;
                ImageSaver imageSaver = (ImageSaver) payload;
                CaptureController controller3 = captureHolder3.controller;
                AppServices.checkMainThread();
                if (!controller3.completed) {
                    Preconditions2.checkState("onImageCaptured() must be called before onFinalResult()", controller3.completer.future.isDone());
                    controller3.markCompleted();

                    AppServices.checkMainThread();

                    CaptureSession session = controller3.session;
                    CaptureTask captureTask = new CaptureTask(session, imageSaver, (byte) 8);
                    session.executor.execute(captureTask);
                }

                return;
            }

            case 23: {
                // The processor tells its execution listeners that the work ran and needs no reschedule.
                ((androidx.work.impl.Processor) filesList).onExecuted((androidx.work.impl.model.WorkGenerationalId) payload, false);
                return;
            }

            // Applies a refreshed timeline to the player. When metadata is present, a TimeOffset
            // built from the constant replaces the source as the timeline. isLive is true only
            // when the length is not known and the duration equals that same constant, and
            // dataType becomes 7 when live and 1 otherwise. The listener is always told, and
            // preparation is finished if it has not happened yet.
            case 24: {
                PlayerImplExt mediaSession = (PlayerImplExt) filesList;
                TimelineSource timelineSource = (TimelineSource) payload;
                mediaSession.timeline = mediaSession.metadata == null ? timelineSource : new TimeOffset(-9223372036854775807L);
                mediaSession.duration = timelineSource.getDuration();
                mediaSession.isLive = !mediaSession.lengthKnown && (timelineSource.getDuration() == -9223372036854775807L) ? true : false;
                mediaSession.dataType = !mediaSession.isLive ? 1 : 7;
                mediaSession.listener.onSourceInfoRefreshed(mediaSession.duration, timelineSource.isSeekable(), mediaSession.isLive);
                if (!mediaSession.prepared) {
                    mediaSession.maybeFinishPrepare();
                }
                return;
            }

            // Same derivation as case 24 using getDurationUs, but the listener is told only when
            // the player is already prepared; an unprepared player finishes preparing instead.
            case 25: {
                PlayerImplExt playerImplExt = (PlayerImplExt) filesList;
                TimelineSourceExt timelineSourceExt = (TimelineSourceExt) payload;
                playerImplExt.timeline = playerImplExt.metadata == null ? timelineSourceExt : new TimeOffsetExt(-9223372036854775807L);
                playerImplExt.duration = timelineSourceExt.getDurationUs();
                playerImplExt.isLive = !playerImplExt.lengthKnown && (timelineSourceExt.getDurationUs() == -9223372036854775807L) ? true : false;
                playerImplExt.dataType = !playerImplExt.isLive ? 1 : 7;
                if (playerImplExt.prepared) {
                    playerImplExt.listener.onSourceInfoRefreshed(playerImplExt.duration, timelineSourceExt.isSeekable(), playerImplExt.isLive);
                } else {
                    playerImplExt.maybeFinishPrepare();
                }
                return;
            }

            // Adds a property row whose value is the first two array elements joined by a comma,
            // for example {1.5, 2.0} gives "1.5, 2.0"; the array needs at least two elements.
            case 26: {
                PropertiesDialog messageHelper = (PropertiesDialog) filesList;
                float[] vec = (float[]) payload;
                messageHelper.addProperty(2131886667, 0, vec[0] + ", " + vec[1]);
                return;
            }

            // Adds a row with the Double's string form and an m suffix, for example 12.5 becomes
            // "12.5m".
            case 27: {
                Double dist = (Double) payload;
                ((PropertiesDialog) filesList).addProperty(2131886174, 0, dist + "m");
                return;
            }

            // Checks that the view holder state is non-null, then asks for window insets to be
            // dispatched to the view again.
            case 28: {
                ViewHolderState2 viewHolderState = (ViewHolderState2) filesList;
                View view = (View) payload;
                StringUtils.requireNonNull(viewHolderState);

                androidx.core.view.ViewCompat.requestApplyInsets(view);
                return;
            }

            // Reached for code 29 or any unlisted code: dismisses the quit dialog, clears the
            // selected app and both tip-shown flags, and finishes the home activity held by the
            // dialog context.
            default: {
                QuitAdsDialog dialog = (QuitAdsDialog) filesList;
                DialogContext dialogContext = (DialogContext) payload;
                int i = QuitAdsDialog.showCount;
                dialog.dismiss();
                FakeCrashSettingActivity.selectedApp = "";
                FeatureSearchView.lockScreenTipShown = false;
                FeatureSearchView.lockGroupTipShown = false;
                ((HomeActivity) dialogContext.target).finish();
            }
        }
    }
}
