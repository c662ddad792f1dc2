/*
 * loadPrivateAlbums is the main path: it reads folders from VaultFolders and sorts them, publishes
 * a first album list, runs one ordered media query per stored folder, and drops rows whose files
 * are gone. It then writes cover, count and sort value back through VaultFolders, reloads and
 * re-sorts, and refills the same FileGroup objects, calling the listener once per album.
 * videoDurationCache is static state shared by getVideoDuration and queryVideoDurations.
 * shouldShowPreventTips reads the is_can_show_prevent_tips flag that markPreventTipsShown sets, in
 * the "Prefs" shared preferences.
 */
package unnamed;

import androidx.room.RoomSQLiteQuery;

import androidx.fragment.app.FragmentActivity;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.LongSparseArray;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import applock.lockapps.fingerprint.password.locker.R;
import applock.lockapps.fingerprint.password.locker.base.LockApplication;

import com.zennolix.common.view.CusEditText;
import com.google.android.gms.common.util.CollectionUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.TreeMap;

// Helpers for the album rename dialog, the prevent-tips preferences, the private
// storage folder, video durations and loading of the private albums.
public abstract class PreviewDialogs {

    public static final HashMap albumCache = new HashMap();

    public static final LinkedHashSet<MediaItem2> pendingAlbums = new LinkedHashSet<>();

    /**
     * The most folders the vault list may hold for its feedback strip to show. Nothing in the app
     * sets it, so it stays 0 and the strip stays hidden.
     */
    public static int maxFoldersForFeedback;
    public static int videoFolderCount = 0;
    public static int videoDurationCacheSize = 0;
    public static int videoDurationFlag = 0;
    /** Read, and only read, by the vault screens (FolderDialog, AdContainerView) as they start. */
    public static int initFlag;
    public static int initState;
    // Video path -> duration in seconds, filled lazily from MediaStore
    public static HashMap videoDurationCache = null;

    static {
        new HashSet<>();
    }

    // Shows the dialog for naming a new album or renaming an existing one
    public static void showRenameDialog(final FragmentActivity hostActivity, final FileGroup file,
                                        final boolean showTitle, final ArrayList albumList,
                                        final RenameListener listener, final int reqCode) {

        // The layout is inflated through a wrapper themed with MyAlertStyle, so its views take
        // that theme, and with no parent, because the view is handed to the builder as the dialog
        // content.
        final View dialogView = LayoutInflater.from(new android.view.ContextThemeWrapper(hostActivity, R.style.MyAlertStyle))
                .inflate(R.layout.layout_rename, null);

        // Only with showTitle is the title text replaced by a string resource; otherwise the
        // layout's own title stays.
        if (showTitle) {
            ((TextView) dialogView.findViewById(R.id.alertTitle)).setText(2131887213);
        }

        final TextView newAlbumTv = (TextView) dialogView.findViewById(R.id.new_album_tv);
        final ImageView clearBt = (ImageView) dialogView.findViewById(R.id.clear_bt);
        // The new-album hint starts hidden.
        newAlbumTv.setVisibility(View.GONE);

        final CusEditText editText = (CusEditText) dialogView.findViewById(R.id.file_name);
        final String originalName = new String();
        if (!TextUtils.isEmpty(originalName)) {
            editText.setText(originalName);
        }

        // The dialog is not cancelable, so back presses and outside taps do not close it;
        // renameAlbum dismisses it itself.
        final DialogBuilder builder = new DialogBuilder(hostActivity, R.style.MyAlertStyle);
        builder.params.view = dialogView;
        builder.params.cancelable = false;
        final AppDialog dialog = builder.create();

        dialog.setOnShowListener(new EditTextDialogListener(editText, (byte) 0));
        dialog.show();

        // The width is 7/9 of the screen width, multiplied before the integer division: a 1080 px
        // screen gives 7560 / 9 = 840 px, and a 1000 px screen gives 7000 / 9 = 777 px after
        // truncation.
        Preconditions4.INSTANCE.setDialogWidth(dialog, hostActivity.getResources().getDisplayMetrics().widthPixels * 7 / 9);

        editText.setOnKeyBoardHideListener(new ActivityDialogListener(hostActivity, dialog, (byte) 11));

        final TextView cancelTv = (TextView) dialogView.findViewById(R.id.btn_cancel);
        cancelTv.setText(2131886308);
        cancelTv.setOnClickListener(new DialogCancelListener(dialog, (byte) 0));

        final TextView okTv = (TextView) dialogView.findViewById(R.id.btn_ok);
        okTv.setText(2131886117);

        // For an existing album the field starts with its current name and OK starts disabled;
        // RenameTextWatcher receives both the album and okTv. A new album (file null, as in
        // renameAlbum's null branch) gets a default name from a resource, with OK enabled so it
        // can be accepted as is.
        if (file != null) {
            editText.setText(file.name);
            okTv.setEnabled(false);
        } else {
            editText.setText(hostActivity.getResources().getString(2131887019));
            okTv.setEnabled(true);
        }

        editText.setOnFocusChangeListener(new DialogFocusListener(dialog, (byte) 0));
        // Focusing and selecting the whole text lets the first keystroke replace the prefilled
        // name.
        editText.requestFocus();
        editText.selectAll();

        dialog.setOnShowListener(new EditTextDialogListener(editText, (byte) 1));
        dialog.setOnDismissListener(new EditTextDismissListener(editText, (byte) 5));

        clearBt.setOnClickListener(new ClearTextListener(editText, clearBt, (byte) 1));

        editText.addTextChangedListener(new RenameTextWatcher(file, okTv, clearBt, newAlbumTv));

        okTv.setOnClickListener(new RenameClickListener(albumList, editText, newAlbumTv, reqCode, dialog, file, listener, showTitle));
    }

