/*
 * Restores vault folders and media from the backup files in VaultBackup.backupDir, then deletes
 * folders that are left without media. run first records the folder ids that already exist and, if
 * recoverDf is set, reloads folders from the "df" backup. It then reads the "dm" media list, drops
 * entries that are already live or also in the "dm_recycle" backup, rebuilds folders by name for
 * orphaned private items, and inserts what remains together with the recycle entries whose files
 * can still be found. Results reach the caller through the collections and flag given to the
 * constructor, which run appends to or sets. Three cleanup passes follow, for empty rebuilt
 * folders, unreferenced new df folders and all unreferenced folders, and most failing database
 * steps are reported and replaced by a fallback value instead of ending the run.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Has no return value: every outcome is either a database write or a change to one of the
 * collections or the flag held in the fields below.
 */
public final class VaultRecoveryTask implements Runnable {
    public final Context context;
    /**
     * When false, the df backup is not read, so dfFolderIds stays empty and the ghost-folder pass
     * is skipped. loadedFolderIds then starts empty, so every dm item with a folder id goes
     * through the orphan check.
     */
    public final boolean recoverDf;
    /**
     * Receives each dm item that passes filtering. The insert split later walks this whole list,
     * so anything the caller put in it beforehand is split and may be inserted as well.
     */
    public final ArrayList keptMedia;
    /**
     * Only ever set to true here: by a kept dm item with positive size, or when recycle entries
     * are reinserted.
     */
    public final SerializableFlag changeFlag;
    /**
     * Gets the last path segment of each dm_recycle entry that has a non-empty path. It is filled
     * only when the dm list is non-empty.
     */
    public final HashSet recycledFileNames;
    /**
     * Maps a path to a Boolean. A dm item is kept only when its path maps to Boolean.TRUE, so a
     * missing or false entry drops it.
     */
    public final HashMap privatePaths;
    /**
     * Gets each kept item's path, in the same order as keptMedia.
     */
    public final ArrayList keptPaths;

