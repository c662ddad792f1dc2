/*
 * Bundles several MediaPickerFragment actions behind one Function0, chosen by actionId, and also
 * acts as a pull-to-refresh listener and as a click listener for a guide overlay's hole. Case 0
 * shows the refresh spinner, 1 starts the media task, 2 deletes the "favorites" dir path through
 * the DAO, 3 creates or updates the folder list adapter, and any other value scans the selected
 * paths for crowded app-data folders and excludes them. Where a required fragment field is null,
 * throwLateinitError is called with that field's name and the branch then throws.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Ref;


import kotlin.Unit;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zennolix.common.view.HollowMaskView;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

public final class MediaListUpdater implements Function0, SwipeRefreshLayout.OnRefreshListener,
        HollowMaskView.OnHollowClickListener {
    public final byte actionId;
    public final MediaPickerFragment fragment;
    /** For the folder guide's hole (kind 20): holds the view the guide points at. */
    public final Ref.ObjectRef guideTarget;

    /**
     * Constructor for fragment actions; guideTarget stays null.
     */
    public MediaListUpdater(MediaPickerFragment mediaPickerFragment, byte b) {
        this.actionId = b;
        this.fragment = mediaPickerFragment;
        this.guideTarget = null;
    }

    /**
     * Constructor for the guide hole; fragment stays null, while invoke reads the fragment in
     * every case.
     */
    public MediaListUpdater(Ref.ObjectRef guideTarget, byte b) {
        this.actionId = b;
        this.fragment = null;
        this.guideTarget = guideTarget;
    }

    /** The list was pulled down: runs this action (kind 21 rescans the storage). */
    @Override
    public final void onRefresh() {
        invoke();
    }

    /** A tap inside the guide's hole presses the view the guide points at. */
    @Override
    public final void onHollowClick() {
        // The ref is read at tap time, so a target assigned after construction is still pressed; a
        // null element makes the tap do nothing.
        View target = (View) guideTarget.element;
        if (target != null) {
            target.performClick();
        }
    }

    @Override
    public final Object invoke() {
        byte b = this.actionId;
        Unit unit = Unit.INSTANCE;
        MediaPickerFragment mediaPickerFragment = this.fragment;
        switch (b) {
            case 0:
                SwipeRefreshLayout swipeRefreshLayout = mediaPickerFragment.refreshLayout;
                if (swipeRefreshLayout != null) {
                    swipeRefreshLayout.setRefreshing(true);
                    return unit;
                }
                AppUtils3.throwLateinitError("media_refresh_layout");
                throw null;
            case 1:
                mediaPickerFragment.startMediaTask();
                return unit;
            case 2:
                Context context = mediaPickerFragment.context;
                if (context != null) {
                    MediaUtils2.getDao(context).deleteDirPath("favorites");
                    return unit;
                }
                AppUtils3.throwLateinitError("ctx");
                throw null;
            case 3:
                // The first call builds the adapter from a copy of selectedPaths, with "all_files"
                // selected and a TypedWrapper over the fragment as listener, and attaches it only
                // if the folder list view exists.
                FolderAdapter folderAdapter = mediaPickerFragment.folderAdapter;
                if (folderAdapter == null) {
                    Object obj = FolderAdapter.pendingLoads;
                    Context context2 = mediaPickerFragment.h();
                    // Cloned so that later edits to selectedPaths leave the adapter's list
                    // unchanged until the next update.
                    ArrayList<AdRequestConfig2> paths = (ArrayList) mediaPickerFragment.selectedPaths.clone();
                    TypedWrapper typedWrapper = new TypedWrapper(mediaPickerFragment, (byte) 0);
                    FolderAdapter newAdapter = new FolderAdapter();
                    newAdapter.context = context2;
                    newAdapter.selectedFolderId = "all_files";
                    newAdapter.listener = typedWrapper;
                    newAdapter.folders = paths;
                    mediaPickerFragment.folderAdapter = newAdapter;
                    RecyclerView recyclerView = mediaPickerFragment.folderListView;
                    if (recyclerView != null) {
                        recyclerView.setAdapter(newAdapter);
                    }
                } else {
                    ArrayList<AdRequestConfig2> paths2 = (ArrayList) mediaPickerFragment.selectedPaths.clone();
                    boolean z = false;
                    ArrayList arrayList = new ArrayList();
                    // A size change forces a full refresh; with equal sizes, only indices whose
                    // mediaCount differs are notified. For example, old counts [3, 5, 2] against
                    // new counts [3, 6, 2] notify index 1 alone.
                    if (folderAdapter.folders.size() != paths2.size()) {
                        z = true;
                    } else {
                        int i = 0;
                        while (true) {
                            if (i >= folderAdapter.folders.size()) {
                                break;
                            } else if (((AdRequestConfig2) folderAdapter.folders.get(i)).mediaCount != ((AdRequestConfig2) paths2.get(i)).mediaCount) {
                                arrayList.add(Integer.valueOf(i));
                            }
                            i++;
                        }
                    }
                    // The new list is set before notifying, so rebinding reads the new entries.
                    folderAdapter.folders = paths2;
                    if (z) {
                        folderAdapter.notifyDataSetChanged();
                    } else if (arrayList.size() > 0) {
                        Iterator it = arrayList.iterator();
                        while (it.hasNext()) {
                            folderAdapter.notifyItemChanged(((Number) it.next()).intValue());
                        }
                    }
                }
                // savedFolderOpen is used only once: it is cleared, and the folder list is toggled
                // unless its layout is already visible (0 is View.VISIBLE).
                if (mediaPickerFragment.savedFolderOpen) {
                    mediaPickerFragment.savedFolderOpen = false;
                    View view = mediaPickerFragment.folderListLayout;
                    if (view == null || view.getVisibility() != 0) {
                        mediaPickerFragment.toggleFolderList();
                    }
                }
                DebugLog.trace();
                return unit;
            default:
                // Exceptions raised anywhere in the scan are caught and ignored, and Unit is still
                // returned.
                try {
                    Context context3 = mediaPickerFragment.context;
                    if (context3 != null) {
                        // Each path is made relative by removing the internal storage root, so
                        // root R and R/Android/data/x/a.jpg give /Android/data/x/a.jpg.
                        String internalStoragePath = AppHelper.getInternalStoragePath(context3);
                        ArrayList arrayList2 = new ArrayList();
                        ArrayList arrayList3 = new ArrayList();
                        ArrayList arrayList4 = mediaPickerFragment.selectedPaths;
                        ArrayList<String> arrayList5 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(arrayList4, 10));
                        for (Object next : arrayList4) {
                            AdRequestConfig2 adRequestConfig2 = (AdRequestConfig2) next;
                            arrayList5.add(kotlin.text.StringsKt.removePrefix(adRequestConfig2.path, internalStoragePath));
                        }
                        ArrayList<String> relativePaths = new ArrayList<>(arrayList5);
                        for (String str : relativePaths) {
                            String str2 = "";
                            // Splitting on "/" and rejoining builds each ancestor prefix with a
                            // trailing slash: /Android/data/x/a.jpg yields "/", "/Android/",
                            // "/Android/data/", "/Android/data/x/" and finally
                            // "/Android/data/x/a.jpg/".
                            for (Object next2 : kotlin.text.StringsKt.split(str, new String[]{"/"}, false, 0)) {
                                str2 = str2 + next2 + "/";
                                // arrayList2 holds the prefixes already seen, so each shared
                                // prefix is counted once instead of once per path under it.
                                if (!arrayList2.contains(str2)) {
                                    // Number of selected paths lying below this directory
                                    int i3 = 0;
                                    if (!relativePaths.isEmpty()) {
                                        for (String other : relativePaths) {
                                            if (kotlin.text.StringsKt.startsWith(other, str2, false)) {
                                                i3++;
                                                if (i3 < 0) {
                                                    throw new ArithmeticException("Count overflow has happened.");
                                                }
                                            }
                                        }
                                    }
                                    // Only prefixes with more than 50 paths under them that start
                                    // with /Android/data, ignoring case, become candidates. For
                                    // example, 60 files under /Android/data/x/ make both
                                    // /Android/data/ and /Android/data/x/ candidates.
                                    if (i3 > 50 && kotlin.text.StringsKt.startsWith(str2, "/Android/data", true)) {
                                        arrayList3.add(str2);
                                    }
                                }
                                arrayList2.add(str2);
                            }
                        }
                        // Marks "/" and every candidate that has a deeper candidate under it, so
                        // only the innermost crowded folders remain; from /Android/data/ and
                        // /Android/data/x/, only /Android/data/x/ stays.
                        ArrayList arrayList6 = new ArrayList();
                        Iterator it2 = arrayList3.iterator();
                        while (true) {
                            boolean z2 = false;
                            if (!it2.hasNext()) {
                                break;
                            }
                            String str3 = (String) it2.next();
                            if (!AppUtils3.objectsEqual(str3, "/")) {
                                Iterator it3 = arrayList3.iterator();
                                while (true) {
                                    if (!it3.hasNext()) {
                                        break;
                                    }
                                    String str4 = (String) it3.next();
                                    if (!AppUtils3.objectsEqual(str4, str3) && kotlin.text.StringsKt.startsWith(str4, str3, false)) {
                                        z2 = true;
                                        break;
                                    }
                                }
                                if (z2) {
                                    arrayList6.add(str3);
                                }
                            } else {
                                arrayList6.add(str3);
                            }
                        }
                        // Removal happens after the loop, which keeps arrayList3 unchanged while
                        // it is still being iterated.
                        arrayList3.removeAll(arrayList6);
                        Context context4 = mediaPickerFragment.context;
                        if (context4 != null) {
                            String externalPath = AppHelper.getOtgRealPath(context4);
                            Iterator it4 = arrayList3.iterator();
                            while (it4.hasNext()) {
                                // Relative paths already begin with "/", so this joins with a
                                // double slash, which java.io.File normalizes away along with the
                                // trailing slash.
                                File file = new File(internalStoragePath + "/" + ((String) it4.next()));
                                Context context5 = mediaPickerFragment.context;
                                if (context5 != null) {
                                    String absolutePath = file.getAbsolutePath();
                                    // Only folders reported writable, given the OTG path, are
                                    // added to the excluded folders in the preferences.
                                    if (ExternalStorageHelper.canWriteFile(context5, absolutePath, externalPath)) {
                                        Context context6 = mediaPickerFragment.context;
                                        if (context6 != null) {
                                            FolderPreferences prefs = MediaUtils2.getPrefs(context6);
                                            String absolutePath2 = file.getAbsolutePath();
                                            prefs.excludeFolder(absolutePath2);
                                        } else {
                                            AppUtils3.throwLateinitError("ctx");
                                            throw null;
                                        }
                                    }
                                } else {
                                    AppUtils3.throwLateinitError("ctx");
                                    throw null;
                                }
                            }
                        } else {
                            AppUtils3.throwLateinitError("ctx");
                            throw null;
                        }
                    } else {
                        AppUtils3.throwLateinitError("ctx");
                        throw null;
                    }
                } catch (Exception unused) {
                }
                return unit;
        }
    }
}
