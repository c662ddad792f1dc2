/*
 * Runs one of many background jobs chosen by a byte code, each reading its inputs from three
 * untyped slots set at construction. The main jobs put recycle-bin items back into private
 * folders, move files into the vault directory with a per-item journal and rollback, report a
 * finished work unit to its processor, download a file with progress updates, and read a video's
 * pixel size. The remaining codes pass the three slots straight to static helpers or callbacks of
 * ad SDKs. No state is shared between instances. The caller must pair each kind with slot objects
 * of the types that branch casts to.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.media.MediaMetadataRetriever;
import android.net.TrafficStats;
import android.net.Uri;
import android.os.Handler;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import applock.lockapps.fingerprint.password.locker.activity.ThemeDownloadActivity;
import applock.lockapps.fingerprint.password.locker.base.LockApplication;

import com.inmobi.media.Ej;
import com.inmobi.media.Jq;
import com.inmobi.media.Z3;
import com.inmobi.media.core.config.models.AdConfig;
import com.inmobi.unifiedId.InMobiUnifiedIdInterface;
import com.moloco.sdk.internal.unity_bridge.MolocoUnityLoadCallback;
import com.moloco.sdk.publisher.MolocoAdError;

import gallery.hidepictures.photovault.lockgallery.ss.activities.VideoActivity;
import gallery.hidepictures.photovault.lockgallery.ss.activities.ViewPagerActivity;
import gallery.hidepictures.photovault.lockgallery.ss.vedio.VideoPlayViewModel;
import gallery.hidepictures.photovault.lockgallery.zl.activities.RecycleFolderActivity;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.SocketException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutionException;

import org.json.JSONObject;
import androidx.lifecycle.LifecycleOwner;

/**
 * A single Runnable type serves many call sites, which tell jobs apart by the kind byte rather
 * than by subclassing.
 */
public final class MultiTaskRunnable implements Runnable {

    /**
     * Selects the branch of run; codes with no case of their own, such as 28 or negative values,
     * fall through to the default branch.
     */
    public final byte kind;

    /**
     * The meaning of each slot depends on kind, and every branch casts it on use, so a wrong type
     * only shows up as a ClassCastException when run executes.
     */
    public final Object one;
    public final Object two;
    public final Object three;

    /**
     * Stores the arguments as given, with no checks; kind comes last even though it decides how
     * the other three are read.
     */
    public MultiTaskRunnable(Object one, Object two, Object three, byte kind) {
        this.kind = kind;
        this.one = one;
        this.two = two;
        this.three = three;
    }

