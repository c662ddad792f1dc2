/*
 * Builds a file list off the main thread and hands it to a ResultCallback when done.
 * doInBackground uses one of three sources: the stored collection filtered to existing paths,
 * every listed directory except recycle_bin and favorites, or the single query folder. For the
 * directory sources, flag words read per folder key decide two options passed to
 * DirectoryLoader.collectFiles. Every route ends in sorter.sortResults under that same key.
 */
package unnamed;

import android.content.Context;
import android.os.AsyncTask;

import applock.lockapps.fingerprint.password.locker.base.LockApplication;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class FileListLoader extends AsyncTask {
    public final Context context;
    public final String query;
    public final boolean showAll;
    public final boolean showHidden;
    public final boolean includeSubfolders;
    public final boolean includeMedia;
    public final ResultCallback onResult;
    /**
     * Created in the constructor from the context and reused for listing, collecting and the final
     * sortResults call.
     */
    public final DirectoryLoader sorter;

    public FileListLoader(Context context, String query, boolean showAll, boolean showHidden, boolean includeSubfolders, boolean includeMedia, ResultCallback onResult) {
        super();
        // Rejects a null query up front with a NullPointerException, so the background work never
        // receives null.
        query.getClass();
        this.context = context;
        this.query = query;
        this.showAll = showAll;
        this.showHidden = showHidden;
        this.includeSubfolders = includeSubfolders;
        this.includeMedia = includeMedia;
        this.onResult = onResult;
        this.sorter = new DirectoryLoader(context);
    }

    /**
     * The folder key is "show_all" when showHidden is set and the query otherwise, and it picks
     * both the preferences and the sortResults key. showAll overrides showHidden in choosing the
     * source, but the key still follows showHidden.
     */
    @Override
    public final Object doInBackground(Object[] params) {
        ((Void[]) params).getClass();
        boolean showHidden = this.showHidden;
        String folder;
        if (showHidden) {
            folder = "show_all";
        } else {
            folder = this.query;
        }

        boolean showAll = this.showAll;
        DirectoryLoader sorter = this.sorter;
        if (showAll) {
            new ArrayList<>();
            int startupFlag = StartupFlags.value;
            Object lock = BatteryOptimizerHelper.LOCK;
            LockApplication application = LockApplication.instance;
            AppContextProvider.lockApplication().getApplicationContext();
            List collectionFiles = MediaUtils.getCollectionHelper(AppContextProvider.lockApplication()).loadCollection();
            // Paths that no longer exist are removed through the iterator itself, which avoids a
            // ConcurrentModificationException during the loop.
            Iterator iter = collectionFiles.iterator();
            while (iter.hasNext()) {
                if (!LogFormat.fileExists(((MediaItem2) iter.next()).path)) {
                    iter.remove();
                }
            }

            // Sorting is skipped for an empty list; SortComparator mode 13 fixes the order before
            // sortResults.
            if (collectionFiles.size() > 0) {
                Collections.sort(collectionFiles, new SortComparator((byte) 13));
            }

            return sorter.sortResults(folder, (ArrayList) collectionFiles);
        }

        Context context = this.context;
        // Both flag words come from the same folder key.
        int filterFlags = MediaUtils.prefs(context).getGroupBy(folder);
        int sortFlags = MediaUtils.prefs(context).getSortOrder(folder);
        int i = 0;
        boolean primaryOption;
        // For example, sortFlags 8 with filterFlags 0 makes primaryOption true, while sortFlags 4
        // alone makes only secondaryOption true.
        if ((sortFlags & 8) == 0 && (filterFlags & 4) == 0 && (filterFlags & 0x80) == 0) {
            primaryOption = false;
        } else {
            primaryOption = true;
        }

        if ((sortFlags & 2) == 0 && (filterFlags & 2) == 0) {
            int unusedFlag = filterFlags & 0x40;
        }

        boolean secondaryOption;
        if ((sortFlags & 4) != 0) {
            secondaryOption = true;
        } else {
            secondaryOption = false;
        }

        // The same list object is passed to every collectFiles call below.
        ArrayList collected = new ArrayList<>();
        ArrayList collectionedFiles;
        if (showHidden) {
            // Directories are listed with mode 3, and all except recycle_bin and favorites are
            // kept in their listed order.
            ArrayList collectionDirs = DirectoryLoader.listDirectories(sorter, 3);
            ArrayList visibleDirs = new ArrayList<>();
            int dirCount = collectionDirs.size();
            int index = 0;
            while (index < dirCount) {
                Object dir = collectionDirs.get(index);
                index++;
                String collectDir = (String) dir;
                if (!AppUtils3.objectsEqual(collectDir, "recycle_bin") && !AppUtils3.objectsEqual(collectDir, "favorites")) {
                    MediaUtils.prefs(context);
                    collectDir.getClass();
                    visibleDirs.add(dir);
                }
            }

            collectionedFiles = new ArrayList<>();
            int visibleCount = visibleDirs.size();
            for (; i < visibleCount; i++) {
                String collectDir = (String) visibleDirs.get(i);
                boolean includeSubfolders = this.includeSubfolders;
                // Each directory's results are appended, so the list stays grouped by directory
                // until applySortOrder reorders the whole list with the show_all sort order.
                collectionedFiles.addAll(DirectoryLoader.collectFiles(sorter, collectDir, primaryOption, secondaryOption, collected, this.includeMedia, includeSubfolders, 512));
            }

            DirectoryLoader.applySortOrder(MediaUtils.prefs(context).getSortOrder("show_all"), collectionedFiles);
        } else {
            boolean includeSubfolders = this.includeSubfolders;
            // Only the query folder is collected, with the same 512 argument used in the
            // multi-directory branch.
            collectionedFiles = DirectoryLoader.collectFiles(sorter, this.query, primaryOption, secondaryOption, collected, this.includeMedia, includeSubfolders, 512);
        }

        return sorter.sortResults(folder, collectionedFiles);
    }

    /**
     * Runs on the main thread after doInBackground. A null result fails with a
     * NullPointerException before the callback is reached.
     */
    @Override
    public final void onPostExecute(Object object) {
        ArrayList pathList = (ArrayList) object;
        pathList.getClass();
        super.onPostExecute(pathList);
        this.onResult.onResult(pathList);
    }
}
