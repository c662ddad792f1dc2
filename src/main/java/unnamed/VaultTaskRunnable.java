/*
 * Runs one of many unrelated jobs, chosen by the type byte, with its inputs held in four untyped
 * slots that each branch casts to the types it expects. The two largest jobs move media files. One
 * moves them into the vault directory (type 3, moveFilesToVault) and the other moves them back out
 * to their original or a public folder (type 2). Both record each step through ComposeRenderKt,
 * update the media database and report progress and results through LockApplication.post. Other
 * types load ads, bundle a measurement event for a callback, open a submenu, log analytics, start
 * an animation or an activity, and unregister a broadcast receiver. The constructor used decides
 * which argument lands in which slot, so a caller must match the slots that its type's branch
 * reads.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteException;
import android.media.MediaScannerConnection;
import android.os.Build;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.MimeTypeMap;

import androidx.documentfile.provider.DocumentFile;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkDatabase_Impl;

import applock.lockapps.fingerprint.password.locker.base.LockApplication;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.internal.client.zzeh;
import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.ads.internal.util.zze;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nonagon.signalgeneration.zzq;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.zzbeu;
import com.google.android.gms.internal.ads.zzbew;
import com.google.android.gms.internal.ads.zzbhh;
import com.google.android.gms.internal.ads.zzbho;
import com.google.android.gms.internal.ads.zzbhq;
import com.google.android.gms.internal.ads.zzbhr;
import com.google.android.gms.internal.ads.zzbht;
import com.google.android.gms.internal.ads.zzbid;
import com.google.android.gms.internal.ads.zzbtd;
import com.google.android.gms.internal.ads.zzcaq;
import com.google.android.gms.internal.ads.zzcdj;
import com.google.android.gms.internal.ads.zzcdu;
import com.google.android.gms.internal.ads.zzcgo;
import com.google.android.gms.internal.ads.zzeae;
import com.google.android.gms.internal.measurement.zzacb;
import com.google.android.gms.internal.measurement.zzadp;
import com.google.android.gms.internal.measurement.zzaeh;
import com.google.android.gms.internal.measurement.zzcs;
import com.google.android.gms.internal.measurement.zzhz;
import com.google.android.gms.internal.measurement.zzib;
import com.google.android.gms.internal.measurement.zzic;
import com.google.android.gms.internal.measurement.zzid;
import com.google.android.gms.internal.measurement.zzxp;
import com.google.android.gms.internal.measurement.zzxs;
import com.google.android.gms.internal.measurement.zzzf;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzbc;
import com.google.android.gms.measurement.internal.zzbh;
import com.google.android.gms.measurement.internal.zzfy;
import com.google.android.gms.measurement.internal.zzgb;
import com.google.android.gms.measurement.internal.zzgh;
import com.google.android.gms.measurement.internal.zzgu;
import com.google.android.gms.measurement.internal.zzjd;
import com.google.android.gms.measurement.internal.zzlj;
import com.google.android.gms.measurement.internal.zzls;
import com.google.android.gms.measurement.internal.zznl;
import com.google.android.gms.measurement.internal.zzom;
import com.google.android.gms.measurement.internal.zzoo;
import com.google.android.gms.measurement.internal.zzoq;
import com.google.android.gms.measurement.internal.zzpg;
import com.google.android.gms.measurement.internal.zzpj;
import com.google.android.gms.measurement.internal.zzpk;
import com.google.android.gms.measurement.internal.zzpp;
import com.google.android.gms.measurement.internal.zzr;
import com.moloco.sdk.acm.db.MetricsDb_Impl;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Level;
import androidx.work.impl.utils.futures.SettableFuture;

public final class VaultTaskRunnable implements Runnable {

    /**
     * Selects the branch in run(). A value with no branch of its own reaches a break and does
     * nothing.
     */
    public final byte type;

    /**
     * Argument slots. What each one holds depends on type: a callback, a list, a Context and so
     * on. A wrong object in a slot fails with ClassCastException only when run() casts it.
     */
    public final Object fourth;

    public final Object third;

    public final Object second;

    public final Object first;

    /**
     * Stores the arguments in slot order: arg1 to first, arg2 to second, arg3 to third and arg4 to
     * fourth. z is never read. Having it gives this constructor a signature distinct from the
     * five-argument one below.
     */
    public VaultTaskRunnable(Object arg1, Object arg2, Object arg3, Object arg4, byte i, boolean z) {
        this.type = i;
        this.first = arg1;
        this.second = arg2;
        this.third = arg3;
        this.fourth = arg4;
    }

    /**
     * Rotates the arguments: arg1 goes to fourth and arg2..arg4 go to first..third. Example: case
     * 16 builds (vm2, event, appId, bundleCallback, 22), which gives fourth=vm2, first=event,
     * second=appId and third=bundleCallback. These are exactly the slots that sendEventToBundle
     * casts.
     */
    public VaultTaskRunnable(Object arg1, Object arg2, Object arg3, Object arg4, byte i) {
        this.type = i;
        this.fourth = arg1;
        this.first = arg2;
        this.second = arg3;
        this.third = arg4;
    }

    /**
     * Fixes type at 18. requireNonNull throws NullPointerException on a null zzljVar before fourth
     * is assigned, so no instance is built with an empty fourth slot.
     */
    public VaultTaskRunnable(zzlj zzljVar, AtomicReference atomicReference, String str, String str2) {
        this.type = (byte) 18;
        this.first = atomicReference;
        this.second = str;
        this.third = str2;
        Objects.requireNonNull(zzljVar);
        this.fourth = zzljVar;
    }

    /**
     * Moves media into the vault. The slots hold: first, a map from folder name to items; second,
     * a set of paths to skip, which also collects the source paths that were moved; third, the
     * FolderSink that receives progress and results; fourth, an optional holder whose secondary
     * AtomicBoolean requests cancellation. Each item is renamed, or else copied and size-checked,
     * into the vault directory, and only then inserted into the database. A database failure
     * undoes the file move for that item.
     */
    private final void moveFilesToVault() {
        Object executor = VaultFolders.executor;
        AppContextProvider.appContext().getApplicationContext();
        Map<String, List<MediaItem2>> mediaSrcLess = (Map) this.first;
        Set<String> excludePath = (Set) this.second;
        FolderSink privateVideoCallBack = (FolderSink) this.third;
        MultiAdapter rewardedAdListProvider2 = (MultiAdapter) this.fourth;
        DebugLog.log("addPrivateVideoInternal2");
        BaseHolder prefs = VaultPreferences.getInstance();
        Context appContext = AppContextProvider.appContext();
        // Increments the persisted "import_count" by one, reading 0 when it was never stored.
        prefs.writeInt(prefs.readInt(0, appContext, "import_count") + 1, appContext, "import_count");
        VaultFolders.runMediaDbTask();
        ListUtils.performBlocking(MediaUtils2.getFolderDao(AppContextProvider.appContext()).database, false, true, new QueryDispatcher((byte) 12));

        List<MediaItem2> failedItems = new ArrayList<>(0);
        List<String> undeletedPaths = new ArrayList<>(0);
        // Success counting starts from the size of the skip set, so the progress posted to the
        // callback includes those paths. Example: with 2 paths already excluded, the first item
        // moved posts 3 against size2.
        int successCount = excludePath == null ? 0 : excludePath.size();
        Map<String, List<MediaItem2>> itemsByFolder = new HashMap<>();
        Set<Long> newFolderIds = new HashSet<>();
        int size2 = 0;

        for (String folder : mediaSrcLess.keySet()) {
            Object existingFolder = null;
            // Any error in the folder lookup is swallowed and leaves existingFolder null. The
            // folder is then handled as newly created and may be removed in the cleanup below.
            try {
                FolderDao folderDao = MediaUtils2.getFolderDao(AppContextProvider.appContext());
                existingFolder = (PrivateFolder) ListUtils.performBlocking(folderDao.database, true, false, new DatabaseQuery(folder, (byte) 13));
            } catch (Throwable ignored) {
            }
            long folderId = MediaUtils2.getFolderDao(AppContextProvider.appContext()).getFolderId(folder);
            // A negative id means the folder could not be resolved. Its items are dropped without
            // being counted, moved or reported as failed.
            if (folderId < 0L) {
                continue;
            }
            // Folders created just now are remembered so empty ones can be removed afterwards
            if (existingFolder == null) {
                newFolderIds.add(folderId);
            }

            List<MediaItem2> folderItems = new ArrayList<>();
            for (MediaItem2 jbVar : mediaSrcLess.get(folder)) {
                // Reads as (excluded) OR (file missing). An item is skipped when its path is in
                // the skip set or no longer exists on disk.
                if (excludePath != null && excludePath.contains(jbVar.path) || !LogFormat.fileExists(jbVar.path)) {
                    continue;
                }
                folderItems.add(jbVar);
            }

            // Only folders with at least one surviving item are kept. size2 ends as the total
            // number of surviving items, and it is the denominator for progress and the yardstick
            // for "everything failed" below.
            if (!folderItems.isEmpty()) {
                size2 = folderItems.size() + size2;
                itemsByFolder.put(folder, folderItems);
            }
        }

        // The set must be non-null because moved source paths are added to it and it is handed to
        // ImportResultTask.
        if (excludePath == null) {
            excludePath = new HashSet<>();
        }

        List<String> lockedPaths = new ArrayList<>();
        // One id shared by every record started in this run, so all steps of one import can be
        // grouped.
        String id = ComposeRenderKt.generateId();
        boolean isDataPathBlocked = false;
        int processedCount = 0;
        // The label lets a cancellation break out of both the folder loop and the item loop at
        // once.
        label16:
        for (String str11 : itemsByFolder.keySet()) {
            long folderId = MediaUtils2.getFolderDao(AppContextProvider.appContext()).getFolderId(str11);
            for (MediaItem2 cVar : itemsByFolder.get(str11)) {
                // Cancellation is checked before each item. onCancelled gets the items started so
                // far and size2. The remaining items are left in place, but cleanup, scanning and
                // the result still run.
                if (rewardedAdListProvider2 != null && ((AtomicBoolean) rewardedAdListProvider2.secondary).get()) {
                    rewardedAdListProvider2.onCancelled(processedCount, size2);
                    break label16;
                }

                processedCount++;
                cVar.folderId = folderId;
                cVar.folderName = str11;
                String str12 = cVar.path;
                cVar.originalPath = str12;
                // The vault copy lives in BackupStorage.getVaultDir() under the name
                // PageTracker.vaultName derives from the original path. originalPath keeps the old
                // location for rollback and unlocking.
                cVar.setPath(new File(BackupStorage.getVaultDir(), PageTracker.vaultName(str12)).getAbsolutePath());

                // A positive type is negated before the item is stored, for example 2 becomes -2.
                // Zero and negative values are left as they are.
                if (cVar.type > 0) {
                    cVar.type = 0 - cVar.type;
                }

                File srcFile = new File(cVar.originalPath);
                File dstFile = new File(cVar.path);
                // Opens a "LOCK" record for this item. The record is advanced with markMoved and
                // markDbUpdated and closed with either finish or fail, so each exit path below
                // ends it exactly once.
                long lock1Id = ComposeRenderKt.begin("LOCK", id, cVar.id, cVar.originalPath, cVar.path, null, null);

                try {
                    // Fast path. A rename within the same volume moves the file without copying.
                    // If the database insert then fails, the file is renamed back so it is not
                    // left in the vault without a row.
                    if (srcFile.renameTo(dstFile)) {
                        DebugLog.trace();
                        ComposeRenderKt.markMoved(lock1Id);
                        cVar.locked = true;
                        try {
                            VaultFolders.insertMedia(cVar);
                        } catch (Throwable cause) {
                            ConfigUtils.reportException(cause);
                            DebugLog.log("VAULT_FIX", "lock1_rn: db_fail_rollback src=" + cVar.originalPath);
                            try {
                                if (!dstFile.renameTo(srcFile)) {
                                    DebugLog.log("VAULT_FIX", "lock1_rn: rollback_rename_fail src=" + cVar.originalPath);
                                }
                            } catch (Throwable ignored) {
                            }
                            cVar.locked = false;
                            ComposeRenderKt.fail(lock1Id, "lock1_rn_db_update_fail");
                            failedItems.add(cVar);
                            // The item counts as failed and skips the success bookkeeping.
                            continue;
                        }

                        DebugLog.trace();
                        ComposeRenderKt.markDbUpdated(lock1Id);
                        ComposeRenderKt.finish(lock1Id);
                        successCount++;

                        LockApplication lockApp3 = AppContextProvider.lockApplication();
                        lockApp3.post(new ImportProgressTask(privateVideoCallBack, successCount, size2));
                        // The source path is recorded so the caller can tell which originals were
                        // taken into the vault.
                        excludePath.add(srcFile.getAbsolutePath());
                        lockedPaths.add(cVar.originalPath);
                        continue;
                    }

                    // After a failed rename, a source that no longer exists is not copied; the
                    // item simply fails.
                    if (!srcFile.exists()) {
                        ComposeRenderKt.fail(lock1Id, "lock1_src_not_exist");
                        failedItems.add(cVar);
                        continue;
                    }

                    // Rename failed (e.g. another volume): copy, verify the size, then delete the source
                    ComposeRenderKt.setStatus(lock1Id, "IO_IN_PROGRESS");
                    if (!PageTracker.copy(srcFile, dstFile)) {
                        DebugLog.log("VAULT_FIX", "lock1: copy_fail src=" + cVar.originalPath);
                        ComposeRenderKt.fail(lock1Id, "lock1_copy_fail");
                        failedItems.add(cVar);
                        continue;
                    }
                    DebugLog.trace();

                    // Lengths default to -1, so an error while reading them fails the size check
                    // below.
                    long srcLen = -1L;
                    long dstLen = -1L;
                    try {
                        srcLen = srcFile.length();
                        dstLen = dstFile.length();
                    } catch (Throwable ignored) {
                    }

                    // Rejects a zero-length source as well as a mismatch: a 0-byte file fails even
                    // when the copy is also 0 bytes. The partial or empty copy is deleted, and the
                    // source stays where it was.
                    if (srcLen <= 0L || dstLen != srcLen) {
                        DebugLog.log("VAULT_FIX", "lock1: copy_size_mismatch src=" + srcLen + " dst=" + dstLen + " path=" + cVar.originalPath);
                        try {
                            dstFile.delete();
                        } catch (Throwable ignored) {
                        }
                        ComposeRenderKt.fail(lock1Id, "lock1_copy_size_mismatch");
                        failedItems.add(cVar);
                        continue;
                    }

                    // The copy is committed to the database before the source is deleted. If the
                    // insert fails, only the copy is removed and the original is still intact.
                    ComposeRenderKt.markMoved(lock1Id);
                    cVar.locked = true;
                    try {
                        VaultFolders.insertMedia(cVar);
                    } catch (Throwable cause) {
                        ConfigUtils.reportException(cause);
                        DebugLog.log("VAULT_FIX", "lock1: db_fail_rollback src=" + cVar.originalPath);
                        try {
                            dstFile.delete();
                        } catch (Throwable ignored) {
                        }
                        cVar.locked = false;
                        ComposeRenderKt.fail(lock1Id, "lock1_db_update_fail");
                        failedItems.add(cVar);
                        continue;
                    }

                    DebugLog.trace();
                    ComposeRenderKt.markDbUpdated(lock1Id);

                    // The source is deleted only after its row exists. If deletion fails and the
                    // file is still present, paths starting with /data/ (compared
                    // case-insensitively) set isDataPathBlocked. Other paths get a second try
                    // through DebugLog.deleteFile and are collected in undeletedPaths if that also
                    // fails. Either way the item still counts as locked.
                    if (!srcFile.delete() && srcFile.exists()) {
                        DebugLog.log("VAULT_FIX", "lock1: src_delete_fail src=" + cVar.originalPath);
                        if (!cVar.originalPath.toLowerCase(Locale.ENGLISH).startsWith("/data/")) {
                            if (!DebugLog.deleteFile(AppContextProvider.appContext(), srcFile)) {
                                undeletedPaths.add(cVar.originalPath);
                            }
                        } else {
                            isDataPathBlocked = true;
                        }
                    }

                    ComposeRenderKt.finish(lock1Id);
                    excludePath.add(srcFile.getAbsolutePath());
                    successCount++;

                    AppContextProvider.lockApplication().post(new ImportProgressTask(privateVideoCallBack, successCount, size2));
                    lockedPaths.add(cVar.originalPath);
                } catch (Exception e) {
                    e.printStackTrace();
                    ComposeRenderKt.fail(lock1Id, "lock1_exception_".concat(e.getClass().getSimpleName()));
                    ConfigUtils.reportException(e);
                }
            }
        }

        // Folders created during this run that ended up with no media row are deleted. They are
        // found by checking against every folder id the media table still uses. Errors here are
        // only logged and do not affect the result.
        if (!newFolderIds.isEmpty()) {
            try {
                List usedFolderIds = MediaUtils2.getMediaDao(AppContextProvider.appContext()).getAllFolderIds();
                HashSet hashSet = new HashSet<>(usedFolderIds);
                ArrayList<Long> arrayList = new ArrayList<>();
                for (Long orphanFolderId : newFolderIds) {
                    if (orphanFolderId != null && !hashSet.contains(orphanFolderId)) {
                        arrayList.add(orphanFolderId);
                    }
                }

                if (!arrayList.isEmpty()) {
                    MediaUtils2.getFolderDao(AppContextProvider.appContext()).deleteFolders(arrayList);
                    arrayList.size();
                    arrayList.toString();
                    DebugLog.trace();
                }
            } catch (Throwable cause2) {
                DebugLog.log("VAULT_FIX", "lock_cleanup: exception=" + cause2.getClass().getSimpleName() + ":" + cause2.getMessage());
            }
        }

        // Only the original paths of items that were actually moved are passed to scanFiles.
        ComposeRenderKt.scanFiles(AppContextProvider.appContext(), lockedPaths);

        // True when at least one surviving item did not fail. With no surviving items, size2 is 0,
        // the test is false and the callback gets the error message instead.
        if (failedItems.size() < size2) {
            FolderPreferences vaultDataManager2 = MediaUtils2.getPrefs(AppContextProvider.appContext());
            if (vaultDataManager2 != null) {
                vaultDataManager2.putBoolean("has_set_private_reminder", false);
            }

            PreviewDialogs.markPreventTipsShown(AppContextProvider.appContext());

            if (!undeletedPaths.isEmpty()) {
                privateVideoCallBack.onDeleteFailed(undeletedPaths);
            }

            // The message stays null unless a /data/ source could not be deleted. In that case it
            // holds that one string resource.
            StringBuilder sb = new StringBuilder();
            if (isDataPathBlocked) {
                if (sb.length() > 0) {
                    sb.append("\n\n");
                }
                sb.append(AppContextProvider.appContext().getString(2131886417));
            }

            int size = failedItems.size();
            String message = null;
            if (sb.length() > 0) {
                message = sb.toString();
            }
            // Hands the callback the skip set, which now includes the moved sources, together with
            // the success count, the failure count, the optional message and the /data/ flag.
            AppContextProvider.lockApplication().post(new ImportResultTask(privateVideoCallBack, excludePath, successCount, size, message, isDataPathBlocked));

            // The backup list holds every surviving item minus failedItems. Items that threw an
            // exception, and items never reached because of cancellation, are therefore still
            // included. The backup task runs on its own PriorityThread so this method returns
            // without waiting for it.
            List<MediaItem2> mediaList = new ArrayList<>();
            for (List<MediaItem2> items : itemsByFolder.values()) {
                mediaList.addAll(items);
            }

            mediaList.removeAll(failedItems);

            BackupService backupService = BackupService.INSTANCE;
            ArrayList<MediaItem2> mediaItems = new ArrayList<>(mediaList);
            BackupTask dj = new BackupTask(mediaItems, (byte) 0);
            new PriorityThread(dj).start();
        } else {
            // Every surviving item failed, or none survived the filter, so only a string resource
            // message is posted to the callback.
            String string = AppContextProvider.appContext().getString(2131886896);
            AppContextProvider.lockApplication().post(new MessageTask(privateVideoCallBack, string, (byte) 14));
        }
    }

    private final void openCacheEntry() {
        throw new UnsupportedOperationException("play-services-ads internals");
    }

    private final void sendQueuedUploadBatches() {
        throw new UnsupportedOperationException("play-services-measurement internals");
    }

    private final void saveDefaultEventParams() {
        throw new UnsupportedOperationException("play-services-measurement internals");
    }

    /**
     * Sends one event to bundle and hands the result to the callback in third. The slots come from
     * the type 22 instance scheduled in case 16: third is the callback, fourth the zznl, first the
     * zzbh event and second the app id. bArr2 stays null when vm.e is null or s2 throws
     * RemoteException, so in those cases the callback receives null.
     */
    private final void sendEventToBundle() {
        zzcs rVar = (zzcs) this.third;
        zznl vm = (zznl) this.fourth;
        com.google.android.gms.measurement.internal.zzic b = (com.google.android.gms.measurement.internal.zzic) vm.b;
        byte[] bArr2 = null;
        try {
            zzgb fhVar = vm.e;
            if (fhVar == null) {
                zzgu G = b.f;
                com.google.android.gms.measurement.internal.zzic.h(G);
                G.g.a("Discarding data. Failed to send event to service to bundle");
            } else {
                // D0 runs only after s2 has returned normally.
                bArr2 = fhVar.s2((zzbh) this.first, (String) this.second);
                vm.D0();
            }
        } catch (RemoteException e) {
            zzgu G2 = b.f;
            com.google.android.gms.measurement.internal.zzic.h(G2);
            G2.g.b(e, "Failed to send event to the service to bundle");
        } finally {
            // The callback always receives a result, even when sending failed
            zzpp utils = b.i;
            com.google.android.gms.measurement.internal.zzic.f(utils);
            utils.f1(rVar, bArr2);
        }
    }

    private final void requestTriggerUris() {
        throw new UnsupportedOperationException("play-services-measurement internals");
    }

    private final void getUploadBatches() {
        throw new UnsupportedOperationException("play-services-measurement internals");
    }

    private final void logAutoEvent() {
        throw new UnsupportedOperationException("play-services-measurement internals");
    }

    /**
     * Dispatches on type. Each branch casts the slots it needs and returns. Types without a branch
     * of their own, and any unmatched value, fall to a break and end without doing anything.
     */
    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                // Slots: fourth is a MultiplexCallback whose target is the popup host, first is
                // the popup to close (may be null), second is the menu item and third is the
                // controller that opens it.
                CascadingPopup popupHost = (CascadingPopup) ((MultiplexCallback) this.fourth).target;
                androidx.appcompat.view.menu.MenuItemImpl menuItemImpl = (androidx.appcompat.view.menu.MenuItemImpl) this.second;
                CascadingMenuEntry popup = (CascadingMenuEntry) this.first;
                if (popup != null) {
                    // skipClose is true only while close(false) runs and is reset right after, so
                    // the host sees the flag only during this close.
                    popupHost.skipClose = true;
                    popup.menu.close(false);
                    popupHost.skipClose = false;
                }
                // The item's action is performed, with flag 4, only when the item is both enabled
                // and has a submenu. Otherwise the branch only closes the popup.
                if (menuItemImpl.isEnabled() && menuItemImpl.hasSubMenu()) {
                    AnimationController slideInRightTransitionController = (AnimationController) this.third;
                    slideInRightTransitionController.performItemAction(menuItemImpl, null, 4);
                }
                return;
            }
            case 1: {
                String str = (String) this.second;
                Context context = (Context) this.first;
                // A null Context skips both events.
                if (context != null) {
                    try {
                        // The detailed event is logged only when str equals neither of the two
                        // decoded values. Any exception while building it is swallowed, so the
                        // second logEvent below still runs.
                        if (!TextUtils.equals(str, StringUtils.decodeString("", ""))
                                && !TextUtils.equals(str, StringUtils.decodeString("", ""))) {
                            String str2 = StringUtils.decodeString("", "");
                            AppLockManager.getInstance(context);
                            // The status depends on the subscription. When subscribed, it depends
                            // on whether the stored "is_trial_subscription" flag is 1; the flag
                            // reads as -1 when it was never stored. When not subscribed, str2 is
                            // used.
                            String status = AppLockManager.isSubscribed(context)
                                    ? VaultPreferences.getInstance().readInt(-1, context, "is_trial_subscription") == 1
                                    ? StringUtils.decodeString("", "") : StringUtils.decodeString("", "") : str2;
                            Bundle bundle = new Bundle();
                            bundle.putString(StringUtils.decodeString("", ""), status);
                            bundle.putString(StringUtils.decodeString("", ""), CountryUtil.getCountry(context));
                            bundle.putString(StringUtils.decodeString("", ""), str);
                            bundle.putString(StringUtils.decodeString("", ""), (String) this.third);
                            Analytics.logEvent(LockApplication.instance, StringUtils.decodeString("", ""), bundle, true);
                        }
                    } catch (Exception ignored) {
                    }

                    Analytics.logEvent(StringUtils.decodeString("", ""), StringUtils.decodeString("", ""), (String) this.fourth);
                }
                return;
            }
            case 2: {
                // Slots: first is the list of LockedMedia to restore, second an optional
                // cancellation holder, third an optional list of items to skip, and fourth the
                // holder that can ask for storage access. The list is copied first, so later
                // changes to the caller's list do not affect this run.
                ConfigHolder2 videoDataHolder = (ConfigHolder2) this.fourth;
                MultiAdapter rewardedAdListProvider = (MultiAdapter) this.second;
                List sourceList = (List) this.first;

                ArrayList srcList = new ArrayList<>(sourceList);
                int total = srcList.size();
                ArrayList failedList = new ArrayList<>(0);
                ArrayList inlineSuccessList = new ArrayList<>(0);
                Object executor = VaultFolders.executor;
                AppContextProvider.appContext().getApplicationContext();

                DebugLog.log("VAULT_FIX", "unlock: begin total=" + total);

                ArrayList<String> scanPaths = new ArrayList<>();
                HashSet folderIds = new HashSet<>();
                // The folder names of all items are merged into the persisted "ever_shown_folders"
                // set before any file is touched.
                int prog = srcList.size();
                for (int i = 0; i < prog; i++) {
                    folderIds.add(((LockedMedia) srcList.get(i)).folderName);
                }

                HashSet es = MediaUtils2.getPrefs(AppContextProvider.appContext()).getShownFolders();
                es.addAll(folderIds);
                MediaUtils2.getPrefs(AppContextProvider.appContext()).putStringSet("ever_shown_folders", es);
                int totalToUnlock = srcList.size();
                ArrayList processedList = new ArrayList<>(totalToUnlock);
                String timeIdentifier = ComposeRenderKt.generateId();
                int copiedCount = 0;
                int succCount = 0;
                boolean hasSdSuccessItem = false;
                String sdTargetPath = null;
                for (int j = 0; j < totalToUnlock; j++) {
                    LockedMedia file = (LockedMedia) srcList.get(j);
                    // Cancellation is checked before each item. succCount counts items started,
                    // not items restored, so total minus succCount is the number skipped by
                    // cancellation.
                    if (rewardedAdListProvider != null && ((AtomicBoolean) rewardedAdListProvider.secondary).get()) {
                        rewardedAdListProvider.onCancelled(succCount, totalToUnlock);
                        break;
                    }
                    succCount++;
                    processedList.add(file);

                    List lockFailedList = (List) this.third;
                    // Items in the third list are neither restored nor marked failed. They stay in
                    // processedList and so reach the batch database pass after the loop.
                    if (lockFailedList == null || !lockFailedList.contains(file)) {
                        String dstRelativePath = file.originalPath;
                        long ownerCode = file.mediaId;
                        // An item missing either path skips every move branch and is marked
                        // failed.
                        if (dstRelativePath != null && file.vaultPath != null) {
                            File srcFile = new File(file.vaultPath);
                            long unlock1Id = ComposeRenderKt.begin("UNLOCK", timeIdentifier, file.recordId, file.vaultPath, file.originalPath, null, null);

                            File dstFile = new File(file.originalPath);
                            File dstParent = dstFile.getParentFile();
                            // First try: make sure the original parent directory exists, then
                            // rename the vault file back to its original path. This is the only
                            // branch that increments copiedCount and posts an UpdateRunnable with
                            // progress.
                            if (dstParent != null && (dstParent.exists() || dstParent.mkdirs())) {
                                dstFile = new File(file.originalPath);
                                if (srcFile.renameTo(dstFile)) {
                                    ComposeRenderKt.markMoved(unlock1Id);
                                    scanPaths.add(dstFile.getAbsolutePath());
                                    try {
                                        MediaItem2 VG_10 = file.toMediaItem();
                                        VG_10.setPath(file.originalPath);
                                        VG_10.locked = false;
                                        VaultFolders.insertMedia(VG_10);
                                        VaultFolders.decrementFolderMediaCount(ownerCode);
                                        inlineSuccessList.add(file);
                                        DebugLog.trace();
                                        ComposeRenderKt.markDbUpdated(unlock1Id);
                                        ComposeRenderKt.finish(unlock1Id);
                                    } catch (Throwable cause) {
                                        DebugLog.log("VAULT_FIX", "unlock: db_inline_fail branch=origPath dst=" + file.originalPath);
                                        ConfigUtils.reportException(cause);
                                    }
                                    copiedCount++;

                                    AppContextProvider.lockApplication().post(new UpdateRunnable(this, copiedCount, total, (byte) 2));
                                    continue;
                                }
                            }

                            // Reached only when the direct rename failed. With source and target
                            // in the same directory, the rename goes through DocumentFile. A
                            // SecurityException is treated as not renamed.
                            if (TextUtils.equals(srcFile.getParent(), dstFile.getParent())) {
                                // Same folder on removable storage: rename through the storage access framework
                                Context context = AppContextProvider.appContext();
                                String dstName = dstFile.getName();
                                DocumentFile ri2 = DebugLog.findDocumentFile(context, srcFile);
                                boolean renamed = false;
                                if (ri2 != null) {
                                    try {
                                        renamed = ri2.renameTo(dstName);
                                    } catch (SecurityException exception) {
                                    }
                                }
                                if (renamed) {
                                    ComposeRenderKt.markMoved(unlock1Id);
                                    scanPaths.add(dstFile.getAbsolutePath());

                                    // After a DocumentFile rename, any file with the vault file's
                                    // name inside a ".sd" directory under each storage root is
                                    // deleted.
                                    String srcName = new File(file.vaultPath).getName();
                                    ArrayList<File> sdCardDirs = new ArrayList<>(2);
                                    ArrayList storageRoots = BackupStorage.getStorageRoots();
                                    int rootCount = storageRoots.size();
                                    for (int k = 0; k < rootCount; k++) {
                                        File sdDir = new File((File) storageRoots.get(k), ".sd");
                                        if (sdDir.isDirectory()) {
                                            sdCardDirs.add(sdDir);
                                        }
                                    }

                                    int sdDirCount = sdCardDirs.size();
                                    for (int k = 0; k < sdDirCount; k++) {
                                        File fileInRootStorage = new File(sdCardDirs.get(k), srcName);
                                        if (fileInRootStorage.exists()) {
                                            fileInRootStorage.delete();
                                        }
                                    }

                                    try {
                                        MediaItem2 VG_6 = file.toMediaItem();
                                        VG_6.setPath(file.originalPath);
                                        VG_6.locked = false;
                                        VaultFolders.insertMedia(VG_6);
                                        VaultFolders.decrementFolderMediaCount(ownerCode);
                                        inlineSuccessList.add(file);
                                        DebugLog.trace();
                                        ComposeRenderKt.markDbUpdated(unlock1Id);
                                        ComposeRenderKt.finish(unlock1Id);
                                    } catch (Throwable cause2) {
                                        DebugLog.log("VAULT_FIX", "unlock: db_inline_fail branch=sdRename dst=" + file.originalPath);
                                        ConfigUtils.reportException(cause2);
                                    }
                                    continue;
                                }
                                // The DocumentFile rename failed. The target path is remembered so
                                // storage access can be requested after the loop, and the item
                                // falls through to the public-folder attempt.
                                sdTargetPath = file.originalPath;
                                hasSdSuccessItem = true;
                            } else if (srcFile.exists()) {
                                Context context = AppContextProvider.appContext();
                                String vaultPath = file.vaultPath;
                                String dstPath = file.originalPath;
                                String name2 = file.fileName;
                                String mime3;
                                // Fallback MIME type: "video/mp4" when the media type is 2,
                                // otherwise "image/jpeg".
                                if (file.getMediaType() == 2) {
                                    mime3 = "video/mp4";
                                } else {
                                    mime3 = "image/jpeg";
                                }
                                String fileExt9 = PathUtils.getExtension(vaultPath);
                                String mimeTypeFromExtension;
                                // The extension is taken from the vault path, then the original
                                // path, then the file name, using the first one that is non-empty.
                                // Example: vault file without extension, original "a/b.png": the
                                // second lookup yields "png" and MimeTypeMap gives its type. The
                                // fallback is used when all three are empty or the map has no
                                // entry.
                                if (TextUtils.isEmpty(fileExt9) && TextUtils.isEmpty(fileExt9 = PathUtils.getExtension(dstPath))
                                        && TextUtils.isEmpty(fileExt9 = PathUtils.getExtension(name2))
                                        || (mimeTypeFromExtension = MimeTypeMap.getSingleton()
                                        .getMimeTypeFromExtension(fileExt9)) == null
                                        || mimeTypeFromExtension.equals("")) {
                                    mimeTypeFromExtension = mime3;
                                }

                                InputStream inputStream = null;
                                OutputStream outputStream = null;
                                boolean copySuccess = false;
                                try {
                                    inputStream = new FileInputStream(srcFile);
                                    // Below API 30 the file is created through DocumentFile, and
                                    // only if the target directory resolves and has no child with
                                    // that name. From API 30 on, the file is written directly. If
                                    // no stream is opened, copySuccess stays false.
                                    if (Build.VERSION.SDK_INT < 30) {
                                        DocumentFile ri3 = DebugLog.findDocumentFile(context, dstFile.getParentFile());
                                        DocumentFile ri4;
                                        if (ri3 != null && DebugLog.findChild(ri3, dstFile.getName()) == null
                                                && (ri4 = ri3.createFile(mimeTypeFromExtension, dstFile.getName())) != null) {
                                            outputStream = context.getContentResolver().openOutputStream(ri4.getUri());
                                        }
                                    } else {
                                        outputStream = new FileOutputStream(dstFile);
                                    }
                                    if (outputStream != null) {
                                        // Copies in 8192-byte chunks until read returns -1. Any
                                        // exception leaves copySuccess false, and both streams are
                                        // closed in finally.
                                        byte[] bArr = new byte[8192];
                                        while (true) {
                                            int read = inputStream.read(bArr);
                                            if (read == -1) {
                                                break;
                                            }
                                            outputStream.write(bArr, 0, read);
                                        }
                                        copySuccess = true;
                                    }
                                } catch (Exception e) {
                                } finally {
                                    if (inputStream != null) {
                                        try {
                                            inputStream.close();
                                        } catch (IOException e2) {
                                        }
                                    }
                                    if (outputStream != null) {
                                        try {
                                            outputStream.close();
                                        } catch (IOException e3) {
                                        }
                                    }
                                }
                                if (copySuccess) {
                                    MediaScannerConnection.scanFile(context, new String[]{dstFile.getPath()}, null, null);
                                }

                                // A copy counts only if it finished and the target file exists.
                                // Its database row is then written before the vault source is
                                // deleted.
                                if (copySuccess && dstFile.exists()) {
                                    DebugLog.trace();
                                    ComposeRenderKt.markMoved(unlock1Id);
                                    boolean dbOk = false;
                                    try {
                                        MediaItem2 VG_9 = file.toMediaItem();
                                        VG_9.setPath(file.originalPath);
                                        VG_9.locked = false;
                                        VaultFolders.insertMedia(VG_9);
                                        VaultFolders.decrementFolderMediaCount(ownerCode);
                                        dbOk = true;
                                        inlineSuccessList.add(file);
                                        DebugLog.trace();
                                    } catch (Throwable cause3) {
                                        DebugLog.log("VAULT_FIX", "unlock: db_inline_fail branch=sdCopy dst=" + file.originalPath);
                                        ConfigUtils.reportException(cause3);
                                    }
                                    // On a database failure the new copy is deleted and the vault
                                    // file kept. The continue skips failedList, so the item stays
                                    // in processedList.
                                    if (!dbOk) {
                                        try {
                                            if (dstFile.exists() && dstFile.delete()) {
                                                DebugLog.log("VAULT_FIX", "unlock: sdCopy_rollback_dst_deleted dst=" + file.originalPath);
                                            }
                                        } catch (Throwable ignored2) {
                                        }
                                        ComposeRenderKt.fail(unlock1Id, "unlock_sdCopy_db_fail");
                                        continue;
                                    }
                                    ComposeRenderKt.markDbUpdated(unlock1Id);
                                    try {
                                        // A source that cannot be deleted is only logged. The item
                                        // still counts as restored.
                                        if (!srcFile.delete() && srcFile.exists()) {
                                            DebugLog.log("VAULT_FIX", "unlock: sdCopy_src_delete_fail src=" + file.vaultPath);
                                        }
                                    } catch (Throwable ignored3) {
                                    }
                                    ComposeRenderKt.finish(unlock1Id);
                                    scanPaths.add(dstFile.getAbsolutePath());
                                    continue;
                                }
                            }

                            // Last resort: move into the public pictures folder
                            if (file.fileName != null) {
                                String sdPathWithAx;
                                // The public target is picturesRootPath plus one of two
                                // subfolders: the name of the original parent folder when
                                // keepOriginalFolder() is true, or otherwise "/Video" for media
                                // type 2 and "/Photo" for anything else.
                                if (RestoreSettings.keepOriginalFolder()) {
                                    String folderName = AdLayoutHelper.getFilenameFromPath(AdLayoutHelper.getParentPath(file.originalPath));
                                    sdPathWithAx = AppContextProvider.picturesRootPath() + File.separator + folderName;
                                } else {
                                    int type_url_877 = file.getMediaType();
                                    sdPathWithAx = new StringBuilder().append(AppContextProvider.picturesRootPath())
                                            .append(type_url_877 == 2 ? "/Video" : "/Photo").toString();
                                }
                                File fileeeey = new File(sdPathWithAx);
                                if (!fileeeey.exists()) {
                                    fileeeey.mkdirs();
                                }
                                dstFile = new File(fileeeey.getAbsolutePath(), file.fileName);
                            }
                            // Short-circuits on a null fileName, so no rename is tried and the
                            // item is marked failed. Here the database row gets the new public
                            // path, not the original one.
                            if (file.fileName != null && srcFile.renameTo(dstFile)) {
                                ComposeRenderKt.markMoved(unlock1Id);
                                scanPaths.add(dstFile.getAbsolutePath());
                                try {
                                    MediaItem2 VG_10 = file.toMediaItem();
                                    VG_10.setPath(dstFile.getAbsolutePath());
                                    VG_10.locked = false;
                                    VaultFolders.insertMedia(VG_10);
                                    VaultFolders.decrementFolderMediaCount(ownerCode);
                                    inlineSuccessList.add(file);
                                    DebugLog.trace();
                                    ComposeRenderKt.markDbUpdated(unlock1Id);
                                    ComposeRenderKt.finish(unlock1Id);
                                } catch (Throwable cause4) {
                                    DebugLog.log("VAULT_FIX", "unlock: db_inline_fail branch=publicPath dst=" + file.originalPath);
                                    ConfigUtils.reportException(cause4);
                                }
                                continue;
                            }
                            ComposeRenderKt.fail(unlock1Id, "unlock_all_branches_failed");
                        }
                        failedList.add(file);
                    }
                }

                ComposeRenderKt.scanFiles(AppContextProvider.appContext(), scanPaths);
                // Storage access is requested only when some item failed and a DocumentFile rename
                // failed, and then with the last such target path.
                if (failedList.size() > 0 && hasSdSuccessItem) {
                    videoDataHolder.requestSdAccess(sdTargetPath);
                }
                // Some started items did not fail. An empty input, or a cancellation before the
                // first item, makes both sizes 0 and leads to the else branch.
                if (failedList.size() < processedList.size()) {
                    processedList.removeAll(failedList);

                    Object executor2 = VaultFolders.executor;
                    AppContextProvider.appContext().getApplicationContext();
                    int batchFallbackOk = 0;
                    int batchSkipped = 0;
                    int batchFallbackFail = 0;

                    int o = processedList.size();
                    // Batch pass. Every processed, non-failed item without a recorded inline
                    // success gets its database row written here. This covers failed inline
                    // inserts and items taken from the third list. Each failure is counted and
                    // reported but does not stop the loop.
                    for (int k = 0; k < o; k++) {
                        LockedMedia succ = (LockedMedia) processedList.get(k);
                        if (inlineSuccessList.contains(succ)) {
                            batchSkipped++;
                        } else {
                            try {
                                MediaItem2 successItem2 = succ.toMediaItem();
                                successItem2.setPath(succ.originalPath);
                                successItem2.locked = false;
                                VaultFolders.insertMedia(successItem2);
                                VaultFolders.decrementFolderMediaCount(succ.mediaId);
                                batchFallbackOk++;
                            } catch (Throwable cause) {
                                batchFallbackFail++;
                                DebugLog.log("VAULT_FIX", "unlock: batch_fallback_fail path=" + succ.originalPath + " error="
                                        + cause.getClass().getSimpleName() + ":" + cause.getMessage());
                                ConfigUtils.reportException(cause);
                            }
                        }
                    }
                    StringBuilder builder = new StringBuilder("unlock: end success=");
                    builder.append(processedList.size());
                    builder.append(" inline_ok=");
                    builder.append(inlineSuccessList.size());
                    builder.append(" batch_fallback=");
                    // appendPair adds the fallback and skipped counts with their labels. The
                    // failed count, failure count and cancellation count are appended after it.
                    LogFormat.appendPair(batchFallbackOk, batchSkipped, " batch_skipped=", " batch_failed=", builder);
                    DebugLog.log("VAULT_FIX",
                            builder.append(batchFallbackFail).append(" failed=").append(failedList.size())
                                    .append(" cancelled_skipped=").append(totalToUnlock - succCount).toString());

                    AppContextProvider.lockApplication().post(new VerifyTask((byte) 14, this, processedList, false));
                    AlbumRow.refresh(AppContextProvider.appContext());
                } else if (rewardedAdListProvider == null || !((AtomicBoolean) rewardedAdListProvider.secondary).get()) {
                    AppContextProvider.lockApplication().post(new TaskRunnable(this, (byte) 26));
                }
                return;
            }
            case 3:
                moveFilesToVault();
                return;
            case 4:
                break;
            case 5:
                // prepare must run before start, so the animator begins with the view and helper
                // already set up.
                WindowInsetsAnimationBase.prepare((View) this.first, (WindowInsetsAnimationHelper) this.second, (MultiAdapter) this.third);
                ((ValueAnimator) this.fourth).start();
                return;
            case 6:
                break;
            case 7: {
                AppOpenAd.AppOpenAdLoadCallback callback = (AppOpenAd.AppOpenAdLoadCallback) this.fourth;
                AdRequest adRequest = (AdRequest) this.third;
                Context context = (Context) this.first;
                String adUnitId = (String) this.second;
                try {
                    // Slots for the ad loads: first is the Context, second the ad unit id, third
                    // the request and fourth the load callback. An IllegalStateException from a
                    // load is reported under a per-format label and not rethrown.
                    zzeh zzehVar = adRequest.a;
                    new zzbhh(context, adUnitId, zzehVar, callback).a();
                } catch (IllegalStateException e) {
                    zzcaq.c(context).a("AppOpenAd.load", e);
                }
                return;
            }
            case 8: {
                InterstitialAdLoadCallback callback = (InterstitialAdLoadCallback) this.fourth;
                AdRequest adRequest = (AdRequest) this.third;
                Context unit = (Context) this.first;
                String adUnitId3 = (String) this.second;
                try {
                    new zzbtd(unit, adUnitId3).h(adRequest.a, callback);
                } catch (IllegalStateException e) {
                    zzcaq.c(unit).a("InterstitialAd.load", e);
                }
                return;
            }
            case 9: {
                String origin7 = (String) this.second;
                String origin8 = (String) this.third;
                ((Activity) this.first).startActivityForResult(AlbumRow.buildIntent(origin7, (HashMap) this.fourth, origin8), 0);
                return;
            }
            case 10: {
                com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback callback = (com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback) this.fourth;
                // The request must be an AdManagerAdRequest, or this cast throws
                // ClassCastException.
                AdRequest origin3 = (AdManagerAdRequest) this.third;
                Context origin = (Context) this.first;
                String origin2 = (String) this.second;
                try {
                    new zzbtd(origin, origin2).h(origin3.a, callback);
                } catch (IllegalStateException e) {
                    zzcaq.c(origin).a("AdManagerInterstitialAd.load", e);
                }
                return;
            }
            case 11: {
                RewardedAdLoadCallback callback = (RewardedAdLoadCallback) this.fourth;
                // The same rewarded load as type 14, except that the request must be an
                // AdManagerAdRequest and errors are reported under a different label.
                AdRequest origin6 = (AdManagerAdRequest) this.third;
                Context origin4 = (Context) this.first;
                String origin5 = (String) this.second;
                try {
                    new zzcdj(origin4, origin5).h(origin6.a, callback);
                } catch (IllegalStateException e) {
                    zzcaq.c(origin4).a("RewardedAd.loadAdManager", e);
                }
                return;
            }
            case 12: {
                com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback callback = (com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback) this.fourth;
                AdRequest adRequest = (AdRequest) this.third;
                Context v13 = (Context) this.first;
                String adUnitId = (String) this.second;
                try {
                    new zzcdu(v13, adUnitId).d(adRequest.a, callback);
                } catch (IllegalStateException e) {
                    zzcaq.c(v13).a("RewardedInterstitialAd.load", e);
                }
                return;
            }
            case 13:
                openCacheEntry();
                return;
            case 14: {
                RewardedAdLoadCallback callback = (RewardedAdLoadCallback) this.fourth;
                AdRequest adRequest = (AdRequest) this.third;
                Context v = (Context) this.first;
                String adUnitId = (String) this.second;
                try {
                    new zzcdj(v, adUnitId).h(adRequest.a, callback);
                } catch (IllegalStateException e) {
                    zzcaq.c(v).a("RewardedAd.load", e);
                }
                return;
            }
            case 15:
                sendQueuedUploadBatches();
                return;
            case 16: {
                zznl vm2 = ((AppMeasurementDynamiteService) this.fourth).a.j();
                zzcs bundleCallback = (zzcs) this.first;
                zzbh event = (zzbh) this.second;
                String appId = (String) this.third;
                vm2.q0();
                vm2.r0();
                com.google.android.gms.measurement.internal.zzic scion = (com.google.android.gms.measurement.internal.zzic) vm2.b;
                BaseComponent utils = scion.i;
                com.google.android.gms.measurement.internal.zzic.f(utils);
                com.google.android.gms.measurement.internal.zzic owner = (com.google.android.gms.measurement.internal.zzic) utils.b;
                // A non-zero result from isGooglePlayServicesAvailable means the required version
                // is not available. The callback then receives an empty byte array at once instead
                // of waiting for a bundle.
                if (GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable((Context) owner.a, 12451000) != 0) {
                    zzgu f = scion.f;
                    com.google.android.gms.measurement.internal.zzic.h(f);
                    f.j.a("Not bundling data. Service unavailable or out of date");
                    zzpp bundleUtils = scion.i;
                    com.google.android.gms.measurement.internal.zzic.f(bundleUtils);
                    bundleUtils.f1(bundleCallback, new byte[0]);
                } else {
                    // The five-argument constructor rotates the arguments, so the new type 22
                    // instance sees the callback in third and vm2 in fourth, as sendEventToBundle
                    // expects.
                    vm2.E0(new VaultTaskRunnable(vm2, event, appId, bundleCallback, (byte) 22));
                }
                return;
            }
            case 17:
                saveDefaultEventParams();
                return;
            case 18:
                break;
            case 19: {
                FailedFuture failedFuture = (FailedFuture) this.first;
                AtomicBoolean atomicBoolean = (AtomicBoolean) this.second;
                Context context2 = (Context) this.third;
                android.content.BroadcastReceiver receiver = (android.content.BroadcastReceiver) this.fourth;
                // The receiver is unregistered only if the future was cancelled. compareAndSet
                // lets only the first run do it. An IllegalArgumentException, thrown when the
                // receiver is not registered, is ignored.
                if (failedFuture.isCancelled() && atomicBoolean.compareAndSet(false, true)) {
                    try {
                        context2.unregisterReceiver(receiver);
                    } catch (IllegalArgumentException ignored) {
                    }
                }
                return;
            }
            case 20:
                break;
            case 21:
                break;
            case 22:
                sendEventToBundle();
                return;
            case 23:
                requestTriggerUris();
                return;
            case 24:
                getUploadBatches();
                return;
            case 25: {
                zzq signals = (zzq) this.first;
                zzeae quaecommand = (zzeae) this.second;
                ArrayDeque toQueue = (ArrayDeque) this.third;
                ArrayDeque ofQueue = (ArrayDeque) this.fourth;
                // The same zzeae is passed first with the "to" queue and then with the "of" queue.
                signals.d(quaecommand, toQueue, "to");
                signals.d(quaecommand, ofQueue, "of");
                return;
            }
            case 26:
                logAutoEvent();
                return;
            default:
                break;
        }
    }
}