    // True while the prevent tips are still in their first-show phase and were enabled
    public static boolean shouldShowPreventTips(Context context) {
        // Each getBoolean sits in its own try/catch, so a value stored under another type falls
        // back to the default instead of throwing ClassCastException. The result is true only when
        // is_first_show_prevent_tips is true (default true) and is_can_show_prevent_tips is true
        // (default false). On a fresh install with neither key that is true and false, so the
        // method returns false.
        final SharedPreferences prefs = context.getSharedPreferences("Prefs", 0);
        boolean showHidden = false;
        try {
            showHidden = prefs.getBoolean("show_hidden_media", false);
        } catch (Exception e) {
        }
        if (!showHidden) {
            try {
                prefs.getBoolean("temporarily_show_hidden", false);
            } catch (Exception e) {
            }
        }
        boolean firstShow = true;
        try {
            firstShow = prefs.getBoolean("is_first_show_prevent_tips", true);
        } catch (Exception e) {
        }
        if (firstShow) {
            final SharedPreferences tipsPrefs = context.getSharedPreferences("Prefs", 0);
            boolean showHiddenAgain = false;
            try {
                showHiddenAgain = tipsPrefs.getBoolean("show_hidden_media", false);
            } catch (Exception e) {
            }
            if (!showHiddenAgain) {
                try {
                    tipsPrefs.getBoolean("temporarily_show_hidden", false);
                } catch (Exception e) {
                }
            }
            boolean canShow = false;
            try {
                canShow = tipsPrefs.getBoolean("is_can_show_prevent_tips", false);
            } catch (Exception e) {
            }
            if (canShow) {
                return true;
            }
        }
        return false;
    }

    /** Sorts the vault folders in place by their sort values, under the vault folder sort order. */
    private static void sortFolders(Context context, List<PrivateFolder> folders) {
        // The order is read from the preferences on each call, so a changed order applies at the
        // next sort. Collections.sort reorders the given list in place, and loadPrivateAlbums
        // depends on that for both its initial and its reloaded folder lists.
        int sorting = MediaUtils2.getPrefs(context).getPrivateDirectorySortOrder();
        Collections.sort(folders, new FolderSortComparator(sorting, (byte) 1));
    }

