package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import applock.lockapps.fingerprint.password.locker.R;

import gallery.hidepictures.photovault.lockgallery.lib.mm.views.MyGridLayoutManager;
import gallery.hidepictures.photovault.lockgallery.lib.mm.views.MyRecyclerView;
import gallery.hidepictures.photovault.lockgallery.ss.dialogs.PrivatePortProgressDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The device's media folders, to hide whole folders in the vault. Folders are picked in the grid
 * (tap, or drag across several); the hide button scans the picked folders into cache (folder
 * name to its files) and hands them to the hide job, which reports through MultiplexCallback kind
 * 22. With a vault folder in the arguments ("om85K6fI") everything goes into that folder.
 */
public final class FolderPickerFragment extends BaseFragment2 {
    /** Whether the picker tip was shown in this vault session; the vault home clears it. */
    public static boolean sTipShown;

    /** Picked folder name to the files found in it, filled before a hide. */
    public final HashMap cache = new HashMap();
    public final Lazy viewModelLazy = LazyKt.lazy(() ->
            new ViewModelProvider(requireActivity(), new ViewModelFactory((byte) 2)).get(MediaPickerViewModel.class));

    public View rootView;
    public MyRecyclerView directoriesGrid;
    public MyGridLayoutManager gridView;
    public GridSpacingDecoration spacingDecoration;
    public TextView hiderButton;
    public TextView selectAllButton;
    public View emptyLayout;
    public FolderGridAdapter adapter;
    public PrivatePortProgressDialog progressDialog;
    public MultiAdHolder scanHolder;
    public AdLoader2 dragHelper;
    /** The vault folder the hide goes into, or null for a folder of its own per picked folder. */
    public FolderPreviewParcel folderInfo;
    public boolean isNewFolder;
    /** Shown inside another fragment rather than on the activity's back stack. */
    public boolean isEmbedded;
    public boolean needsRefresh;
    public boolean titleDirty = true;
    public volatile boolean isStopped;
    /** Raised by each load; results of an older load are dropped. */
    public volatile int loadId;
    /** Y of the touch that started a drag, 0 when none (see TouchListener2). */
    public int spanCount;
    /** Position where the last drag selection started. */
    public int lastSpanCount;
    public int lastColumns = -1;
    public int lastWidth = -1;

