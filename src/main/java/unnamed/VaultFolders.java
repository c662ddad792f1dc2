/*
 * Gathers static helpers for the vault's folder and media tables. Each helper gets its DAO through
 * MediaUtils2 with the app context. Helpers that run custom work hand a command object to
 * ListUtils.performBlocking on the DAO's database; reads here pass (true, false) and writes pass
 * (false, true). The methods that add, delete or retype folders also set the
 * private_folders_changed preference to true.
 */
package unnamed;

import android.content.Context;

import applock.lockapps.fingerprint.password.locker.base.LockApplication;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

public final class VaultFolders {
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final Context context;

    static {
        new AtomicBoolean(false);
    }

    public VaultFolders(Context context) {
        // Keeps the application context rather than the one passed in, so no Activity is held.
        this.context = context.getApplicationContext();
    }

    /**
     * Inserts the folder and writes the new row id back into it; returns true when that id is zero
     * or more.
     */
    public static boolean addFolder(PrivateFolder privateFolder) {
        Long l = privateFolder.id;
        // -1 is treated as "no id yet" and cleared, so the insert can assign a fresh id.
        if (l != null && l.longValue() == -1) {
            privateFolder.id = null;
        }
        LockApplication lockApplication = LockApplication.instance;
        long insert = MediaUtils2.getFolderDao(AppUtils4.getAppContext()).insert(privateFolder);
        // The id is stored even when negative, so a failed insert leaves the folder with that
        // negative id.
        privateFolder.id = Long.valueOf(insert);
        // The flag is set whether or not the insert succeeded.
        MediaUtils2.getPrefs(AppUtils4.getAppContext()).putBoolean("private_folders_changed", true);
        if (insert >= 0) {
            return true;
        }
        return false;
    }

    public static PrivateFolder newFolder() {
        return new PrivateFolder();
    }

    public static void decrementFolderMediaCount(Long l) {
        // Null, zero and negative ids are ignored.
        if (l != null && l.longValue() > 0) {
            try {
                LockApplication lockApplication = LockApplication.instance;
                // Runs MediaDbCommand kind 6 with this id as a write on the folder database.
                ListUtils.performBlocking(MediaUtils2.getFolderDao(AppUtils4.getAppContext()).database, false, true, new MediaDbCommand((byte) 6, l.longValue()));
            } catch (Throwable th) {
                // Any failure is logged under VAULT_FIX and swallowed, so callers never see it.
                DebugLog.log("VAULT_FIX", "decrementFolderMediaCnt fail id=" + l + " err=" + th.getClass().getSimpleName() + ":" + th.getMessage());
            }
        }
    }

    public static void deleteMediaByPaths(ArrayList arrayList) {
        // An empty list does nothing.
        if (!arrayList.isEmpty()) {
            // Each chunk from partitionList becomes one DELETE whose IN list has one placeholder
            // per path. For example, a chunk of 3 paths gets 3 placeholders bound to those 3
            // paths.
            for (Object chunk : AppUtils3.partitionList(arrayList)) {
                List paths = (List) chunk;
                LockApplication lockApplication = LockApplication.instance;
                MediaDao mediaDao = MediaUtils2.getMediaDao(AppUtils4.getAppContext());
                StringBuilder sb = StringBuilderUtils.newBuilder("DELETE FROM media WHERE original_full_path IN (");
                QueryStrings.appendPlaceholders(paths.size(), sb);
                String sql = sb.append(")").toString();
                ListUtils.performBlocking(mediaDao.database, false, true, new StatementBinder(sql, paths, (byte) 2));
            }
        }
    }