    // Returns the private storage folder. Creates the folder and a hidden
    // .nomedia marker if it does not exist.
    public static File getPrivateDir() {
        // The path is the hidden video root, File.separator and ".private", so every call resolves
        // the same folder.
        final File privateDir = new File(StringBuilderUtils.appendAll(
                new StringBuilder(AppContextProvider.hiddenVideoRootPath()), File.separator, ".private"));
        // The folder and the .nomedia marker, which keeps the media scanner out of the folder, are
        // made only when the folder is missing. An existing folder without the marker does not get
        // one. If mkdirs fails, createNewFile throws an IOException that is only printed, and the
        // File is returned either way, so callers cannot assume it exists.
        if (!privateDir.exists()) {
            privateDir.mkdirs();
            try {
                new File(privateDir, ".nomedia").createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return privateDir;
    }

    // Returns the video duration in seconds for the given path, using a cached map.
    // Unknown paths are cached with 0.
    public static int getVideoDuration(String path) {
        // The cache is filled on first use or when empty. A miss triggers a full requery merged in
        // with putAll, so new videos are picked up without losing earlier entries. For a path
        // MediaStore doesn't know, the first call runs up to two queries and stores 0; the next
        // call finds the key and returns 0 with no query.
        if (videoDurationCache == null || videoDurationCache.isEmpty()) {
            videoDurationCache = queryVideoDurations();
        }
        if (!videoDurationCache.containsKey(path)) {
            videoDurationCache.putAll(queryVideoDurations());
        }
        if (videoDurationCache.containsKey(path)) {
            return ((Integer) videoDurationCache.get(path)).intValue();
        }
        videoDurationCache.put(path, 0);
        return 0;
    }

    // Queries MediaStore for all videos and builds a path -> duration (seconds) map.
    public static HashMap queryVideoDurations() {
        System.currentTimeMillis();
        final HashMap result = new HashMap();
        Cursor cursor = null;
        try {
            // Only the file path (_data) and the duration in milliseconds are read, with no
            // selection, so every video in external storage is listed.
            final String[] projection = {"_data", "duration"};
            final LockApplication application = LockApplication.instance;
            cursor = AppContextProvider.appContext().getContentResolver()
                    .query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                            projection, null, null, null);
            // Any exception while reading, including from a null cursor, leaves the loop through
            // the catch, and the entries put so far are returned.
            while (cursor.moveToNext()) {
                final String filePath = cursor.getString(cursor.getColumnIndex("_data"));
                final long durationMs = cursor.getLong(cursor.getColumnIndex("duration"));
                // Rows with zero or negative durations are left out, so getVideoDuration caches 0
                // for them.
                if (durationMs > 0) {
                    if (durationMs < 1000) {
                        // Videos shorter than a second count as one second
                        result.put(filePath, 1);
                    } else {
                        // The integer division truncates: 1999 ms gives 1 and 61500 ms gives 61.
                        result.put(filePath, (int) (durationMs / 1000L));
                    }
                }
            }
            cursor.close();
        } catch (Exception e) {
            // ignored, the map collected so far is returned
        } finally {
            if (cursor != null) cursor.close();
        }
        return result;
    }

    // Loads the private albums and their files, drops database rows of files
    // missing on disk and reports each step to the callback. Progress -1 marks
    // the initial album list, later calls carry the index of the filled album.
    public static void loadPrivateAlbums(final MultiActionHandler loadListener) {
        final Integer initialProgress = -1;
        final Object executor = VaultFolders.executor;
        LockApplication application = LockApplication.instance;
        AppContextProvider.appContext().getApplicationContext();
        final List<PrivateFolder> allPrivateFolders = (List<PrivateFolder>) VaultFolders.getFolders();
        for (final PrivateFolder folder : allPrivateFolders) {
            final Long folderId = folder.id;
        }
        allPrivateFolders.size();
        DebugLog.trace();

        // With no folders the listener is called once with an empty list and progress -1, and
        // nothing else runs.
        if (CollectionUtils.isEmpty(allPrivateFolders)) {
            loadListener.onDataLoaded(new Pair<>(new ArrayList<FileGroup>(), initialProgress));
            return;
        }

        application = LockApplication.instance;
        sortFolders(AppContextProvider.appContext(), allPrivateFolders);

        // Convert the folders to album view models
        final List<FileGroup> albumList = new ArrayList<FileGroup>(allPrivateFolders.size());

        // albumList follows the sorted order, so album i matches folder i. The final loop indexes
        // the reloaded folder list by these positions, so that list needs at least as many folders
        // as this one.
        for (int i = 0; i < allPrivateFolders.size(); i++) {
            final PrivateFolder privFolder = allPrivateFolders.get(i);
            final FileGroup album = new FileGroup(privFolder.id, privFolder.name);
            album.viewType = privFolder.types;
            album.modified = privFolder.modified;
            album.tmb = privFolder.tmb;
            album.mediaCount = privFolder.mediaCount;
            albumList.add(album);
        }

        // If the first album has files then publish the initial list
        if (allPrivateFolders.get(0).mediaCount > 0) {
            loadListener.onDataLoaded(new Pair<>(albumList, initialProgress));
        }

        // Load the files of every stored folder with that folder's sort order
        application = LockApplication.instance;
        // Files are loaded for the folders in the media database. A folder from VaultFolders with
        // no entry here gets a null list and ends up with an empty cover and a count of 0.
        final List<PrivateFolder> storedFolders =
                (List<PrivateFolder>) MediaUtils2.getFolderDao(AppContextProvider.appContext()).getAllFolders();
        final LongSparseArray<List<MediaItem2>> folderFileMap =
                new LongSparseArray<List<MediaItem2>>();

        // There is one query per folder stored in the database, and each folder's sort flags come
        // from its own key: folder 12 reads "private_12".
        for (final PrivateFolder storedFolder : storedFolders) {
            final Long storedId = storedFolder.id;
            final String sortKey = "private_" + storedId;
            final long folderId = storedId;
            final LockApplication folderApplication = LockApplication.instance;
            final int sortOrder = MediaUtils2.getPrefs(AppContextProvider.appContext())
                    .getSortOrder(sortKey);

            final MediaDao mediaDao =
                    MediaUtils2.getMediaDao(AppContextProvider.appContext());
            final String sql = LogFormat.withPrefix(folderId,
                    "SELECT * FROM media  WHERE full_path is not null AND is_private != 0 AND deleted_ts = 0 AND folder_id=");

            // Append the ORDER clause chosen by the sort flags
            String queryStr;
            // Flags are tested in priority order and the first match wins: 0x4000 random, then 1
            // filename, 0x20 full_path, 4 size, 2 last_modified, 8 date_taken, else random. 0x400
            // turns the non-random orders to DESC. So 0x402 gives ORDER BY last_modified DESC, and
            // 0x4001 gives random because 0x4000 is checked first.
            if ((sortOrder & 0x4000) != 0) {
                queryStr = sql + " ORDER BY random() COLLATE NOCASE";
            } else if ((sortOrder & 1) != 0) {
                if ((sortOrder & 0x400) != 0) {
                    queryStr = sql + " ORDER BY filename COLLATE NOCASE DESC";
                } else {
                    queryStr = sql + " ORDER BY filename COLLATE NOCASE ASC";
                }
            } else if ((sortOrder & 0x20) != 0) {
                if ((sortOrder & 0x400) != 0) {
                    queryStr = sql + " ORDER BY full_path COLLATE NOCASE DESC";
                } else {
                    queryStr = sql + " ORDER BY full_path COLLATE NOCASE ASC";
                }
            } else if ((sortOrder & 4) != 0) {
                if ((sortOrder & 0x400) != 0) {
                    queryStr = sql + " ORDER BY size COLLATE NOCASE DESC";
                } else {
                    queryStr = sql + " ORDER BY size COLLATE NOCASE ASC";
                }
            } else if ((sortOrder & 2) != 0) {
                if ((sortOrder & 0x400) != 0) {
                    queryStr = sql + " ORDER BY last_modified COLLATE NOCASE DESC";
                } else {
                    queryStr = sql + " ORDER BY last_modified COLLATE NOCASE ASC";
                }
            } else if ((sortOrder & 8) != 0) {
                if ((sortOrder & 0x400) != 0) {
                    queryStr = sql + " ORDER BY date_taken COLLATE NOCASE DESC";
                } else {
                    queryStr = sql + " ORDER BY date_taken COLLATE NOCASE ASC";
                }
            } else {
                queryStr = sql + " ORDER BY random() COLLATE NOCASE";
            }

            // A failed query is reported and becomes an empty list, so one bad folder does not
            // stop the others. That folder then gets an empty cover and count 0, with no deletes,
            // since there are no ids.
            List<MediaItem2> fileList;
            try {
                final TreeMap pool = RoomSQLiteQuery.queryPool;
                final RoomSQLiteQuery pooledStmt =
                        AppUtils2.acquireQuery(0, queryStr);
                final String sql2 = pooledStmt.getSql();
                final ActionDispatcher recordObj =
                        new ActionDispatcher(pooledStmt, (byte) 7);
                final MultiActionListener byteSource =
                        new MultiActionListener(sql2, recordObj);
                fileList = (List<MediaItem2>)
                        ListUtils.performBlocking(
                                mediaDao.database,
                                true,
                                false,
                                new MultiTaskRunner(
                                        sql2, byteSource, mediaDao));
            } catch (final Exception e) {
                ErrorLogger.report(e);
                fileList = new ArrayList<MediaItem2>();
            }

            // Each stored folder gets an entry, empty when its query failed, keyed by folder id.
            folderFileMap.put(folderId, fileList);
        }

        // Check the files on disk and compute cover, count and sort label per album
        application = LockApplication.instance;
        // Labels use the folder-level sort order, not the per-folder orders used in the queries.
        final int sortOrder = MediaUtils2.getPrefs(AppContextProvider.appContext()).getPrivateDirectorySortOrder();
        for (final PrivateFolder privFolder : allPrivateFolders) {
            // A folder absent from the map gives null, which CollectionUtils.isEmpty treats like
            // an empty list.
            final List<MediaItem2> filesInFolder = folderFileMap.get(privFolder.id);

            final List<MediaItem2> validFiles = new ArrayList<MediaItem2>();
            final List<Long> deadIds = new ArrayList<Long>();
            String metaLabel = "";

            if (!CollectionUtils.isEmpty(filesInFolder)) {
                for (final MediaItem2 pf : filesInFolder) {
                    // Rows whose file is gone go to deadIds; a missing row with a null id is
                    // dropped from the list without being deleted.
                    final boolean existsOnDisk = LogFormat.fileExists(pf.path);

                    if (existsOnDisk) {
                        validFiles.add(pf);
                    } else {
                        final Long fileId = pf.id;
                        if (fileId != null) deadIds.add(fileId);
                    }
                }

                // The cover is the first valid file in query order, so under random order it can
                // change between loads. Both branches replace the queried list in the map with
                // validFiles, so missing files are not shown later.
                if (!CollectionUtils.isEmpty(validFiles)) {
                    // Non-empty album: the first valid file is the cover
                    folderFileMap.put(privFolder.id, validFiles);
                    privFolder.tmb = validFiles.get(0).path;
                    privFolder.mediaCount = validFiles.size();
                } else {
                    // all files missing -> empty cover + count 0
                    folderFileMap.put(privFolder.id, validFiles);
                    privFolder.tmb = "";
                    privFolder.mediaCount = 0;
                }

                // delete database rows of files missing on disk, batch by batch
                if (!deadIds.isEmpty()) {
                    // chunked splits the ids into lists of at most 999, staying within the 999
                    // bound-parameter limit of older SQLite builds: 2500 ids give batches of 999,
                    // 999 and 502.
                    final ArrayList batches = new ArrayList(kotlin.collections.CollectionsKt.chunked(deadIds, 999));
                    for (final Object batchItem : batches) {
                        final List<Long> batch = (List<Long>) batchItem;
                        final LockApplication batchApplication = LockApplication.instance;
                        final MediaDao mediaDao2 =
                                MediaUtils2.getMediaDao(AppContextProvider.appContext());
                        final StringBuilder builder = StringBuilderUtils.create("DELETE FROM media WHERE id IN (");
                        // The number of placeholders equals the batch size, and the same batch
                        // goes to StatementBinder with the SQL.
                        QueryStrings.appendPlaceholders(batch.size(), builder);
                        final String deleteSql = builder.append(")").toString();
                        ListUtils.performBlocking(mediaDao2.database, false, true,
                                new StatementBinder(deleteSql, batch, (byte) 1));
                        // The flag is set to true after each batch that runs, and left untouched
                        // when nothing was deleted.
                        MediaUtils2.getPrefs(AppContextProvider.appContext()).putBoolean("private_medias_changed", true);
                    }
                }
            } else {
                // This branch covers a folder without stored rows or with a failed query: the
                // cover is cleared, the count is 0, and validFiles stays empty for the label
                // below.
                privFolder.tmb = "";
                privFolder.mediaCount = 0;
            }

            // Total size of the album's files, needed for the size sort
            long totalSize;
            // The total size is summed only for the size sort; otherwise it stays 0 and no label
            // uses it. Files of 100, 250 and 50 bytes give the label "400".
            if ((sortOrder & 4) != 0) {
                final List<Long> sizes = new ArrayList<Long>(
                        kotlin.collections.CollectionsKt.collectionSizeOrDefault(validFiles, 10));
                for (final MediaItem2 pf : validFiles) sizes.add(pf.size);
                totalSize = kotlin.collections.CollectionsKt.sumOfLong(sizes);
            } else {
                totalSize = 0L;
            }

            final LockApplication labelApplication = LockApplication.instance;
            AppContextProvider.appContext();

            // Sort label: name, empty for path sort, total size, or the time
            // field of the album's first or last file
            final String name = privFolder.name;
            // Flags have the same priority as in the query, minus random. For time sorts, DESC
            // puts the newest file first (firstOrNull) and ascending puts it last (lastOrNull), so
            // either way the label is the album's newest time. An album with no valid files gets
            // "0".
            if ((sortOrder & 1) != 0) {
                metaLabel = name;
            } else if ((sortOrder & 0x20) != 0) {
                metaLabel = "";
            } else if ((sortOrder & 4) != 0) {
                metaLabel = String.valueOf(totalSize);
            } else if ((sortOrder & 2) != 0) {
                if ((sortOrder & 0x400) != 0) {
                    final MediaItem2 ff = (MediaItem2) kotlin.collections.CollectionsKt.firstOrNull(validFiles);
                    metaLabel = ff != null ? String.valueOf(ff.lastModified) : "0";
                } else {
                    final MediaItem2 ff = (MediaItem2) kotlin.collections.CollectionsKt.lastOrNull(validFiles);
                    metaLabel = ff != null ? String.valueOf(ff.lastModified) : "0";
                }
            } else if ((sortOrder & 8) != 0) {
                if ((sortOrder & 0x400) != 0) {
                    final MediaItem2 ff = (MediaItem2) kotlin.collections.CollectionsKt.firstOrNull(validFiles);
                    metaLabel = ff != null ? String.valueOf(ff.dateTaken) : "0";
                } else {
                    final MediaItem2 ff = (MediaItem2) kotlin.collections.CollectionsKt.lastOrNull(validFiles);
                    metaLabel = ff != null ? String.valueOf(ff.dateTaken) : "0";
                }
            } else {
                metaLabel = "0";
            }
            // sortValue is set before updateFolders, so the reload and the re-sort below see the
            // new labels.
            privFolder.sortValue = metaLabel;
        }

        // Write the folders back, reload them sorted and fill the album list
        VaultFolders.updateFolders(allPrivateFolders);

        final List<PrivateFolder> updatedFolders = (List<PrivateFolder>) VaultFolders.getFolders();
        for (final PrivateFolder sorted : updatedFolders) {
            final Long folderId = sorted.id;
        }
        updatedFolders.size();
        DebugLog.trace();

        application = LockApplication.instance;
        // Re-sorting with the new sort values can move albums, so position i may now hold a
        // different folder than in the initial list.
        sortFolders(AppContextProvider.appContext(), updatedFolders);

        // Mutate the initial album list, which callers may still hold
        for (int i = 0; i < albumList.size(); i++) {
            final FileGroup album = albumList.get(i);
            final PrivateFolder pf = updatedFolders.get(i);
            album.id       = pf.id;
            album.name     = pf.name;
            album.modified = pf.modified;
            album.tmb      = pf.tmb;
            album.viewType = pf.types;

            // Files come from the filtered map, so only files found on disk appear, and mediaCount
            // is recounted from them, replacing the value copied at the start.
            final List<MediaItem2> fileList =
                    folderFileMap.get(album.id);
            final ArrayList<FileEntry> vmItems = new ArrayList<FileEntry>();
            if (!CollectionUtils.isEmpty(fileList)) {
                for (final MediaItem2 pf2 : fileList) {
                    vmItems.add(new FileEntry(pf2));
                    // Each file is counted once, checked as a video first, then as an image, else
                    // counted as other.
                    if (pf2.isVideo()) {
                        album.videoCount++;
                    } else if (pf2.isImage()) {
                        album.imageCount++;
                    } else {
                        album.otherCount++;
                    }
                }
            }
            album.files = vmItems;
            album.mediaCount = vmItems.size();

            // There is one call per album with its index as progress, each passing the whole list;
            // the last call carries albumList.size() - 1.
            loadListener.onDataLoaded(new Pair<>(albumList, Integer.valueOf(i)));
        }
    }

    // Renames the album or creates a new one; -1 is the id of a new album.
    public static void renameAlbum(final androidx.appcompat.app.AppCompatDialog activity, final FileGroup mAlbum,
                                   final String newName, final RenameListener albumListener) {
        // A null or empty name returns without dismissing, leaving the dialog open.
        if (TextUtils.isEmpty(newName)) return;
        if (mAlbum != null) {
            // Only the name in the FileGroup changes here; storing it is left to the queued task.
            mAlbum.name = newName;
        } else {
            // -1 is the id of the new album, with viewType 1 and the current time as its defaults.
            final FileGroup newAlbum = new FileGroup(-1L, newName);
            newAlbum.viewType = 1;
            newAlbum.modified = System.currentTimeMillis();
            // In both branches the dialog is dismissed before the album and listener are handed to
            // VaultFolders.executor with tag 15.
            activity.dismiss();
            VaultFolders.executor.execute(new TaskRunnable9(newAlbum, albumListener, (byte) 15));
            return;
        }
        activity.dismiss();
        VaultFolders.executor.execute(new TaskRunnable9(mAlbum, albumListener, (byte) 15));
    }

    // Enables the prevent tips if they are not enabled yet
    public static void markPreventTipsShown(Context context) {
        // Reads go through the same try/catch pattern as shouldShowPreventTips.
        // is_can_show_prevent_tips is set to true only when it was false, and apply() returns
        // before the disk write ends. After this, shouldShowPreventTips returns true while
        // is_first_show_prevent_tips is true or missing.
        final SharedPreferences prefs = context.getSharedPreferences("Prefs", 0);
        boolean showHidden = false;
        try {
            showHidden = prefs.getBoolean("show_hidden_media", false);
        } catch (Exception e) {
        }
        if (!showHidden) {
            try {
                prefs.getBoolean("temporarily_show_hidden", false);
            } catch (Exception e) {
            }
        }
        boolean canShow = false;
        try {
            canShow = prefs.getBoolean("is_can_show_prevent_tips", false);
        } catch (Exception e) {
        }
        if (!canShow) {
            final SharedPreferences tipsPrefs = context.getSharedPreferences("Prefs", 0);
            boolean showHiddenAgain = false;
            try {
                showHiddenAgain = tipsPrefs.getBoolean("show_hidden_media", false);
            } catch (Exception e) {
            }
            if (!showHiddenAgain) {
                try {
                    tipsPrefs.getBoolean("temporarily_show_hidden", false);
                } catch (Exception e) {
                }
            }
            try {
                tipsPrefs.edit().putBoolean("is_can_show_prevent_tips", true).apply();
            } catch (Exception e) {
            }
        }
    }

    /** Whether the vault list may show its uninstall guide: while the app still has to show its uninstall tips. */
    public static boolean isUninstallGuideEnabled(Context context) {
        // A missing key reads as false, so the guide stays off until the key is set.
        return LockPrefs.getInstance().readBoolean(context, "need_show_uninstall_tips", false);
    }
}