    /** Puts a loaded folder list into the fragment's grid. */
    public static void updateDirectories(FolderPickerFragment fragment, ArrayList directories) {
        fragment.applyDirectories(directories);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle args = getArguments();
        if (args != null) {
            folderInfo = args.getParcelable("om85K6fI");
            isNewFolder = args.getBoolean("IS_NEW_FOLDER", false);
        }
        isEmbedded = getParentFragment() != null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        rootView = inflater.inflate(R.layout.fragment_folder_picker, container, false);
        directoriesGrid = rootView.findViewById(R.id.directories_grid);
        hiderButton = rootView.findViewById(R.id.hider_button);
        selectAllButton = rootView.findViewById(R.id.select_all);
        emptyLayout = rootView.findViewById(R.id.directories_empty_layout);

        gridView = new MyGridLayoutManager(requireContext(), 2);
        directoriesGrid.setLayoutManager(gridView);
        spacingDecoration = new GridSpacingDecoration(2);
        directoriesGrid.addItemDecoration(spacingDecoration);
        lastColumns = -1;
        lastWidth = -1;
        directoriesGrid.addOnLayoutChangeListener(new LayoutChangeDispatcher(this, (byte) 6));

        adapter = new FolderGridAdapter();
        adapter.items = new ArrayList();
        adapter.glideManager = hostActivity();
        adapter.selectionMode = true;
        adapter.selectedIds = new LinkedHashSet();
        adapter.listener = new DialogContext(this, (byte) 0);
        adapter.reversed = getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        directoriesGrid.setAdapter(adapter);

        DragSelectProcessor dragSelect = new DragSelectProcessor(new MultiHandler(this, (byte) 10));
        AdLoader2 helper = new AdLoader2();
        helper.selectHelper = dragSelect;
        dragHelper = helper;
        directoriesGrid.addOnItemTouchListener(helper);
        // Tag 1: the last item may still be picked by a drag (see TouchListener2).
        directoriesGrid.setTag(1);
        directoriesGrid.setOnTouchListener(new TouchListener2(this, dragSelect, (byte) 0));

        hiderButton.setOnClickListener(v -> startHide());
        selectAllButton.setOnClickListener(v -> toggleSelectAll());
        updateHiderButton(0);
        DisplayHelper.setCheckboxDrawable(selectAllButton, false);

        titleDirty = true;
        updateTitle();
        loadDirectories(true);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        isStopped = false;
        if (needsRefresh) {
            needsRefresh = false;
            loadDirectories(false);
        }
        if (!sTipShown && isSafe()) {
            sTipShown = true;
            AppUtils.showToastById(R.string.folder_picker_tip, getActivity());
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        isStopped = true;
    }

    @Override
    public void onDestroyView() {
        // A load still running for this view is dropped when it ends.
        loadId++;
        if (progressDialog != null) {
            progressDialog.dismissDialog();
            progressDialog = null;
        }
        rootView = null;
        gridView = null;
        super.onDestroyView();
    }

    public androidx.fragment.app.FragmentActivity hostActivity() {
        return getActivity();
    }

    /** Added, with a host that is neither finishing nor destroyed. */
    public boolean isSafe() {
        Activity activity = getActivity();
        return isAdded() && activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    /** Added and showing its view. */
    public boolean isReady() {
        return isAdded() && getView() != null;
    }

    public String getStringById(int id) {
        return getString(id);
    }

    /** Hiding moves files, which needs access to the device's storage. */
    public boolean canScan() {
        Context context = getContext();
        return context != null && AppHelper.hasStorageAccess(context);
    }

    /**
     * Scans the device's media folders into the gallery's folder table on a background thread and
     * shows them. The crowded app-data folders found among them are then excluded from later lists.
     */
    public void loadDirectories(boolean firstLoad) {
        Context context = getContext();
        if (context == null) {
            return;
        }
        final Context appContext = context.getApplicationContext();
        final int id = ++loadId;
        final ArrayList shown = adapter != null && adapter.items != null ? new ArrayList(adapter.items) : new ArrayList();
        VaultFolders.executor.execute(() -> {
            ArrayList directories = new ArrayList();
            DirectoryLoader.listDirectories(new DirectoryLoader(appContext), 3);
            for (Object entry : MediaUtils2.sortFolders(appContext, MediaUtils2.queryDirectories(appContext, null))) {
                AdRequestConfig2 directory = (AdRequestConfig2) entry;
                if (!directory.isRecycleBin() && !directory.isFavorites()) {
                    directories.add(directory);
                }
            }
            if (id != loadId) {
                return;
            }
            if (firstLoad) {
                ThreadUtils.runOnUiThread(new DispatchRunnable3(this, id,
                        new DispatchTask4(this, shown, directories), (byte) 7));
            } else {
                DispatchTask2 task = new DispatchTask2(this, shown, directories);
                ThreadUtils.runOnUiThread(() -> {
                    if (id == loadId && isReady()) {
                        task.invoke();
                    }
                });
            }
            new FolderScanTask(id, this, appContext, directories).invoke();
        });
    }

    /** Shows a new folder list, keeping the picked folders that are still in it. */
    public void applyDirectories(List directories) {
        if (adapter == null) {
            return;
        }
        adapter.updateItems(directories);
        ArrayList kept = new ArrayList();
        for (Object entry : adapter.getSelectedItems()) {
            kept.add(((AdRequestConfig2) entry).path);
        }
        adapter.restoreSelection(kept);
    }

    public void updateEmptyState() {
        boolean empty = adapter == null || adapter.items == null || adapter.items.isEmpty();
        if (emptyLayout != null) {
            emptyLayout.setVisibility(empty ? View.VISIBLE : View.GONE);
        }
        if (directoriesGrid != null) {
            directoriesGrid.setVisibility(empty ? View.GONE : View.VISIBLE);
        }
        if (selectAllButton != null) {
            selectAllButton.setVisibility(empty ? View.GONE : View.VISIBLE);
        }
    }

    /** The title names the vault folder the hide goes into, if there is one. */
    public void updateTitle() {
        titleDirty = false;
        Activity activity = getActivity();
        if (!(activity instanceof AppCompatActivity)) {
            return;
        }
        ActionBar bar = ((AppCompatActivity) activity).getSupportActionBar();
        if (bar == null) {
            return;
        }
        bar.setTitle(folderInfo != null ? folderInfo.name : getString(R.string.folder_picker_title));
    }

    /** Gives the grid as many columns as its width holds. */
    public void updateGridSpacing() {
        if (directoriesGrid == null || gridView == null || getContext() == null) {
            return;
        }
        int width = directoriesGrid.getWidth();
        var grid = AppContextProvider.computeGrid(getContext(), width, false);
        int columns = grid.value;
        if (columns == lastColumns && width == lastWidth) {
            return;
        }
        lastColumns = columns;
        lastWidth = width;
        directoriesGrid.setPadding(grid.high, directoriesGrid.getPaddingTop(), grid.high,
                directoriesGrid.getPaddingBottom());
        gridView.setSpanCount(columns);
        spacingDecoration.update(columns, grid.low);
        directoriesGrid.invalidateItemDecorations();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /** count is the number of files in the picked folders; the button works only above 0. */
    public void updateHiderButton(int count) {
        if (hiderButton == null) {
            return;
        }
        hiderButton.setEnabled(count > 0);
        hiderButton.setAlpha(count > 0 ? 1.0f : 0.5f);
        hiderButton.setText(count > 0 ? getString(R.string.folder_picker_hide_count, count)
                : getString(R.string.folder_picker_hide));
    }

    /** Drops the picked folders. */
    public void exitMultiSelect() {
        if (adapter == null) {
            return;
        }
        adapter.selectedIds.clear();
        adapter.notifyDataSetChanged();
        DisplayHelper.setCheckboxDrawable(selectAllButton, false);
        updateHiderButton(0);
    }

    private void toggleSelectAll() {
        if (adapter == null || adapter.items == null) {
            return;
        }
        if (adapter.isAllSelected()) {
            adapter.restoreSelection(new ArrayList());
            return;
        }
        ArrayList paths = new ArrayList();
        for (Object entry : adapter.items) {
            paths.add(((AdRequestConfig2) entry).path);
        }
        adapter.restoreSelection(paths);
    }

    /** Scans the picked folders on a background thread; the hide starts when the scan is done. */
    private void startHide() {
        if (adapter == null || adapter.getSelectedItems().isEmpty() || !isSafe()) {
            return;
        }
        hiderButton.setEnabled(false);
        cache.clear();
        isStopped = false;
        progressDialog = new PrivatePortProgressDialog(getActivity(), 2131886707);
        progressDialog.updateProgress(0, adapter.totalCount());
        VaultFolders.executor.execute(new DelayedUiTask(this, (byte) 2));
    }
}