    /**
     * Deletes folder rows, and with deleteMedia their media rows, by id. Returns false only for a
     * null array. Example: for ids (3, 7) with skipNonEmpty, where folder 3 lists 2 media items,
     * only folder 7 is deleted.
     */
    public static boolean deleteFolders(boolean deleteMedia, boolean skipNonEmpty, Long... folderIds) {
        if (folderIds == null) {
            return false;
        }
        StringBuilder sb = new StringBuilder();
        for (Long id : folderIds) {
            sb.append(id);
            sb.append(' ');
        }
        DebugLog.trace();
        ArrayList arrayList = new ArrayList();
        for (Long id : folderIds) {
            // Null ids skip the media check and are deleted along with the rest.
            if (skipNonEmpty && id != null) {
                long longValue = id.longValue();
                LockApplication lockApplication = LockApplication.instance;
                // MediaDbCommand kind 5 runs as a read for each id; a null or empty result counts
                // as an empty folder.
                List list = (List) ListUtils.performBlocking(MediaUtils2.getMediaDao(AppUtils4.getAppContext()).database, true, false, new MediaDbCommand((byte) 5, longValue));
                // Folders that still hold media are left in place.
                if (list != null && !list.isEmpty()) {
                    list.size();
                    DebugLog.trace();
                    continue;
                }
            }
            arrayList.add(id);
        }
        // When every id was skipped, this returns true without deleting anything or setting the
        // changed flag.
        if (arrayList.isEmpty()) {
            return true;
        }
        // One partition is reused for both the media deletes and the folder deletes.
        ArrayList partitionList = AppUtils3.partitionList(arrayList);
        // Media rows go before folder rows, chunk by chunk, and each chunk gets its own statement
        // with one placeholder per id.
        if (deleteMedia) {
            for (Object chunk : partitionList) {
                List ids = (List) chunk;
                LockApplication lockApplication = LockApplication.instance;
                MediaDao mediaDao = MediaUtils2.getMediaDao(AppUtils4.getAppContext());
                StringBuilder query = StringBuilderUtils.newBuilder("DELETE FROM media WHERE folder_id IN (");
                QueryStrings.appendPlaceholders(ids.size(), query);
                String sql = query.append(")").toString();
                ListUtils.performBlocking(mediaDao.database, false, true, new StatementBinder(sql, ids, (byte) 0));
            }
        }
        // Folder rows are deleted whatever deleteMedia is; without it, media rows keep their
        // folder_id.
        for (Object chunk : partitionList) {
            LockApplication lockApplication = LockApplication.instance;
            MediaUtils2.getFolderDao(AppUtils4.getAppContext()).deleteFolders((List) chunk);
        }
        LockApplication lockApplication = LockApplication.instance;
        MediaUtils2.getPrefs(AppUtils4.getAppContext()).putBoolean("private_folders_changed", true);
        return true;
    }

    /**
     * Returns whatever the DAO's findByName gives for this name.
     */
    public static PrivateFolder getFolderByName(String str) {
        LockApplication lockApplication = LockApplication.instance;
        return MediaUtils2.getFolderDao(AppUtils4.getAppContext()).findByName(str);
    }

    // The display flags pick which folder query runs.
    public static List getFolders() {
        LockApplication lockApplication = LockApplication.instance;
        // The getter's name suggests a sort order, but the value is used as a bit set.
        int displayFlags = MediaUtils2.getPrefs(AppUtils4.getAppContext()).getPrivateDirectorySortOrder();
        FolderDao placeDao = MediaUtils2.getFolderDao(AppUtils4.getAppContext());
        ArrayList arrayList = new ArrayList();
        // Bit 16384 overrides every other bit.
        if ((displayFlags & 16384) != 0) {
            return (List) ListUtils.performBlocking(placeDao.database, true, false, new QueryDispatcher((byte) 9));
        }
        // Either bit 1 or bit 32 leads here, and bit 1024 then picks query 11 or query 7. Example:
        // 1|1024 = 1025 gives 11, while 32 alone gives 7.
        if ((displayFlags & 1) != 0 || (displayFlags & 32) != 0) {
            if ((displayFlags & 1024) != 0) {
                return (List) ListUtils.performBlocking(placeDao.database, true, false, new QueryDispatcher((byte) 11));
            }
            return (List) ListUtils.performBlocking(placeDao.database, true, false, new QueryDispatcher((byte) 7));
        } else if ((displayFlags & 1024) != 0) {
            return (List) ListUtils.performBlocking(placeDao.database, true, false, new QueryDispatcher((byte) 6));
        } else {
            return (List) ListUtils.performBlocking(placeDao.database, true, false, new QueryDispatcher((byte) 10));
        }
    }

