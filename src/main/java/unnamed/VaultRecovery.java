/*
 * Finishes or reverses vault operations left unfinished in the operation journal, for example
 * after a crash. recoverUnfinished loads the unfinished rows, abandons any that reached 3
 * attempts, and passes the rest to processEntry, which dispatches on the operation type. LOCK and
 * UNLOCK go through state-based trees that inspect the files at srcPath and dstPath before
 * choosing to move a file back or to redo the database update. Handlers return RECOVERED,
 * ROLLED_BACK or DEFERRED: recovered entries are closed with markDbUpdated then finish,
 * rolled-back ones normally through abandonEntry, and the caller records a retry for each deferred
 * one.
 */
package unnamed;

import static unnamed.RecoveryOutcome.DEFERRED;
import static unnamed.RecoveryOutcome.RECOVERED;
import static unnamed.RecoveryOutcome.ROLLED_BACK;

import java.io.File;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class VaultRecovery {
    public static final AtomicBoolean running = new AtomicBoolean(false);

    public static void recoverUnfinished() {
        // The journal DAO is fetched once and reused for the query and for every retry update in
        // the loop below.
        JournalDao journalDao = DaoAccess.journalDao(AppContextProvider.getGalleryDatabase(AppUtils4.getAppContext()));
        List<VaultOperationJournal> unfinished;
        try {
            // If loading the unfinished rows fails, the method logs and reports the error and
            // returns at once, so no entry is abandoned, processed or counted on that run.
            unfinished = (List<VaultOperationJournal>) ListUtils.performBlocking(
                    journalDao.database, true, false, new QueryDispatcher((byte) 29));
        } catch (Throwable t) {
            DebugLog.log("VAULT_FIX", "recovery_journal: find_unfinished_fail err=" + t.getClass().getSimpleName());
            ConfigUtils.reportException(t);
            return;
        }

        DebugLog.log("VAULT_FIX", "recovery_journal: start unfinished=" + unfinished.size());

        if (!unfinished.isEmpty()) {
            // Set only when at least one unfinished row exists; an empty list leaves the flag as
            // it was and the loop does nothing.
            FolderDialog.needsReload = true;
        }

        int recovered = 0;
        int rolledBack = 0;
        int deferred = 0;

        for (VaultOperationJournal entry : unfinished) {
            Long entryId = entry.journalId;
            // Rows without a journal id are skipped and counted in none of the totals, since every
            // journal update here is keyed by that id.
            if (entryId == null) continue;
            final long id = entryId.longValue();

            // Checked before processEntry runs: a row read with attempts of 3 or more is abandoned
            // and counted as rolled back without touching any file, while a row with attempts 2 is
            // still processed.
            if (entry.attempts >= 3) {
                abandonEntry(id, "max_retries_exceeded_at_recovery");
                rolledBack++;
                continue;
            }

            try {
                // The default branch throws inside this try, so it reaches the catch below and is
                // handled like a DEFERRED result.
                switch (processEntry(entry)) {
                    case RECOVERED:
                        recovered++;
                        break;
                    case ROLLED_BACK:
                        rolledBack++;
                        break;
                    case DEFERRED:
                        // 推迟的条目记一次重试
                        try {
                            ((Number) ListUtils.performBlocking(journalDao.database, false, true,
                                    new RetryCountIncrement(System.currentTimeMillis(), id))).intValue();
                        } catch (Throwable ignored) {}
                        // A failure to record the retry is swallowed, so the entry is still
                        // counted as deferred.
                        deferred++;
                        break;
                    default:
                        throw new UnexpectedBranchException();
                }
            } catch (Throwable t) {
                // Any throwable from processing, including the NullPointerException a Java switch
                // throws on a null opType or state, is reported, gets a retry recorded, and is
                // counted as deferred.
                DebugLog.log("VAULT_FIX", "recovery_journal: process_throw id=" + id
                        + " op=" + entry.opType + " state=" + entry.state
                        + " err=" + t.getClass().getSimpleName() + ":" + t.getMessage());
                ConfigUtils.reportException(t);
                try {
                    ((Number) ListUtils.performBlocking(journalDao.database, false, true,
                            new RetryCountIncrement(System.currentTimeMillis(), id))).intValue();
                } catch (Throwable ignored) {}
                deferred++;
            }
        }

        // Each row with a journal id adds to exactly one of the three totals.
        DebugLog.log("VAULT_FIX", "recovery_journal: done"
                + " recovered=" + recovered + " rolled_back=" + rolledBack + " deferred=" + deferred);
    }

    public static RecoveryOutcome processEntry(VaultOperationJournal entry) {
        final Long entryId = entry.journalId;
        // A null journalId gives ROLLED_BACK without calling abandonEntry, so no journal row
        // changes; retries are recorded only by recoverUnfinished.
        if (entryId == null) return ROLLED_BACK;
        final long id             = entryId.longValue();
        final String operationType = entry.opType;
        final String state         = entry.state;
        final Long mediaItemId    = entry.mediumId;
        final String dstPath       = entry.dstPath;
        final Long folderIdAfter  = entry.folderIdAfter;
        final String srcPath       = entry.srcPath;

        // Matching is exact and case-sensitive; any other operation type goes to the default
        // branch and is abandoned.
        switch (operationType) {
            case "LOCK":
                return processLockEntry(id, state, srcPath, dstPath, entry);

            case "UNLOCK":
                return processUnlockEntry(id, state, srcPath, dstPath, entry);

            case "MOVE_FOLDER": {
                // Both ids are required: without the item id there is nothing to look up, and
                // without the target folder there is nothing to redo.
                if (mediaItemId == null || folderIdAfter == null) {
                    abandonEntry(id, "move_folder_missing_ids");
                    return ROLLED_BACK;
                }
                try {
                    MediaDao mediaDao = MediaUtils2.getMediaDao(AppUtils4.getAppContext());
                    // findById throws IllegalStateException for a missing item, which closes the
                    // journal as recovered. Any other error defers the entry.
                    MediaItem2 item = null;
                    try {
                        item = mediaDao.findById(mediaItemId.longValue());
                    } catch (IllegalStateException missing) {}
                    if (item == null) {
                        ComposeRenderKt.markDbUpdated(id);
                        ComposeRenderKt.finish(id);
                        return RECOVERED;
                    }
                    // Redo by writing the target folder id; writing it again after an update that
                    // already landed gives the same result.
                    item.folderId = folderIdAfter;
                    mediaDao.update(item);
                    ComposeRenderKt.markDbUpdated(id);
                    ComposeRenderKt.finish(id);
                    DebugLog.log("VAULT_FIX", "recovery_journal: move_folder_redo_ok id=" + id);
                    return RECOVERED;
                } catch (Throwable t) {
                    DebugLog.log("VAULT_FIX", "recovery_journal: move_folder_redo_fail id=" + id
                            + " err=" + t.getClass().getSimpleName());
                    ConfigUtils.reportException(t);
                    return DEFERRED;
                }
            }

            case "RENAME": {
                // An empty dstPath counts as missing, since the item's path is set to it below.
                if (mediaItemId == null || dstPath == null || dstPath.length() == 0) {
                    abandonEntry(id, "rename_missing_data");
                    return ROLLED_BACK;
                }
                File srcFile = srcPath != null ? new File(srcPath) : null;
                // The renamed file must already exist at dstPath; if it does not, the journal is
                // abandoned and neither the database nor srcPath is changed.
                if (!LogFormat.fileExists(dstPath)) {
                    abandonEntry(id, "rename_dst_missing");
                    return ROLLED_BACK;
                }
                try {
                    MediaDao mediaDao = MediaUtils2.getMediaDao(AppUtils4.getAppContext());
                    MediaItem2 item = null;
                    try {
                        item = mediaDao.findById(mediaItemId.longValue());
                    } catch (IllegalStateException missing) {}
                    if (item == null) {
                        ComposeRenderKt.markDbUpdated(id);
                        ComposeRenderKt.finish(id);
                        return RECOVERED;
                    }
                    // The item is pointed at dstPath first; the old file at srcPath is deleted
                    // only after the update succeeds, so a failed update leaves it and returns
                    // DEFERRED.
                    item.path = dstPath;
                    mediaDao.update(item);
                    ComposeRenderKt.markDbUpdated(id);
                    if (srcFile != null && srcFile.exists()) {
                        try { srcFile.delete(); } catch (Throwable ignored) {}
                    }
                    ComposeRenderKt.finish(id);
                    return RECOVERED;
                } catch (Throwable t) {
                    // Unlike MOVE_FOLDER, failures here are neither logged nor reported before
                    // deferring.
                    return DEFERRED;
                }
            }

            case "RECYCLE_DELETE": {
                // Only srcPath is required; a null mediumId just skips the by-id database command.
                if (srcPath == null || srcPath.length() == 0) {
                    abandonEntry(id, "recycle_missing_path");
                    return ROLLED_BACK;
                }
                try {
                    MediaDao mediaDao = MediaUtils2.getMediaDao(AppUtils4.getAppContext());
                    // Each of the three delete steps has its own catch, so a failure in one
                    // neither stops the others nor keeps the entry from closing as recovered.
                    if (mediaItemId != null) {
                        try {
                            ListUtils.performBlocking(mediaDao.database, false, true,
                                    new MediaDbCommand((byte) 2, mediaItemId.longValue()));
                        } catch (Throwable ignored) {}
                    }
                    try {
                        mediaDao.deleteByPath(srcPath);
                    } catch (Throwable ignored) {}
                    try { new File(srcPath).delete(); } catch (Throwable ignored) {}
                    ComposeRenderKt.markDbUpdated(id);
                    ComposeRenderKt.finish(id);
                    DebugLog.log("VAULT_FIX", "recovery_journal: recycle_delete_redo_ok id=" + id
                            + " mediumId=" + mediaItemId);
                    return RECOVERED;
                } catch (Throwable t) {
                    // Reached only when a step outside the inner catches throws, such as getting
                    // the DAO or closing the journal.
                    return DEFERRED;
                }
            }

            default:
                DebugLog.log("VAULT_FIX",
                        "recovery_journal: unknown_op_type=" + operationType + " id=" + id);
                abandonEntry(id, "unknown_op_type");
                return ROLLED_BACK;
        }
    }

    // LOCK 崩溃恢复决策树
    private static RecoveryOutcome processLockEntry(
            long id, String state, String srcPath, String dstPath, VaultOperationJournal entry
    ) {
        // Every state branch needs both paths, so an entry missing either is abandoned before the
        // state is looked at; an unknown state with both paths present is deferred instead.
        if (srcPath == null || srcPath.length() == 0
                || dstPath == null || dstPath.length() == 0) {
            abandonEntry(id, "lock_missing_paths");
            return ROLLED_BACK;
        }
        File src = new File(srcPath);
        File dst = new File(dstPath);

        switch (state) {
            // The journal never passed PENDING, so the lock is reversed rather than completed.
            // This branch ends abandoned as ROLLED_BACK unless the moved file cannot be renamed
            // back, in which case the lock is completed instead.
            case "PENDING": {
                // A zero-length file at dstPath does not count as moved: dst of 0 bytes with src
                // missing takes the no-IO branch, leaving both paths untouched and the entry
                // abandoned.
                boolean dstOk   = dstPath.length() > 0 && dst.exists() && dst.length() > 0;
                boolean srcGone = !src.exists();

                if (dstOk && srcGone) {
                    // 物理已完成 → 逆向 IO
                    File srcParent = src.getParentFile();
                    // The parent directory of srcPath is recreated before renaming back, since
                    // File.renameTo returns false when the target directory is missing; mkdirs
                    // failures are swallowed and show up as a failed rename.
                    if (srcParent != null) {
                        try {
                            if (!srcParent.exists()) {
                                srcParent.mkdirs();
                            }
                        } catch (Throwable ignored) {}
                    }
                    boolean renamed = false;
                    try { renamed = dst.renameTo(src); } catch (Throwable t) {
                        ConfigUtils.reportException(t);
                    }
                    if (renamed) {
                        DebugLog.log("VAULT_FIX", "recovery_journal: lock_pending_rename_back_ok"
                                + " id=" + id + " src_restored=" + srcPath);
                    } else {
                        // A failed rename leaves the file only at dstPath, so the lock is
                        // completed in the database instead of abandoning an entry whose source is
                        // gone.
                        DebugLog.log("VAULT_FIX", "recovery_journal: lock_pending_rename_back_fail"
                                + " id=" + id + " \u2192 redo_db_as_locked dst=" + dstPath);
                        return redoLockDbUpdate(entry, src);
                    }
                } else if (dstOk && !srcGone) {
                    DebugLog.log("VAULT_FIX", "recovery_journal: lock_pending_both_paths_exist"
                            + " id=" + id + " unusual_state deleting_dst src=" + srcPath + " dst=" + dstPath);
                    try { dst.delete(); } catch (Throwable ignored) {}
                } else {
                    DebugLog.log("VAULT_FIX", "recovery_journal: lock_pending_rollback"
                            + " id=" + id + " no_physical_io");
                }
                abandonEntry(id, "lock_pending_at_startup");
                return ROLLED_BACK;
            }

            case "IO_IN_PROGRESS": {
                // Worked cases: src 1000 bytes and dst 1000 bytes is complete; dst 400 bytes with
                // src still present is partial, so dst is deleted and the entry abandoned; dst 400
                // bytes with src gone counts as complete because there is nothing to compare
                // against.
                boolean dstComplete = dst.exists() && dst.length() > 0
                        && (!src.exists() || dst.length() == src.length());
                if (dstComplete) {
                    DebugLog.log("VAULT_FIX", "recovery_journal: lock_io_progress_dst_complete"
                            + " id=" + id + " \u2192 redo db update");
                    return redoLockDbUpdate(entry, src);
                }
                DebugLog.log("VAULT_FIX", "recovery_journal: lock_io_progress_dst_incomplete"
                        + " id=" + id + " src_exists=" + src.exists()
                        + " dst_exists=" + dst.exists() + " \u2192 rollback");
                try { if (dst.exists()) dst.delete(); } catch (Throwable ignored) {}
                abandonEntry(id, "lock_io_in_progress_partial_copy");
                return ROLLED_BACK;
            }

            // IO_DONE follows the journal state and redoes the database update without checking
            // either file.
            case "IO_DONE":
                DebugLog.log("VAULT_FIX", "recovery_journal: lock_io_done"
                        + " id=" + id + " \u2192 redo db update");
                return redoLockDbUpdate(entry, src);

            // An unknown state is deferred rather than abandoned, so both files are left as they
            // are and the caller records a retry.
            default:
                DebugLog.log("VAULT_FIX", "recovery_journal: lock_unexpected_state="
                        + state + " id=" + id);
                return DEFERRED;
        }
    }

    /**
     * Completes a lock in the database by setting the item's path to dstPath and locked to true,
     * then removes the source file; called from both IO branches of the LOCK tree and from a
     * failed rename back in PENDING.
     */
    public static RecoveryOutcome redoLockDbUpdate(VaultOperationJournal entry, File src) {
        final Long entryId = entry.journalId;
        if (entryId == null) return ROLLED_BACK;
        final long id             = entryId.longValue();
        final Long mediaItemId    = entry.mediumId;
        final String dstTempPath   = entry.dstPath;

        // Without an item id there is no row to update, so the journal is closed as recovered with
        // no database change and src is kept.
        if (mediaItemId == null) {
            DebugLog.log("VAULT_FIX", "recovery_journal: lock_io_done_no_id"
                    + " id=" + id + " path=" + dstTempPath);
            ComposeRenderKt.markDbUpdated(id);
            ComposeRenderKt.finish(id);
            return RECOVERED;
        }
        try {
            MediaDao mediaDao = MediaUtils2.getMediaDao(AppUtils4.getAppContext());
            MediaItem2 item = null;
            try {
                item = mediaDao.findById(mediaItemId.longValue());
            } catch (IllegalStateException missing) {}
            if (item == null) {
                DebugLog.log("VAULT_FIX", "recovery_journal: lock_io_done_medium_missing"
                        + " id=" + id + " mediumId=" + mediaItemId);
                ComposeRenderKt.markDbUpdated(id);
                ComposeRenderKt.finish(id);
                return RECOVERED;
            }
            // A null dstPath keeps the item's current path, so only the locked flag changes.
            item.setPath(dstTempPath != null ? dstTempPath : item.path);
            item.locked = true;
            mediaDao.updateAll(ArrayUtils.listOf(item));
            ComposeRenderKt.markDbUpdated(id);
            // The source is deleted only after updateAll and markDbUpdated succeed; if either
            // throws, src stays and the entry is deferred.
            if (src.exists()) {
                try { src.delete(); } catch (Throwable ignored) {}
            }
            ComposeRenderKt.finish(id);
            DebugLog.log("VAULT_FIX", "recovery_journal: lock_redo_db_ok id=" + id
                    + " mediumId=" + mediaItemId);
            return RECOVERED;
        } catch (Throwable t) {
            // A failure after markDbUpdated, such as in finish, also lands here and defers the
            // entry.
            DebugLog.log("VAULT_FIX", "recovery_journal: lock_redo_db_fail"
                    + " id=" + id + " err=" + t.getClass().getSimpleName());
            ConfigUtils.reportException(t);
            return DEFERRED;
        }
    }

    // UNLOCK 崩溃恢复决策树
    private static RecoveryOutcome processUnlockEntry(
            long id, String state, String srcPath, String dstPath, VaultOperationJournal entry
    ) {
        // Every state branch needs both paths, so an entry missing either is abandoned first;
        // unlike LOCK, none of the rollback branches below delete a file.
        if (srcPath == null || srcPath.length() == 0
                || dstPath == null || dstPath.length() == 0) {
            abandonEntry(id, "unlock_missing_paths");
            return ROLLED_BACK;
        }
        // vault 文件（源）→ 解锁后文件（目标）
        File vaultFile    = new File(srcPath);
        File unlockedFile = new File(dstPath);

        switch (state) {
            case "PENDING": {
                // As in LOCK, a zero-length unlocked file does not count as done, but the vault
                // file only needs to exist, with no size check.
                boolean unlockedOk  = unlockedFile.exists() && unlockedFile.length() > 0;
                boolean vaultFileOk = vaultFile.exists();

                // As with LOCK, a failed rename back never deletes a file. It completes the unlock
                // instead.
                if (unlockedOk && !vaultFileOk) {
                    // 解锁文件已存在且 vault 文件消失 → 逆向 IO
                    File vaultParent = vaultFile.getParentFile();
                    // The same parent-directory rebuild as in LOCK, so renameTo can put the file
                    // back at srcPath.
                    if (vaultParent != null) {
                        try {
                            if (!vaultParent.exists()) {
                                vaultParent.mkdirs();
                            }
                        } catch (Throwable ignored) {}
                    }
                    boolean renamed = false;
                    try { renamed = unlockedFile.renameTo(vaultFile); } catch (Throwable t) {
                        ConfigUtils.reportException(t);
                    }
                    if (renamed) {
                        DebugLog.log("VAULT_FIX", "recovery_journal: unlock_pending_rename_back_ok"
                                + " id=" + id + " src_restored=" + srcPath);
                    } else {
                        // 逆向 IO 失败 → 按已解锁重做 DB 更新
                        DebugLog.log("VAULT_FIX", "recovery_journal: unlock_pending_rename_back_fail"
                                + " id=" + id + " \u2192 redo_db_as_unlocked dst=" + dstPath);
                        return redoUnlockDbUpdate(entry, vaultFile);
                    }
                } else if (unlockedOk && vaultFileOk) {
                    // 两个路径都存在：保持现状，日志警告
                    DebugLog.log("VAULT_FIX", "recovery_journal: unlock_pending_both_paths_exist"
                            + " id=" + id + " keep_both src=" + srcPath + " dst=" + dstPath);
                } else {
                    // Covers a missing or zero-length unlocked file, whatever the vault file's
                    // state; nothing on disk is touched.
                    DebugLog.log("VAULT_FIX", "recovery_journal: unlock_pending_rollback"
                            + " id=" + id + " no_physical_io");
                }
                // Reached after a successful rename back, after the both-files warning and after
                // the no-IO branch; in each case the entry is abandoned.
                abandonEntry(id, "unlock_pending_at_startup");
                return ROLLED_BACK;
            }

            case "IO_IN_PROGRESS": {
                // A non-empty unlocked file counts as done when the vault file is gone or the
                // sizes match, as for LOCK.
                if (unlockedFile.exists() && unlockedFile.length() > 0
                        && (!vaultFile.exists() || unlockedFile.length() == vaultFile.length())) {
                    return redoUnlockDbUpdate(entry, vaultFile);
                }
                // For example, a 400-byte unlocked file beside a 1000-byte vault file does not
                // match, so the entry is abandoned with both files left on disk.
                DebugLog.log("VAULT_FIX", "recovery_journal: unlock_io_progress_dst_missing"
                        + " id=" + id + " \u2192 rollback");
                abandonEntry(id, "unlock_io_in_progress_no_dst");
                return ROLLED_BACK;
            }

            case "IO_DONE":
                return redoUnlockDbUpdate(entry, vaultFile);

            // Unknown states are deferred without the log line LOCK writes.
            default:
                return DEFERRED;
        }
    }

    /**
     * Completes an unlock in the database by setting the item's path to dstPath and locked to
     * false, then removes the vault file; null ids and a missing item are handled as in
     * redoLockDbUpdate.
     */
    public static RecoveryOutcome redoUnlockDbUpdate(VaultOperationJournal entry, File vaultFile) {
        final Long entryId = entry.journalId;
        if (entryId == null) return ROLLED_BACK;
        final long id             = entryId.longValue();
        final Long mediaItemId    = entry.mediumId;

        if (mediaItemId == null) {
            ComposeRenderKt.markDbUpdated(id);
            ComposeRenderKt.finish(id);
            return RECOVERED;
        }
        try {
            MediaDao mediaDao = MediaUtils2.getMediaDao(AppUtils4.getAppContext());
            MediaItem2 item = null;
            try {
                item = mediaDao.findById(mediaItemId.longValue());
            } catch (IllegalStateException missing) {}
            if (item == null) {
                ComposeRenderKt.markDbUpdated(id);
                ComposeRenderKt.finish(id);
                return RECOVERED;
            }
            final String unlockedPath  = entry.dstPath;
            item.setPath(unlockedPath != null ? unlockedPath : item.path);
            item.locked = false;
            mediaDao.updateAll(ArrayUtils.listOf(item));
            ComposeRenderKt.markDbUpdated(id);
            // The vault file is removed only after the database update succeeds, so a failed
            // update keeps both copies and defers the entry.
            if (vaultFile.exists()) {
                try { vaultFile.delete(); } catch (Throwable ignored) {}
            }
            ComposeRenderKt.finish(id);
            DebugLog.log("VAULT_FIX", "recovery_journal: unlock_redo_db_ok id=" + id
                    + " mediumId=" + mediaItemId);
            return RECOVERED;
        } catch (Throwable t) {
            DebugLog.log("VAULT_FIX", "recovery_journal: unlock_redo_db_fail"
                    + " id=" + id + " err=" + t.getClass().getSimpleName());
            ConfigUtils.reportException(t);
            return DEFERRED;
        }
    }

    public static void abandonEntry(long id, String reason) {
        // Failures are swallowed, so callers go on to report ROLLED_BACK even when the journal row
        // could not be updated.
        try {
            JournalDao journalDao = DaoAccess.journalDao(AppContextProvider.getGalleryDatabase(AppUtils4.getAppContext()));
            ((Number) ListUtils.performBlocking(journalDao.database, false, true,
                    new VaultJournalUpdater(reason, System.currentTimeMillis(), id, (byte) 0))).intValue();
        } catch (Throwable ignored) {
        }
    }
}