    @Override
    public final void run() {
        Context context = this.context;
        kotlin.collections.EmptyList emptyList = kotlin.collections.EmptyList.INSTANCE;
        VaultBackup vaultBackup = VaultBackup.INSTANCE;
        DebugLog.trace();
        // hasDM is true only for a dm file that exists and is non-empty. The final cleanup uses it
        // to judge whether an empty restore result is suspicious.
        File backupDir = VaultBackup.backupDir;
        File dmFile = new File(backupDir, "dm");
        boolean hasDM;
        if (dmFile.exists() && dmFile.length() > 0L) {
            hasDM = true;
        } else {
            hasDM = false;
        }
        // Ids of the folders loaded from df; they seed loadedFolderIds in the dm branch.
        ArrayList folderIds = new ArrayList<>();
        // Folder ids that already exist before the df backup is restored.
        HashSet liveFolderIds;
        // Snapshot taken before df is written, used to tell which df ids are new. If it fails, the
        // set is empty and every df id counts as new in the ghost pass.
        try {
            Iterable allFolders = MediaUtils2.getFolderDao(context).getAllFolders();
            ArrayList ids = new ArrayList<>();
            for (PrivateFolder folder : (Iterable<PrivateFolder>) allFolders) {
                Long id = folder.id;
                if (id != null) {
                    ids.add(id);
                }
            }
            liveFolderIds = kotlin.collections.CollectionsKt.toHashSet(ids);
        } catch (Throwable th) {
            DebugLog.log("VAULT_FIX", "recovery: snapshot_live_folders_before_df_fail ".concat(th.getClass().getSimpleName()));
            ConfigUtils.reportException(th);
            liveFolderIds = new HashSet<>();
        }
        LinkedHashSet dfFolderIds = new LinkedHashSet<>();
        // Stays empty unless the dm branch reads a non-empty dm_recycle file.
        List recycleBackup = emptyList;
        if (this.recoverDf) {
            File file = new File(VaultBackup.backupDir, "df");
            ArrayList backupFolders;
            // A missing or zero-length df file gives an empty list, so no folders are written or
            // tracked.
            if (file.exists() && file.length() != 0L) {
                try {
                    // The encrypted stream is tried first. Any Exception falls back to the JSON
                    // parser, and if that also fails the list is empty.
                    backupFolders = VaultBackup.readEncryptedFolders(file);
                } catch (Exception exception) {
                    DebugLog.log("VAULT_FIX",
                            "recovery: folder_stream_failed_fallback_legacy err=" + exception.getClass().getSimpleName() + ":"
                            + exception.getMessage());
                    try {
                        backupFolders = VaultBackup.parseFolderJson(file);
                    } catch (Exception e2) {
                        e2.printStackTrace();
                        ConfigUtils.reportException(e2);
                        backupFolders = new ArrayList<>();
                    }
                }
            } else {
                backupFolders = new ArrayList<>();
            }
            if (!backupFolders.isEmpty()) {
                FolderDao folderDao = MediaUtils2.getFolderDao(context);
                androidx.room.RoomDatabase database = folderDao.database;
                // The dao and the folder list go to MultiTaskRunner inside a blocking call on the
                // folder database. The ids are collected only afterwards.
                ListUtils.performBlocking(database, false, true, new MultiTaskRunner(folderDao, backupFolders, (byte) 21));
                int size = backupFolders.size();
                int index = 0;
                // Only folders with a non-null id are tracked, in both folderIds and dfFolderIds,
                // so a folder without an id never counts as loaded and is never a ghost candidate.
                while (index < size) {
                    Object next = backupFolders.get(index);
                    index++;
                    PrivateFolder folder = (PrivateFolder) next;
                    Number id = folder.id;
                    if (id != null) {
                        long folderId = id.longValue();
                        folderIds.add(Long.valueOf(folderId));
                        dfFolderIds.add(folderId);
                        DebugLog.log("DatabaseBackup df:" + folder.name);
                    }
                }
            }
        }
        // Unlike hasDM, this checks existence only. An empty dm file still reaches readMediaList,
        // and an empty result takes the else branch with dmRestored false.
        boolean dmExists = new File(backupDir, "dm").exists();
        DebugLog.log("DatabaseBackup dm:" + dmExists);
        ArrayList mediaList;
        boolean dmRestored;
        if (dmExists && !(mediaList = VaultBackup.readMediaList("dm")).isEmpty()) {
            DebugLog.log("DatabaseBackup medium:" + mediaList.size());
            // Mutable copy of the df ids. Ids of rebuilt folders are added later, so a later item
            // whose folderId equals one of them counts as loaded.
            HashSet loadedFolderIds = kotlin.collections.CollectionsKt.toHashSet(folderIds);
            DebugLog.log("VAULT_FIX", "recovery: begin df_loaded_folders=" + loadedFolderIds.size() + " dm_medias=" + mediaList.size());
            // Maps a folder name to its newly inserted id, so orphans sharing a name share one
            // rebuilt folder.
            LinkedHashMap rebuiltFolders = new LinkedHashMap<>();
            HashSet livePaths;
            // Paths taken from a blocking read on the media database. On failure the set is empty
            // and no dm item is skipped as already live.
            try {
                livePaths = kotlin.collections.CollectionsKt.toHashSet(CollectionUtils2.extractPaths((List) ListUtils.performBlocking(
                        MediaUtils2.getMediaDao(context).database, true, false, new MediaQueryHandler((byte) 22))));
            } catch (Throwable th2) {
                DebugLog.log("VAULT_FIX",
                        "recovery: snapshot_live_paths_fail " + th2.getClass().getSimpleName() + ":" + th2.getMessage());
                ConfigUtils.reportException(th2);
                livePaths = new HashSet<>();
            }
            DebugLog.log("VAULT_FIX", "recovery: snapshot_live_private_paths count=" + livePaths.size());
            // Rebuilt folder ids that did not exist before this recovery.
            LinkedHashSet newFolderIds = new LinkedHashSet<>();
            // Second snapshot, taken after the df restore, to decide whether an inserted folder id
            // is new. On failure every inserted id counts as new and can be removed by the
            // empty-rebuilt pass.
            HashSet currentFolderIds;
            try {
                Iterable allFolders = MediaUtils2.getFolderDao(context).getAllFolders();
                ArrayList ids = new ArrayList<>();
                for (PrivateFolder folder : (Iterable<PrivateFolder>) allFolders) {
                    Long id = folder.id;
                    if (id != null) {
                        ids.add(id);
                    }
                }
                currentFolderIds = kotlin.collections.CollectionsKt.toHashSet(ids);
            } catch (Throwable th3) {
                DebugLog.log("VAULT_FIX", "recovery: snapshot_live_folder_ids_fail ".concat(th3.getClass().getSimpleName()));
                ConfigUtils.reportException(th3);
                currentFolderIds = new HashSet<>();
            }
            // The recycle backup is read only if its file is non-empty. A read failure is reported
            // and leaves the list empty.
            try {
                File recycleFile = new File(backupDir, "dm_recycle");
                if (recycleFile.exists() && recycleFile.length() > 0L) {
                    recycleBackup = VaultBackup.readMediaList("dm_recycle");
                }
            } catch (Throwable th4) {
                ConfigUtils.reportException(th4);
            }
            // Non-null recycle paths. A dm item with one of these paths is skipped, so the file is
            // restored only from the recycle backup.
            ArrayList recyclePathList = new ArrayList<>();
            Iterator iterator = recycleBackup.iterator();
            while (iterator.hasNext()) {
                String path = ((MediaItem2) iterator.next()).path;
                if (path != null) {
                    recyclePathList.add(path);
                }
            }
            HashSet recyclePaths = kotlin.collections.CollectionsKt.toHashSet(recyclePathList);
            DebugLog.log("VAULT_FIX", "recovery: recycle_backup_loaded count=" + recycleBackup.size());
            for (MediaItem2 mediaItem2 : (List<MediaItem2>) recycleBackup) {
                if (mediaItem2.path != null && mediaItem2.path.length() > 0) {
                    String name = new File(mediaItem2.path).getName();
                    this.recycledFileNames.add(name);
                }
            }
            int size = mediaList.size();
            int index = 0;
            int skippedZombieInDm = 0;
            int orphansWithName = 0;
            int skippedDmPathInLiveDb = 0;
            int skippedStaleOrphan = 0;
            int rebuiltFolderCount = 0;
            int orphansWithoutName = 0;
            ArrayList keptMedia = this.keptMedia;
            SerializableFlag changeFlag = this.changeFlag;
            // The live check comes before the recycle check, so an item whose path is in both sets
            // counts only under skippedDmPathInLiveDb.
            while (index < size) {
                Object next = mediaList.get(index);
                index++;
                MediaItem2 item = (MediaItem2) next;
                String path = item.path;
                if (path != null && path.length() != 0 && livePaths.contains(path)) {
                    skippedDmPathInLiveDb++;
                    DebugLog.trace();
                } else if (path != null && path.length() != 0 && recyclePaths.contains(path)) {
                    skippedZombieInDm++;
                } else {
                    Long origFolderId = item.folderId;
                    HashMap privatePaths = this.privatePaths;
                    // An item is an orphan when its folder id is null, zero, or neither loaded
                    // from df nor rebuilt earlier in this loop.
                    if (origFolderId == null || origFolderId.longValue() == 0L || !loadedFolderIds.contains(origFolderId)) {
                        boolean hasSize = item.size > 0L;
                        String itemPath = item.path;
                        boolean inPrivateDir = itemPath != null && kotlin.text.StringsKt.contains(itemPath, "/.private/", false);
                        String keyPath = item.path;
                        boolean isPrivate = keyPath != null && keyPath.length() != 0
                                && AppUtils3.objectsEqual(privatePaths.get(item.path), Boolean.TRUE);
                        // An orphan goes on only if all three hold: size is zero or less, the path
                        // contains "/.private/", and privatePaths maps it to TRUE. For example, an
                        // orphan of size 1024 is skipped, while a size-0 item under /.private/
                        // mapped to TRUE goes on. continue also skips the keep step below.
                        if (hasSize || !inPrivateDir || !isPrivate) {
                            skippedStaleOrphan++;
                            DebugLog.trace();
                            continue;
                        }
                        String name = item.name;
                        // Example: two orphans named "Trip". The first inserts a folder, say id
                        // 57, and records it. The second finds 57 in rebuiltFolders and is moved
                        // there without another insert.
                        if (name != null && name.length() != 0) {
                            orphansWithName++;
                            Long newFolderId = (Long) rebuiltFolders.get(name);
                            if (newFolderId == null) {
                                try {
                                    // If the insert throws, newFolderId is null and the item keeps
                                    // its original folderId. The name is not recorded, so the next
                                    // orphan with that name tries the insert again.
                                    long insertedId = MediaUtils2.getFolderDao(context).insertFolder(name);
                                    rebuiltFolders.put(name, insertedId);
                                    loadedFolderIds.add(insertedId);
                                    if (!currentFolderIds.contains(insertedId)) {
                                        newFolderIds.add(insertedId);
                                    }
                                    rebuiltFolderCount++;
                                    DebugLog.log("VAULT_FIX",
                                            "recovery: folder_rebuild name=" + name + " orig=" + origFolderId + " new=" + insertedId);
                                    newFolderId = insertedId;
                                } catch (Throwable th5) {
                                    DebugLog.log("VAULT_FIX",
                                            "recovery: folder_rebuild_fail name=" + name + " error=" + th5.getClass().getSimpleName());
                                    ConfigUtils.reportException(th5);
                                    newFolderId = null;
                                }
                            }
                            if (newFolderId != null) {
                                item.folderId = newFolderId;
                            }
                        } else {
                            // An unnamed orphan keeps its original folderId, which may be null or
                            // zero. A null one fails the keep test below.
                            DebugLog.log("VAULT_FIX", "recovery: orphan_no_name path=" + item.path + " (will fall to default)");
                            orphansWithoutName++;
                        }
                    }
                    // Both orphans and non-orphans need a non-null folderId and a TRUE
                    // privatePaths entry to be kept. Orphans reaching this point have size zero or
                    // less, so only non-orphan items can set changeFlag here.
                    if (item.folderId != null && AppUtils3.objectsEqual(privatePaths.get(item.path), Boolean.TRUE)) {
                        keptMedia.add(item);
                        keptPaths.add(item.path);
                        if (item.size > 0L) {
                            changeFlag.enabled = true;
                        }
                    }
                }
            }
            // The result of another blocking media read, compared against folder ids. On failure
            // the set is empty, so every kept item goes to toInsert.
            HashSet publicIds;
            try {
                publicIds = kotlin.collections.CollectionsKt.toHashSet((List) ListUtils.performBlocking(
                        MediaUtils2.getMediaDao(context).database, true, false, new MediaQueryHandler((byte) 24)));
            } catch (Throwable th) {
                ConfigUtils.reportException(th);
                publicIds = new HashSet<>();
            }
            ArrayList protectedIds = new ArrayList<>();
            ArrayList toInsert = new ArrayList<>();
            int keptSize = keptMedia.size();
            int keptIndex = 0;
            // A kept item whose folderId is in publicIds is not inserted; only that id is
            // recorded, for the count and the log sample.
            while (keptIndex < keptSize) {
                Object next = keptMedia.get(keptIndex);
                keptIndex++;
                Long albumId = ((MediaItem2) next).folderId;
                boolean alreadyPublic = albumId != null && publicIds.contains(albumId);
                if (alreadyPublic) {
                    protectedIds.add(albumId);
                } else {
                    toInsert.add(next);
                }
            }
            // Drop rebuilt folders that end up with no media.
            int cleanedRebuiltFolders = 0;
            // Example: rebuilt {57, 58} and toInsert uses only 57, so 58 is deleted and
            // rebuiltFolderCount drops from 2 to 1. A rebuilt folder used only by protected items
            // also counts as empty, because only toInsert is checked.
            if (!newFolderIds.isEmpty()) {
                ArrayList usedFolderIds = new ArrayList<>();
                int insertSize = toInsert.size();
                int insertIndex = 0;
                while (insertIndex < insertSize) {
                    Object next = toInsert.get(insertIndex);
                    insertIndex++;
                    Long folderId = ((MediaItem2) next).folderId;
                    if (folderId != null) {
                        usedFolderIds.add(folderId);
                    }
                }
                Set emptyRebuilt = kotlin.collections.SetsKt.minus(newFolderIds, kotlin.collections.CollectionsKt.toHashSet(usedFolderIds));
                if (!emptyRebuilt.isEmpty()) {
                    try {
                        // Ids are deleted one chunk per deleteFolders call. If any chunk throws,
                        // the rest are not attempted and both counters keep their earlier values.
                        ArrayList chunks = CollectionUtils2.partition(kotlin.collections.CollectionsKt.toList(emptyRebuilt));
                        int chunkCount = chunks.size();
                        int chunkIndex = 0;
                        while (chunkIndex < chunkCount) {
                            Object next = chunks.get(chunkIndex);
                            chunkIndex++;
                            List chunk = (List) next;
                            MediaUtils2.getFolderDao(context).deleteFolders(chunk);
                        }
                        cleanedRebuiltFolders = emptyRebuilt.size();
                        rebuiltFolderCount -= cleanedRebuiltFolders;
                        DebugLog.log("VAULT_FIX",
                                "recovery: cleanup_empty_rebuilt_folders count=" + cleanedRebuiltFolders + " ids=" + emptyRebuilt);
                    } catch (Throwable th6) {
                        DebugLog.log("VAULT_FIX",
                                "recovery: cleanup_empty_rebuilt_folders_fail " + th6.getClass().getSimpleName() + ":"
                                + th6.getMessage());
                        ConfigUtils.reportException(th6);
                    }
                }
            }
            // Unlike the steps around it, this insert has no try, so an exception here ends run
            // before the recycle restore and the cleanup passes.
            MediaUtils2.getMediaDao(context).insertAll(toInsert);
            // True only when at least one dm item was inserted; the zombie pass at the end depends
            // on it.
            dmRestored = !toInsert.isEmpty();
            try {
                ArrayList restored = new ArrayList<>();
                Iterator recycleIterator = recycleBackup.iterator();
                int direct = 0;
                int crossRoot = 0;
                int dropped = 0;
                while (recycleIterator.hasNext()) {
                    Object next = recycleIterator.next();
                    MediaItem2 mediaItem2 = (MediaItem2) next;
                    boolean keep;
                    // A recycle entry is kept only with a positive size, a non-empty path and a
                    // non-null result from findExistingFile. When the found path differs, the
                    // entry's path is rewritten and counted as cross_root.
                    if (mediaItem2.size > 0L) {
                        String recyclePath = mediaItem2.path;
                        if (recyclePath != null && recyclePath.length() != 0) {
                            String resolved = VaultBackup.findExistingFile(recyclePath);
                            if (resolved == null) {
                                dropped++;
                                DebugLog.trace();
                                keep = false;
                            } else {
                                if (!resolved.equals(recyclePath)) {
                                    crossRoot++;
                                    mediaItem2.path = resolved;
                                    DebugLog.trace();
                                } else {
                                    direct++;
                                }
                                keep = true;
                            }
                        } else {
                            dropped++;
                            keep = false;
                        }
                    } else {
                        dropped++;
                        keep = false;
                    }
                    if (keep) {
                        restored.add(next);
                    }
                }
                // changeFlag is set only when at least one recycle entry is reinserted.
                if (!restored.isEmpty()) {
                    MediaUtils2.getMediaDao(context).insertAll(restored);
                    changeFlag.enabled = true;
                }
                DebugLog.log("VAULT_FIX",
                        "recovery: restore_recycle inserted=" + restored.size() + " from_backup=" + recycleBackup.size()
                        + " direct=" + direct + " cross_root=" + crossRoot + " dropped=" + dropped
                        + " skipped_zombie_in_dm=" + skippedZombieInDm);
            } catch (Throwable th7) {
                DebugLog.log("VAULT_FIX", "recovery: restore_recycle_fail err=".concat(th7.getClass().getSimpleName()));
                ConfigUtils.reportException(th7);
            }
            int insertedCount = toInsert.size();
            int alreadyPublicCount = protectedIds.size();
            // The log shows at most the first five protected ids, followed by "..." whenever any
            // exist.
            String protectedSuffix = protectedIds.size() > 0
                    ? " protected_ids=" + kotlin.collections.CollectionsKt.take(protectedIds, 5) + "..." : "";
            StringBuilder stringBuilder = LogBuilders.start(insertedCount, rebuiltFolderCount, "recovery: end inserted_media=",
                    " rebuilt_folders=", " orphans_with_name=");
            LogAppender.appendPair(orphansWithName, orphansWithoutName, " orphans_without_name=", " skipped_stale_orphan=",
                    stringBuilder);
            LogAppender.appendPair(skippedStaleOrphan, skippedDmPathInLiveDb, " skipped_dm_path_in_live_db=",
                    " cleaned_empty_rebuilt_folders=", stringBuilder);
            DebugLog.log("VAULT_FIX",
                    stringBuilder.append(cleanedRebuiltFolders).append(" skipped_already_public=").append(alreadyPublicCount)
                    .append(protectedSuffix).toString());
        } else {
            dmRestored = false;
        }
        // Remove folders restored from df that were new and are referenced by no media.
        if (!dfFolderIds.isEmpty()) {
            // Runs even when the dm branch did not. Example: df {1,2,3} with {1} live before and
            // media referencing {2} gives new {2,3} and ghosts {3}, so only folder 3 is deleted.
            Set dfIds = dfFolderIds;
            Set newDfIds = kotlin.collections.SetsKt.minus(dfIds, liveFolderIds);
            if (!newDfIds.isEmpty()) {
                HashSet referencedIds;
                try {
                    referencedIds = kotlin.collections.CollectionsKt.toHashSet(MediaUtils2.getMediaDao(context).getAllFolderIds());
                } catch (Throwable th8) {
                    ConfigUtils.reportException(th8);
                    // A failed reference query counts every new df folder as referenced, so none
                    // of them is deleted.
                    referencedIds = new HashSet<>(newDfIds);
                }
                Set ghostIds = kotlin.collections.SetsKt.minus(newDfIds, referencedIds);
                if (!ghostIds.isEmpty()) {
                    try {
                        // Same chunked deletion as above. A failure partway leaves the later
                        // chunks in place.
                        ArrayList chunks = CollectionUtils2.partition(kotlin.collections.CollectionsKt.toList(ghostIds));
                        int chunkCount = chunks.size();
                        int chunkIndex = 0;
                        while (chunkIndex < chunkCount) {
                            Object next = chunks.get(chunkIndex);
                            chunkIndex++;
                            List chunk = (List) next;
                            MediaUtils2.getFolderDao(context).deleteFolders(chunk);
                        }
                        int ghostCount = ghostIds.size();
                        int newTotal = newDfIds.size();
                        int dfTotal = dfIds.size();
                        DebugLog.log("VAULT_FIX",
                                "recovery: cleanup_ghost_df_folders count=" + ghostCount + " ids=" + ghostIds + " (df_new_total="
                                + newTotal + " df_total=" + dfTotal + ")");
                    } catch (Throwable th9) {
                        DebugLog.log("VAULT_FIX",
                                "recovery: cleanup_ghost_df_folders_fail " + th9.getClass().getSimpleName() + ":"
                                + th9.getMessage());
                        ConfigUtils.reportException(th9);
                    }
                } else {
                    newDfIds.size();
                    DebugLog.trace();
                }
            }
        }
        // Remove folders that no media references, unless the dm restore looks incomplete.
        try {
            // Example: dm is non-empty but every item was filtered, or the read returned nothing.
            // dmRestored is false, so no folder is deleted in this run.
            if (hasDM && !dmRestored) {
                DebugLog.log("VAULT_FIX",
                        "recovery: cleanup_zombie_empty_folders skip_dm_restore_suspicious dmExistedNonEmpty="
                        + hasDM + " dmSuccess=" + dmRestored + " (defer to next recovery cycle)");
            } else {
                // Re-read after all inserts and earlier deletions. An empty list skips the pass.
                List allFolders = MediaUtils2.getFolderDao(context).getAllFolders();
                if (!allFolders.isEmpty()) {
                    HashSet referencedIds;
                    try {
                        // If this query fails, every folder is treated as referenced, so none is
                        // deleted.
                        referencedIds = kotlin.collections.CollectionsKt.toHashSet(MediaUtils2.getMediaDao(context).getAllFolderIds());
                    } catch (Throwable th) {
                        ConfigUtils.reportException(th);
                        referencedIds = new HashSet<>();
                        for (Object folder : allFolders) {
                            referencedIds.add(((PrivateFolder) folder).id);
                        }
                    }
                    // Folders without an id are never candidates for deletion.
                    ArrayList allIds = new ArrayList<>();
                    Iterator iterator = allFolders.iterator();
                    while (iterator.hasNext()) {
                        Long id = ((PrivateFolder) iterator.next()).id;
                        if (id != null) {
                            allIds.add(id);
                        }
                    }
                    ArrayList zombieIds = new ArrayList<>();
                    int size = allIds.size();
                    int index = 0;
                    while (index < size) {
                        Object next = allIds.get(index);
                        index++;
                        // The long autoboxes to Long, so it matches the Long ids held in
                        // referencedIds.
                        if (!referencedIds.contains(((Number) next).longValue())) {
                            zombieIds.add(next);
                        }
                    }
                    if (zombieIds.isEmpty()) {
                        allFolders.size();
                        DebugLog.trace();
                    } else {
                        try {
                            // totalFolders in the log is the count from before these deletions,
                            // and a failed chunk stops the rest.
                            ArrayList chunks = CollectionUtils2.partition(zombieIds);
                            int chunkCount = chunks.size();
                            int chunkIndex = 0;
                            while (chunkIndex < chunkCount) {
                                Object next = chunks.get(chunkIndex);
                                chunkIndex++;
                                List chunk = (List) next;
                                MediaUtils2.getFolderDao(context).deleteFolders(chunk);
                            }
                            int zombieCount = zombieIds.size();
                            int totalFolders = allFolders.size();
                            int referencedCount = referencedIds.size();
                            DebugLog.log("VAULT_FIX",
                                    "recovery: cleanup_zombie_empty_folders count=" + zombieCount + " ids=" + zombieIds
                                    + " (total_folders_at_end=" + totalFolders + " referenced=" + referencedCount + ")");
                        } catch (Throwable th) {
                            DebugLog.log("VAULT_FIX",
                                    "recovery: cleanup_zombie_empty_folders_fail " + th.getClass().getSimpleName() + ":"
                                    + th.getMessage());
                            ConfigUtils.reportException(th);
                        }
                    }
                }
            }
        } catch (Throwable th10) {
            // Also catches failures of the folder read itself, so the scan is abandoned without
            // stopping run.
            DebugLog.log("VAULT_FIX",
                    "recovery: cleanup_zombie_empty_folders_scan_fail " + th10.getClass().getSimpleName() + ":"
                    + th10.getMessage());
            ConfigUtils.reportException(th10);
        }
        DebugLog.trace();
    }

    /**
     * Stores the given references as they are; the caller reads keptMedia, keptPaths,
     * recycledFileNames and changeFlag after run to see what was restored.
     */
    public VaultRecoveryTask(Context context, boolean recoverDf, ArrayList keptMedia, SerializableFlag changeFlag, HashSet recycledFileNames, HashMap privatePaths, ArrayList keptPaths) {
        this.context = context;
        this.recoverDf = recoverDf;
        this.keptMedia = keptMedia;
        this.changeFlag = changeFlag;
        this.recycledFileNames = recycledFileNames;
        this.privatePaths = privatePaths;
        this.keptPaths = keptPaths;
    }
}