    /**
     * Inserts the folder after flipping the sign of its types, and returns the new row id, which
     * is also written back into the folder.
     */
    public static long insertFolderWithNegatedType(PrivateFolder privateFolder) {
        Long l = privateFolder.id;
        if (l != null && l.longValue() == -1) {
            privateFolder.id = null;
        }
        // Flip the sign of the type; a zero type becomes -1000.
        if (privateFolder.types == 0) {
            privateFolder.types = -1000;
        } else {
            // Example: 4 becomes -4 and -4 becomes 4; Integer.MIN_VALUE overflows and stays
            // itself.
            privateFolder.types = 0 - privateFolder.types;
        }
        LockApplication lockApplication = LockApplication.instance;
        long insert = MediaUtils2.getFolderDao(AppUtils4.getAppContext()).insert(privateFolder);
        privateFolder.id = Long.valueOf(insert);
        // The flag is set even if the insert failed.
        MediaUtils2.getPrefs(AppUtils4.getAppContext()).putBoolean("private_folders_changed", true);
        return insert;
    }

    public static void insertMediaItems(ArrayList arrayList) {
        // An empty list skips the DAO call.
        if (arrayList.isEmpty()) {
            return;
        }
        LockApplication lockApplication = LockApplication.instance;
        MediaUtils2.getMediaDao(AppUtils4.getAppContext()).insertAll(arrayList);
    }

    public static void insertMedia(MediaItem2 mediaItem2) {
        LockApplication lockApplication = LockApplication.instance;
        MediaUtils2.getMediaDao(AppUtils4.getAppContext()).insert(mediaItem2);
    }

    /** Writes the item's row (INSERT OR REPLACE): an item without an id, just hidden, gets a new row. */
    public static void updateItem(MediaItem2 mediaItem2) {
        // Goes through the same DAO insert as insertMedia.
        MediaUtils2.getMediaDao(AppUtils4.getAppContext()).insert(mediaItem2);
    }

    /**
     * Writes every folder in the list in one MultiTaskRunner run (kind 21) as a write on the
     * folder database.
     */
    public static void updateFolders(List list) {
        StringBuilder sb = new StringBuilder();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            PrivateFolder privateFolder = (PrivateFolder) it.next();
            sb.append(privateFolder.id);
            sb.append(":mc=");
            sb.append(privateFolder.mediaCount);
            sb.append(' ');
        }
        list.size();
        DebugLog.trace();
        LockApplication lockApplication = LockApplication.instance;
        FolderDao placeDao = MediaUtils2.getFolderDao(AppUtils4.getAppContext());
        ListUtils.performBlocking(placeDao.database, false, true, new MultiTaskRunner(placeDao, list, (byte) 21));
    }

    /** Stores the media types value of a vault folder, as shown in its list (never negative). */
    public static void saveFolderOrder(long folderId, int types) {
        FolderDao placeDao = MediaUtils2.getFolderDao(AppUtils4.getAppContext());
        // Runs as a write on the folder database using a hand-written statement.
        ListUtils.performBlocking(placeDao.database, false, true, connection -> {
            SqlStatement statement = ((SqlDatabase) connection).prepare("UPDATE private_folders SET media_types = ? WHERE id = ?");
            try {
                // types is widened to long for binding; index 1 is media_types and index 2 is id.
                statement.bindLong(1, types);
                statement.bindLong(2, folderId);
                statement.step();
            } finally {
                // Closed in finally so the statement is released even when binding or stepping
                // throws.
                statement.close();
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    /**
     * l must be non-null, or longValue throws NullPointerException. The id and count go to
     * FolderCountTask as a write.
     */
    public static void updateFolderCount(Long l, int i) {
        LockApplication lockApplication = LockApplication.instance;
        FolderDao placeDao = MediaUtils2.getFolderDao(AppUtils4.getAppContext());
        ListUtils.performBlocking(placeDao.database, false, true, new FolderCountTask(i, l.longValue()));
    }

    public static void runMediaDbTask() {
        LockApplication lockApplication = LockApplication.instance;
        // Runs MediaQueryHandler kind 28 as a write on the media database.
        ListUtils.performBlocking(MediaUtils2.getMediaDao(AppUtils4.getAppContext()).database, false, true, new MediaQueryHandler((byte) 28));
    }
}
