/*
 * Runs one of two jobs, chosen by mode. Mode 0 backs up the vault: it writes the folder records,
 * merges the given file list with the stored "dm" list, drops duplicates, writes the result back,
 * mirrors it and logs the outcome. Any other mode returns the list with one empty string trimmed
 * from each end. The shared VaultBackup.inProgress flag lets only one backup run at a time, and it
 * is cleared on every exit path. A failure inside the backup is reported, not thrown, so the
 * caller gets Unit in both cases.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import android.content.Context;

import applock.lockapps.fingerprint.password.locker.base.LockApplication;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

public final class BackupTask implements Function0 {
    public final byte mode;
    public final ArrayList files;

    public BackupTask(ArrayList arrayList, byte b) {
        mode = b;
        files = arrayList;
    }

    @Override
    public final Object invoke() {
        List list;
        switch (mode) {
            case 0:
                ArrayList arrayList = files;
                VaultBackup vaultBackup = VaultBackup.INSTANCE;
                AtomicBoolean atomicBoolean = VaultBackup.inProgress;
                // compareAndSet claims the flag only when no backup holds it, so a second
                // concurrent call takes the else branch and returns Unit without doing any work.
                if (atomicBoolean.compareAndSet(false, true)) {
                    try {
                        Object result;
                        try {
                            DebugLog.log("backup begin----");
                            LockApplication lockApplication = LockApplication.instance;
                            Context context = AppUtils4.getAppContext();
                            List all = MediaUtils2.getFolderDao(context).getAllFolders();
                            Objects.requireNonNull(all);
                            ArrayList arrayList2 = (ArrayList) all;
                            // When there are no folders, this call writes nothing.
                            if (!arrayList2.isEmpty()) {
                                VaultBackup.writeDataFile(arrayList2);
                            }
                            File file = VaultBackup.backupDir;
                            // The stored "dm" entries are appended to the caller's own list, which
                            // changes files. For example, stored [a, b] and files [b, c] give [b,
                            // c, a, b], and distinct turns that into [b, c, a], keeping the first
                            // occurrence of each.
                            if (file.exists() && new File(file, "dm").exists()) {
                                Collection readMediaList = VaultBackup.readMediaList("dm");
                                if (!readMediaList.isEmpty()) {
                                    arrayList.addAll(readMediaList);
                                }
                            }
                            Collection distinct = kotlin.collections.CollectionsKt.distinct(arrayList);
                            if (!distinct.isEmpty()) {
                                VaultBackup.writeList("dm", kotlin.collections.CollectionsKt.toList(distinct));
                            }
                            // The mirror runs even when neither write above took place.
                            VaultBackup.mirrorToV2();
                            DebugLog.log("backup success----");
                            AdHelper2.logDebug(context, "私密文件备份成功", "Private_BackUp_success");
                            result = kotlin.Unit.INSTANCE;
                        } catch (Throwable t) {
                            // the failure is reported below
                            result = kotlin.ResultKt.createFailure(t);
                        }
                        // Any throwable from the steps above ends up here, where it is logged and
                        // reported; the method still returns Unit.
                        Throwable error = Helpers.exceptionOrNull(result);
                        if (error != null) {
                            DebugLog.log("backup end----");
                            AdHelper2.logDebug(AppGlobals3.appContext, "私密文件备份失败", "Private_BackUp_fail");
                            ConfigUtils.reportException(error);
                        }
                        // The flag is cleared after success or a reported failure. The outer catch
                        // also clears it if the reporting itself throws, so later backups are
                        // never left blocked.
                        atomicBoolean.set(false);
                        return kotlin.Unit.INSTANCE;
                    } catch (Throwable t) {
                        atomicBoolean.set(false);
                        throw t;
                    }
                } else {
                    DebugLog.log("VAULT_FIX", "backup(list): skip_concurrent thread=" + Thread.currentThread().getName() + " another_backup_in_flight");
                    return kotlin.Unit.INSTANCE;
                }
            // Trims an empty string at each end. ["", "a", ""] gives i=1 and i2=1, so subList(1,
            // 2) is ["a"]. A lone [""] keeps i=0 because its size is 1, but i2=1, so the result is
            // empty.
            default:
                list = files;
                if (list.isEmpty()) {
                    // An empty input returns the shared Kotlin EmptyList, not files itself.
                    list = kotlin.collections.EmptyList.INSTANCE;
                } else {
                    int i = 0;
                    if (((CharSequence) kotlin.collections.CollectionsKt.first(list)).length() == 0 && list.size() > 1) {
                        i = 1;
                    }
                    int i2 = 0;
                    if (((CharSequence) kotlin.collections.CollectionsKt.last(list)).length() == 0) {
                        i2 = 1;
                    }
                    // subList returns a view backed by files, so later changes to files show
                    // through in the result.
                    list = list.subList(i, list.size() - i2);
                }
                return list;
        }
    }
}