    /**
     * Reads width and height first by opening the path directly, then, for content URIs, through a
     * descriptor from the context's content resolver, and posts the result with the path; an empty
     * or null path posts nothing.
     */
    private final void loadVideoSize() {
        VideoPlayViewModel viewModel = (VideoPlayViewModel) one;
        Context context = (VideoActivity) two;
        String path = (String) three;
        // getClass here only forces a NullPointerException on a null view model before any
        // metadata work starts.
        viewModel.getClass();
        int flag = MediaFlags.flag;
        boolean empty = TextUtils.isEmpty(path);
        Point point = null;
        if (!empty) {
            int width = 0;
            int height = 0;
            try {
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                try {
                    retriever.setDataSource(path);
                    // Metadata comes back as a string; BigDecimal parses it and intValue truncates
                    // any fraction, while a null string throws and is swallowed by the catch
                    // below, leaving point null.
                    width = new BigDecimal(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)).intValue();
                    height = new BigDecimal(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)).intValue();
                    point = new Point(width, height);
                } finally {
                    // Release sits in finally so the retriever's native resources are freed even
                    // when parsing fails.
                    retriever.release();
                }
            } catch (Exception e) {
            }
            // Content URIs cannot be opened by path, so retry through a file descriptor
            if (point == null && path.startsWith("content://")) {
                try {
                    // The descriptor is opened read-only; the nested finally blocks below close it
                    // even if releasing the retriever throws.
                    ParcelFileDescriptor descriptor = context.getContentResolver().openFileDescriptor(Uri.parse(path), "r");
                    MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                    try {
                        retriever.setDataSource(descriptor.getFileDescriptor());
                        width = new BigDecimal(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)).intValue();
                        height = new BigDecimal(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)).intValue();
                        point = new Point(width, height);
                    } finally {
                        try {
                            retriever.release();
                        } finally {
                            descriptor.close();
                        }
                    }
                } catch (Exception e) {
                }
            }
            // If both attempts failed, whatever width and height were parsed are still posted; for
            // example, width 1920 parsed and height missing gives a point of 1920 by 0.
            if (point == null) {
                point = new Point(width, height);
            }
        }
        if (point != null) {
            // postValue may be called from any thread and hands the value to observers on the main
            // thread.
            viewModel.videoSizeData.postValue(new VideoDimension(path, point));
        }
    }

    private final void finishUnhide() {
        throw new UnsupportedOperationException("left out");
    }

    private final void loadImage() {
        throw new UnsupportedOperationException("left out");
    }

    private final void applyWidgetUpdate() {
        throw new UnsupportedOperationException("left out");
    }

    private final void scheduleResolve() {
        throw new UnsupportedOperationException("left out");
    }

    private final void completeResolve() {
        throw new UnsupportedOperationException("left out");
    }

    /**
     * Reports a load failure to the callback with the ad unit string from slot two and the error's
     * toString text.
     */
    private final void notifyAdLoadFailed() {
        ((MolocoUnityLoadCallback) one).onAdLoadFailed((String) two, ((MolocoAdError) three).toString());
    }

    private final void bindImageView() {
        throw new UnsupportedOperationException("left out");
    }

    private final void loadVideo() {
        throw new UnsupportedOperationException("left out");
    }

    /**
     * Passes the three slots, cast in order, to a static helper; no other work happens here.
     */
    private final void bindInterstitial() {
        com.inmobi.media.ib.a((com.inmobi.media.ib) one, (com.inmobi.media.i1) two, (Context) three);
    }

    private final void bindNativeAd() {
        com.inmobi.media.ib.a((com.inmobi.media.ib) one, (Ej) two, (Context) three);
    }

    private final void bindBannerAd() {
        throw new UnsupportedOperationException("left out");
    }

    /**
     * Same forwarding pattern: slot one is the target, slot two and a message string are its
     * arguments.
     */
    private final void bindBannerError() {
        com.inmobi.media.n1.a((com.inmobi.media.n1) one, (Ej) two, (String) three);
    }

    private final void dispatchCallback() {
        throw new UnsupportedOperationException("left out");
    }

    private final void refreshMemoryCache() {
        throw new UnsupportedOperationException("left out");
    }

    /**
     * Forwards a web asset cache config, its owner and a context to a static helper in that order.
     */
    private final void applyWebAssetCache() {
        com.inmobi.media.qq.a((AdConfig.WebAssetCacheConfig) one, (com.inmobi.media.qq) two, (Context) three);
    }

    @Override
    public final void run() {
        // Declared above the switch so the finally block of the download branch can close it on
        // every exit path.
        FileOutputStream outputStream = null;
        byte kind = this.kind;
        switch (kind) {
            // Puts the recycle-bin items in slot one back into private folders, posting progress
            // and a final result to the activity's UI thread through the callback in slot three.
            case 0: {
                ArrayList files = (ArrayList) this.one;
                Activity folderActivity = (RecycleFolderActivity) this.two;
                RestoreCallback progressCallback = (RestoreCallback) this.three;
                Object vault = VaultFolders.executor;
                LockApplication application = LockApplication.instance;
                AppContextProvider.appContext().getApplicationContext();
                // Folders are loaded once per batch; newly created folders are appended below so
                // later items with the same name reuse them instead of inserting duplicates.
                List folders = MediaUtils2.getFolderDao(AppContextProvider.appContext()).getAllFolders();
                int totalItems = files.size();
                int processedItems = 0;
                for (int j = 0; j < totalItems; j++) {
                    long itemId = ((FileEntry) files.get(j)).id;
                    // A blocking database command looks up each entry by id; a null result skips
                    // the item without counting it as processed or failed.
                    MediaItem2 mediaItem = (MediaItem2) ListUtils.performBlocking(MediaUtils2.getMediaDao(AppContextProvider.appContext()).database, true, false, new MediaDbCommand((byte) 3, itemId));
                    if (mediaItem != null) {
                        String folderName = mediaItem.folderName;
                        // Blank or missing folder names are replaced by a string resource, and the
                        // item carries that name from now on.
                        if (folderName == null || folderName.trim().isEmpty()) {
                            folderName = AppContextProvider.appContext().getString(2131886407);
                            folderName.getClass();
                            mediaItem.folderName = folderName;
                        }
                        // The name list is rebuilt from the current folders for each item, so it
                        // also includes folders created by earlier items in this loop.
                        ArrayList folderNames = new ArrayList();
                        if (folders != null && folders.size() > 0) {
                            for (PrivateFolder psFolder : (List<PrivateFolder>) folders) {
                                folderNames.add(psFolder.name);
                            }
                        }
                        // Example: two items both named Trip with no such folder: the first
                        // inserts Trip and appends it; the second finds Trip here and takes its
                        // id.
                        if (folderNames.contains(folderName)) {
                            // contains succeeded against names taken from the same list, so the
                            // loop below finds a matching folder and replaces the default 0.
                            long id = 0L;
                            if (folders != null && folders.size() > 0) {
                                for (PrivateFolder existingFolder : (List<PrivateFolder>) folders) {
                                    if (existingFolder.name.equals(folderName)) {
                                        id = existingFolder.id;
                                        break;
                                    }
                                }
                            }
                            mediaItem.folderId = id;
                        } else {
                            PrivateFolder newFolder = new PrivateFolder();
                            newFolder.modified = System.currentTimeMillis();
                            newFolder.name = folderName;
                            Long currentId = newFolder.id;
                            // An id of -1 is cleared to null before insert; the id the insert
                            // returns is then written back into the folder and the item.
                            if (currentId != null && currentId.longValue() == -1L) {
                                newFolder.id = null;
                            }
                            long id = MediaUtils2.getFolderDao(AppContextProvider.appContext()).insert(newFolder);
                            newFolder.id = id;
                            // Records in preferences that the private folder list changed.
                            MediaUtils2.getPrefs(AppContextProvider.appContext()).putBoolean("private_folders_changed", true);
                            mediaItem.folderId = id;
                            folders.add(newFolder);
                        }
                        // Clearing the deleted timestamp before updateItem stores the item as no
                        // longer deleted.
                        mediaItem.deletedTs = 0L;
                        VaultFolders.updateItem(mediaItem);
                        processedItems++;
                        // Progress counts only items actually restored; with 5 entries of which 2
                        // are missing, it reports 1/5, 2/5, 3/5 and never 5/5.
                        folderActivity.runOnUiThread(new ProgressTask(progressCallback, processedItems, totalItems, (byte) 1));
                    }
                }
                DebugLog.trace();
                // With nothing restored, only result code 2 is posted; otherwise the recycle bin
                // is backed up, code 3 is posted, and a refresh runs.
                if (processedItems == 0) {
                    folderActivity.runOnUiThread(new ResultTask(progressCallback, (byte) 2));
                } else {
                    VaultBackup backup = VaultBackup.INSTANCE;
                    VaultBackup.backupRecycleBin();
                    folderActivity.runOnUiThread(new ResultTask(progressCallback, (byte) 3));
                    Preconditions2.refresh(AppContextProvider.appContext());
                }
                break;
            }
            // Moves the files at the given paths into the vault directory under the folder named
            // by the group. Each move is journalled and either finishes fully or is rolled back.
            // The listener receives progress, then code 1 or 2.
            case 1: {
                ArrayList filePaths = (ArrayList) this.one;
                FileGroup fileGroup = (FileGroup) this.two;
                ProgressListener progressCallback = (ProgressListener) this.three;
                try {
                    Object vault = VaultFolders.executor;
                    LockApplication application = LockApplication.instance;
                    AppContextProvider.appContext().getApplicationContext();
                    // Each path is turned into a media record by DirectoryLoader; a null result
                    // stays in the list and is skipped below.
                    ArrayList files = new ArrayList();
                    AppContextProvider.appContext();
                    ArrayList fileEntries = new ArrayList();
                    fileEntries.addAll(filePaths);
                    int entryCount = fileEntries.size();
                    for (int index = 0; index < entryCount; index++) {
                        String filePath = (String) fileEntries.get(index);
                        DebugLog.trace();
                        files.add(DirectoryLoader.load(filePath));
                    }
                    ArrayList failedFolders = new ArrayList(0);
                    ArrayList undeletablePaths = new ArrayList(0);
                    int totalItems = fileEntries.size();
                    // The map holds one key, the group name, so the outer loop below runs once
                    // with all loaded files.
                    HashMap folderIdMap = new HashMap();
                    folderIdMap.put(fileGroup.name, files);
                    ArrayList movedPaths = new ArrayList();
                    // One session id groups the journal records of every file in this batch.
                    String sessionId = ComposeRenderKt.generateId();
                    Iterator folderPathIterator = folderIdMap.keySet().iterator();
                    boolean needsSystemRestart = false;
                    int processedItems = 0;
                    boolean hasAndroidDataMove = false;

                    while (folderPathIterator.hasNext()) {
                        String folderName = (String) folderPathIterator.next();
                        FolderDao dao = MediaUtils2.getFolderDao(AppContextProvider.appContext());
                        dao.getClass();
                        folderName.getClass();
                        // The folder id is looked up by name through a blocking query and assigned
                        // to each moved item.
                        long folderId = ((Number) ListUtils.performBlocking(dao.database, false, true, new FolderIdQuery(dao, folderName, (byte) 0))).longValue();

                        Iterator itemIterator = ((List) folderIdMap.get(folderName)).iterator();

                        while (itemIterator.hasNext()) {
                            MediaItem2 mediaFile = (MediaItem2) itemIterator.next();
                            // Null records are skipped without being added to the failures, so
                            // they still count toward the total used for progress and the
                            // all-failed test.
                            if (mediaFile == null) {
                                continue;
                            }
                            mediaFile.folderId = folderId;
                            mediaFile.folderName = folderName;
                            String currentPath = mediaFile.path;
                            currentPath.getClass();
                            // The old path is kept as originalPath, and the new path is the vault
                            // directory plus a name derived from the old path.
                            mediaFile.originalPath = currentPath;
                            mediaFile.setPath(new File(BackupStorage.getVaultDir(), PageTracker.vaultName(currentPath)).getAbsolutePath());
                            File src = new File(mediaFile.originalPath);
                            File dst = new File(mediaFile.path);
                            Long itemId = mediaFile.id;
                            String originalPath = mediaFile.originalPath;
                            String targetPath = mediaFile.path;
                            originalPath.getClass();
                            targetPath.getClass();
                            // Opens a LOCK journal record; every exit path below closes it with
                            // fail or finish, in that exact record.
                            long operationId = ComposeRenderKt.begin("LOCK", sessionId, itemId, originalPath, targetPath, null, null);

                            try {
                                // A rename is tried first; when it fails and the source still
                                // exists, the file is copied, checked, recorded in the database,
                                // and only then is the source deleted.
                                if (!src.renameTo(dst)) {
                                    if (!src.exists()) {
                                        DebugLog.trace();
                                        ComposeRenderKt.fail(operationId, "lock3_src_not_exist");
                                        failedFolders.add(mediaFile);
                                        continue;
                                    }
                                    // Rename failed, fall back to copy and delete
                                    ComposeRenderKt.setStatus(operationId, "IO_IN_PROGRESS");
                                    if (!PageTracker.copy(src, dst)) {
                                        DebugLog.trace();
                                        DebugLog.log("VAULT_FIX", "lock3: copy_fail src=" + mediaFile.originalPath);
                                        ComposeRenderKt.fail(operationId, "lock3_copy_fail");
                                        failedFolders.add(mediaFile);
                                        continue;
                                    }
                                    DebugLog.trace();
                                    long srcSize = -1L;
                                    long dstSize = -1L;
                                    try {
                                        srcSize = src.length();
                                        dstSize = dst.length();
                                    } catch (Throwable ignored) {
                                    }

                                    // The copy is accepted only when sizes match and are positive,
                                    // so a 0-byte source fails even after a successful copy; a
                                    // rejected copy is deleted.
                                    if (srcSize <= 0L || dstSize != srcSize) {
                                        DebugLog.log("VAULT_FIX", "lock3: copy_size_mismatch src=" + srcSize + " dst=" + dstSize + " path=" + mediaFile.originalPath);

                                        try {
                                            dst.delete();
                                        } catch (Throwable ignored) {
                                        }

                                        ComposeRenderKt.fail(operationId, "lock3_copy_size_mismatch");
                                        failedFolders.add(mediaFile);
                                        continue;
                                    }

                                    ComposeRenderKt.markMoved(operationId);
                                    // A positive type is negated to mark the record locked; zero
                                    // or negative values are left as they are.
                                    if (mediaFile.type > 0) {
                                        mediaFile.type = 0 - mediaFile.type;
                                    }

                                    // The media database task runs only once per batch, at the
                                    // first file that moves successfully.
                                    if (!hasAndroidDataMove) {
                                        hasAndroidDataMove = true;
                                        VaultFolders.runMediaDbTask();
                                    }

                                    mediaFile.locked = true;
                                    try {
                                        // If the database update throws, the copied file is
                                        // deleted and the locked flag and type are restored, so
                                        // the untouched source stays valid.
                                        VaultFolders.updateItem(mediaFile);
                                    } catch (Throwable dbError) {
                                        ConfigUtils.reportException(dbError);
                                        DebugLog.log("VAULT_FIX", "lock3: db_fail_rollback src=" + mediaFile.originalPath);

                                        try {
                                            dst.delete();
                                        } catch (Throwable ignored) {
                                        }

                                        mediaFile.locked = false;
                                        if (mediaFile.type < 0) {
                                            mediaFile.type = 0 - mediaFile.type;
                                        }

                                        ComposeRenderKt.fail(operationId, "lock3_db_update_fail");
                                        failedFolders.add(mediaFile);
                                        continue;
                                    }

                                    DebugLog.trace();
                                    ComposeRenderKt.markDbUpdated(operationId);
                                    // The source is removed only after the database knows the new
                                    // path. If deletion fails, paths outside /data/ get a
                                    // permission-based delete and are listed if that also fails;
                                    // /data/ paths set the restart notice flag.
                                    if (!src.delete() && src.exists()) {
                                        DebugLog.log("VAULT_FIX", "lock3: src_delete_fail src=" + mediaFile.originalPath);
                                        // Lowercasing with a fixed English locale keeps the prefix
                                        // test independent of the device language.
                                        if (!mediaFile.originalPath.toLowerCase(Locale.ENGLISH).startsWith("/data/")) {
                                            if (!DebugLog.deleteWithPermission(AppContextProvider.appContext(), src)) {
                                                undeletablePaths.add(mediaFile.originalPath);
                                            }
                                        } else {
                                            needsSystemRestart = true;
                                        }
                                    }

                                    ComposeRenderKt.finish(operationId);
                                    ++processedItems;
                                    // Progress is reported directly on this worker thread, not
                                    // posted to the UI thread.
                                    progressCallback.onProgress(processedItems, totalItems);
                                    movedPaths.add(mediaFile.originalPath);
                                    continue;
                                }

                                // Fast path: the rename already moved the file, so only the record
                                // update remains.
                                DebugLog.trace();
                                ComposeRenderKt.markMoved(operationId);
                                mediaFile.locked = true;
                                int origBackupId = mediaFile.type;
                                if (origBackupId > 0) {
                                    mediaFile.type = 0 - origBackupId;
                                }
                                if (!hasAndroidDataMove) {
                                    hasAndroidDataMove = true;
                                    VaultFolders.runMediaDbTask();
                                }

                                try {
                                    VaultFolders.updateItem(mediaFile);
                                } catch (Throwable dbError) {
                                    ConfigUtils.reportException(dbError);
                                    DebugLog.log("VAULT_FIX", "lock3_rn: db_fail_rollback src=" + mediaFile.originalPath);

                                    try {
                                        // On a database failure the file is renamed back to where
                                        // it was and the original type is restored; a failed
                                        // rename back is only logged.
                                        if (!dst.renameTo(src)) {
                                            DebugLog.log("VAULT_FIX", "lock3_rn: rollback_rename_fail src=" + mediaFile.originalPath);
                                        }
                                    } catch (Throwable ignored) {
                                    }

                                    mediaFile.locked = false;
                                    mediaFile.type = origBackupId;
                                    ComposeRenderKt.fail(operationId, "lock3_rn_db_update_fail");
                                    failedFolders.add(mediaFile);
                                    continue;
                                }

                                DebugLog.trace();
                                ComposeRenderKt.markDbUpdated(operationId);
                                ComposeRenderKt.finish(operationId);
                                ++processedItems;
                                progressCallback.onProgress(processedItems, totalItems);
                                movedPaths.add(mediaFile.originalPath);
                            } catch (Exception error) {
                                error.getMessage();
                                DebugLog.trace();
                                error.printStackTrace();
                                ComposeRenderKt.fail(operationId, "lock3_exception_" + error.getClass().getSimpleName());
                                ConfigUtils.reportException(error);
                                failedFolders.add(mediaFile);
                            }
                        }
                    }

                    // A media scan runs for the original paths of the files that moved, so the
                    // system media index sees that they are gone.
                    ComposeRenderKt.scanFiles(AppContextProvider.appContext(), movedPaths);
                    // Success needs at least one item that is not in the failure list; an empty
                    // batch gives 0 < 0, so it is reported as failure code 2.
                    if (failedFolders.size() < totalItems) {
                        FolderPreferences reminderStore = MediaUtils2.getPrefs(AppContextProvider.appContext());
                        if (reminderStore != null) {
                            // The private reminder flag is reset after any successful move.
                            reminderStore.putBoolean("has_set_private_reminder", false);
                        }
                    } else {
                        AppContextProvider.getExecutor().execute(new ProgressNotifier(progressCallback, (byte) 2));
                        return;
                    }

                    PreviewDialogs.markPreventTipsShown(AppContextProvider.appContext());
                    StringBuilder feedback = new StringBuilder();
                    if (needsSystemRestart) {
                        if (feedback.length() > 0) {
                            feedback.append("\n\n");
                        }
                        feedback.append(AppContextProvider.appContext().getString(2131886417));
                    }

                    failedFolders.size();
                    feedback.length();
                    // Runs blocking folder database command 12 once per batch after the moves.
                    ListUtils.performBlocking(MediaUtils2.getFolderDao(AppContextProvider.appContext()).database, false, true, new QueryDispatcher((byte) 12));
                    // The group's view type is made negative and saved: 0 becomes -1000, 3 becomes
                    // -3, and a value already negative is saved unchanged.
                    int order = fileGroup.viewType;
                    if (order == 0) {
                        fileGroup.viewType = -1000;
                        VaultFolders.saveFolderOrder(fileGroup.id, fileGroup.viewType);
                    } else if (order > 0) {
                        fileGroup.viewType = 0 - order;
                        VaultFolders.saveFolderOrder(fileGroup.id, fileGroup.viewType);
                    } else {
                        VaultFolders.saveFolderOrder(fileGroup.id, fileGroup.viewType);
                    }

                    // Success is reported through the shared executor before the backup starts.
                    AppContextProvider.getExecutor().execute(new ProgressNotifier(progressCallback, (byte) 1));
                    ArrayList lockedItems = new ArrayList();
                    Iterator groupIterator = folderIdMap.values().iterator();
                    while (groupIterator.hasNext()) {
                        lockedItems.addAll((List) groupIterator.next());
                    }
                    // Failed records are removed by equality, leaving only locked items, including
                    // any null entries, for the backup.
                    lockedItems.removeAll(failedFolders);
                    VaultBackup backup = VaultBackup.INSTANCE;
                    // The backup gets its own copy of the list and runs on a separate priority
                    // thread, so this runnable does not wait for it.
                    new PriorityThread(new BackupTask(new ArrayList(lockedItems), (byte) 0)).start();
                } catch (Exception e) {
                    // Any exception outside the per-file handling reports failure code 2 and ends
                    // the job.
                    AppContextProvider.getExecutor().execute(new ProgressNotifier(progressCallback, (byte) 2));
                    return;
                }
                break;
            }
            // Blocks on the work's future to learn its result, then reports it to the processor
            // under the work's generational id.
            case 2: {
                androidx.work.impl.Processor listenerManager = (androidx.work.impl.Processor) this.one;
                com.google.common.util.concurrent.ListenableFuture response = (com.google.common.util.concurrent.ListenableFuture) this.two;
                androidx.work.impl.WorkerWrapper task = (androidx.work.impl.WorkerWrapper) this.three;

                // If the wait is interrupted or the future failed, the result stays true instead
                // of propagating the exception.
                boolean isExist = true;
                try {
                    isExist = (Boolean) response.get();
                } catch (InterruptedException | ExecutionException e) {
                }

                // The processor drops the finished work and tells its execution listeners.
                listenerManager.onExecuted(task.getWorkGenerationalId(), isExist);

                break;
            }
            case 3:
                break;

            case 4: {
                break;
            }
            case 5: {
                break;
            }
            case 6: {
                break;
            }
            case 7: {
                // Downloads the URL in slot two into the directory in slot three, reporting
                // progress, completion or error through the downloader's handler.
                ThemeDownloadActivity themeActivity = (ThemeDownloadActivity) this.one;
                String downloadUrl = (String) this.two;
                String fileName = (String) this.three;
                ThemeDownloader downloader = themeActivity.downloader;
                if (downloader != null) {
                    fileName.getClass();
                    // The saved file name is the part of the URL after the position returned by
                    // StringSearch.lastIndexOf.
                    String downloadFileName = downloadUrl.substring(StringSearch.lastIndexOf(downloadUrl, StringUtils.decodeString("", ""), 0, 6) + 1);
                    Handler handler = (Handler) downloader.handler;
                    InputStream inputStream = null;

                    try {
                        // running is set before connecting; the finally block clears both running
                        // and cancelled whether the download succeeds, fails or is cancelled.
                        downloader.running = true;
                        URLConnection connection = downloader.openConnection(downloadUrl);
                        downloader.connection = connection;
                        // The content length is read once and later used as the divisor for
                        // percentages.
                        int contentLength = connection.getContentLength();
                        URLConnection current = (HttpURLConnection) downloader.connection;
                        current.getClass();
                        inputStream = current.getInputStream();
                        File directory = new File(fileName);
                        if (!directory.exists()) {
                            directory.mkdirs();
                        }

                        File target = new File(directory, downloadFileName);
                        // Any file already at the target name is deleted first, so the download
                        // never appends to old data.
                        if (target.exists()) {
                            target.delete();
                        }

                        outputStream = new FileOutputStream(target);
                        byte[] buffer = new byte[2048];
                        int totalRead = 0;

                        // The cancel flag is checked after every read; at end of stream,
                        // completion is posted only when not cancelled and the file exists.
                        while (true) {
                            int bytesRead = inputStream.read(buffer);
                            boolean cancel = downloader.cancelled;
                            if (bytesRead == -1) {
                                if (!cancel) {
                                    File downloaded = new File(fileName, downloadFileName);
                                    if (downloaded.exists()) {
                                        handler.post(new DispatchTask3(downloader, downloaded, (byte) 1));
                                    }
                                }
                                break;
                            }

                            // A cancel disconnects and throws, so cancellation goes through the
                            // same catch path and posts the error task.
                            if (cancel) {
                                HttpURLConnection activeConnection = (HttpURLConnection) downloader.connection;
                                if (activeConnection != null) {
                                    activeConnection.disconnect();
                                }
                                throw new SocketException(StringUtils.decodeString("", ""));
                            }

                            totalRead += bytesRead;
                            // Example: 1024 of 4096 bytes read gives 25; the float division avoids
                            // integer truncation to 0 before scaling.
                            int percent = (int) ((float) totalRead / contentLength * 100.0F);
                            // Progress is posted before the chunk is written to disk.
                            handler.post(new ProgressUpdate(downloader, percent, totalRead, contentLength));
                            outputStream.write(buffer, 0, bytesRead);
                        }
                    } catch (Exception e) {
                        String message = e.getMessage();
                        DebugLog.log(StringUtils.decodeString("", "") + message + " " + e);
                        e.printStackTrace();
                        // Errors go to the handler as a task holding the downloader and the
                        // exception.
                        handler.post(new TaskRunnable2(downloader, e));
                    } finally {
                        // Resetting the flags in finally leaves the downloader ready for the next
                        // download even after an exception.
                        downloader.cancelled = false;
                        downloader.running = false;

                        // Each stream is closed on its own, with failures ignored, so one failed
                        // close does not stop the other.
                        if (outputStream != null) {
                            try {
                                outputStream.close();
                            } catch (Exception ignored) {
                            }
                        }

                        if (inputStream != null) {
                            try {
                                inputStream.close();
                            } catch (Exception ignored) {
                            }
                        }
                    }
                }

                break;
            }
            case 8:
                loadVideoSize();
                break;
            case 9:
                finishUnhide();
                break;
            case 10:
                // Hands the view container and the third slot to a static helper of the first
                // slot's class.
                Z3.a((Z3) this.one, (ViewGroup) this.two, (Jq) this.three);
                break;
            case 11:
                loadImage();
                break;
            case 12:
                // Forwards an identifier result as a JSON object and an Error to a static helper;
                // both may come from the caller as given.
                com.inmobi.media.an.b((InMobiUnifiedIdInterface) this.one, (JSONObject) this.two, (Error) this.three);
                break;
            case 13: {
                break;
            }
            case 14:
                applyWidgetUpdate();
                break;
            case 15:
                scheduleResolve();
                break;
            case 16:
                completeResolve();
                break;
            case 17:
                ((MolocoUnityLoadCallback) one)
                        .onAdLoadFailed((String) this.two, ((MolocoAdError.AdCreateError) this.three).toString());
                break;
            case 18:
                notifyAdLoadFailed();
                break;
            case 19:
                bindImageView();
                break;
            case 20:
                loadVideo();
                break;
            case 21:
                bindInterstitial();
                break;
            case 22:
                bindNativeAd();
                break;
            case 23:
                bindBannerAd();
                break;
            case 24:
                bindBannerError();
                break;
            case 25:
                dispatchCallback();
                break;
            case 26:
                refreshMemoryCache();
                break;
            case 27:
                applyWebAssetCache();
                break;
            default:
                // Every kind without its own case ends here, so an unexpected code casts the slots
                // to these types and fails if they do not match.
                com.inmobi.media.ub.a((Ej) this.one, (com.inmobi.media.ub) this.two, (String) this.three);
                break;
        }
    }
}
