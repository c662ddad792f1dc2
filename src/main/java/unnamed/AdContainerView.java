/*
 * Shows the files of one private folder as a grid, with pull-to-refresh, a selection mode, sort,
 * pin, rename and delete menus, unhide, import and a banner slot. onCreate builds folderData from
 * the arguments, and onCreateView either builds the grid from files already present or calls
 * loadData, which runs a FolderLoadTask on a shared executor with the loading flag, the handler
 * and a FolderLoadCallback. The current selection lives in the static PreviewDialogs.albumCache
 * map from path to id, so it is shared with other screens that read the same map. Selection mode,
 * selected paths and scroll position are kept in a Bundle: saveState fills it, onDestroyView and
 * onSaveInstanceState store it, and restoreState applies it once the view, the adapter and the
 * files are ready and no load is running. Event-bus handlers and activity-scoped view models tell
 * the fragment when to reload, re-show the banner or show a hide/unhide tip.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import androidx.appcompat.app.AppCompatActivity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.zennolix.common.view.SafeGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import applock.lockapps.fingerprint.password.locker.R;

import applock.lockapps.fingerprint.password.locker.activity.FeedbackActivity;

import gallery.hidepictures.photovault.lockgallery.ss.activities.ViewPagerActivity;
import gallery.hidepictures.photovault.lockgallery.ss.dialogs.PrivatePortProgressDialog;
import gallery.hidepictures.photovault.lockgallery.ss.dialogs.UnHideFileConfirmDialog;
import gallery.hidepictures.photovault.lockgallery.zl.activities.PrivateFolderActivity;
import gallery.hidepictures.photovault.lockgallery.zl.views.BottomActionsLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import androidx.lifecycle.LifecycleOwner;

/**
 * Implements the refresh, action-bar, back-press and bottom-action listener interfaces so the
 * hosting layouts and activity call straight into it; many fields are public because helper
 * callbacks are built with this fragment and a byte tag and reach into its state.
 */
public class AdContainerView extends BaseFragment2 implements RefreshListener, ActionBarListener, BackPressListener, BottomActionsListener {

    public static boolean sharedFlag;
    public static ByteSerializerB sharedHelper;
    public MediaPickerViewModel listViewModel;
    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefresh;
    public PagerHolder adapter;
    public Bundle savedState;
    public boolean stateDirty;
    /**
     * Rebuilt from scratch each time the overflow menu is opened, so items never pile up across
     * openings.
     */
    public final ArrayList menuItems = new ArrayList<>();
    /**
     * The folder being shown; onCreate builds it from the argument parcel only when it is not
     * already set, and its files list is sorted in place and given to the adapter by reference.
     */
    public FileGroup folderData;
    /** The list's entries as a catalog (id, name, MIME type, location, state); null while none is set. */
    public Catalog catalog;
    public MessageRouter handler;
    public FileListViewModel fileViewModel;

    /**
     * Mirrored into adapter.selectMode; while true the sort and more items are hidden, select-all
     * is shown, swipe refresh is off and loadData only stops the spinner.
     */
    public boolean selectMode = false;
    /**
     * Read in onResume, which clears it and then leaves select mode.
     */
    public boolean pendingSelectExit = false;
    public int pendingCount = 0;
    public TipBar messageBar;
    public androidx.appcompat.app.ActionBar actionBarHelper;
    public GridSpacingDecoration listSpacingDecoration;
    public GridSpacingDecoration gridSpacingDecoration;
    public int pendingFlags = 0;
    public View emptyView;
    public RelativeLayout tipLayout;
    public ViewGroup adLayout;
    public View importLayout;
    /**
     * Shared by the import bar and the empty view's import button; the select-all text in the menu
     * gets its own listener built with tag 1.
     */
    public final ImportAndSelectClickListener clickListener = new ImportAndSelectClickListener(this, (byte) 0);
    public BottomActionsLayout bottomActions;
    public boolean fromHide = false;
    /**
     * Set in loadData and passed to the load task; while it is true restoreState does nothing and
     * onViewCreated defers its work to the refresh layout.
     */
    public final AtomicBoolean loading = new AtomicBoolean(false);
    public TextView selectAllView;
    /**
     * Set by a RefreshEvent and consumed in the next onResume, so a refresh requested while the
     * fragment is in the background runs once it is visible again.
     */
    public boolean pendingLoad;
    /**
     * Static, so every instance sees the value read by the last onCreate; a negative value hides
     * the move action.
     */
    public static int folderNum;
    /** The request code the import screens answer this folder under. */
    public static final int IMPORT_REQUEST_CODE = 51875;
    /**
     * True from the end of onCreateView until onDestroyView; restoreState and the RefreshEvent
     * handler act only while it is set.
     */
    public boolean viewCreated;
    public AdLoader2 listItemHelper;
    /**
     * Phones always use 3 columns; on large screens updateGridSpan replaces this with the computed
     * span count.
     */
    public int columnCount = 3;
    public boolean hasLayoutListener = false;
    /**
     * Both start at -1 so the first updateGridSpan call sees a change and applies the layout.
     */
    public int lastSpanCount = -1;
    public int lastWidth = -1;
    public Encoder2 fileLoader;
    public RecycleDeleteDialog contentHelper;
    public FileIconProvider fileIconProvider;
    public boolean extraFlag;
    /** Whether the last unhide put the files back where they came from. */
    public boolean pendingUpdate;
    /**
     * Created only for runs of more than 10 items; dismissed and cleared when the view is
     * destroyed.
     */
    public PrivatePortProgressDialog progressDialog = null;

    /**
     * Visibility depends on whether the folder has at least one file: with files, sort and more
     * show outside select mode and select-all shows inside it; feedback shows only for an empty
     * folder.
     */
    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        if (menu != null) {
            // invalidateOptionsMenu calls this again on the same menu, so clearing first keeps the
            // inflated items from being added twice.
            menu.clear();
        }
        inflater.inflate(R.menu.menu_locked_list, menu);

        boolean hasData = folderData != null && folderData.files != null && !folderData.files.isEmpty();
        menu.findItem(R.id.sort).setVisible(hasData && !selectMode);
        menu.findItem(R.id.feedback).setVisible(!hasData);
        menu.findItem(R.id.menu_more).setVisible(hasData && !selectMode);
        menu.findItem(R.id.select_all).setVisible(hasData && selectMode);
        // The select-all text view belongs to the freshly inflated menu, so it is looked up and
        // given its listener on every rebuild.
        selectAllView = menu.findItem(R.id.select_all).getActionView().findViewById(R.id.tv_select_all);
        selectAllView.setOnClickListener(new ImportAndSelectClickListener(this, (byte) 1));

        if (folderData != null && folderData.files != null) {
            // The checkbox is shown checked only when an adapter exists and reports every item
            // selected.
            DisplayHelper.setCheckboxDrawable(selectAllView, adapter != null && adapter.isAllSelected());
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.fragment_list_refresh_private, container, false);
        tipLayout = layout.findViewById(R.id.tip_layout);

        // Scoped to the activity, so the selected path, pin change and selected folder values are
        // shared with other fragments of the same activity.
        listViewModel = new androidx.lifecycle.ViewModelProvider(requireActivity(),
                new ViewModelFactory((byte) 2)).get(MediaPickerViewModel.class);
        // The view's lifecycle owner only exists between onCreateView() and onDestroyView()
        LifecycleOwner owner = getViewLifecycleOwner();
        if (owner == null) {
            Logger3.illegalState("Can't access the Fragment View's LifecycleOwner when getView() is null i.e., before onCreateView() or after onDestroyView()");
            return null;
        }
        listViewModel.selectedPath.observe(owner, new UiCallback(this, (byte) 8));
        LifecycleOwner stateOwner = getViewLifecycleOwner();
        if (stateOwner == null) {
            Logger3.illegalState("Can't access the Fragment View's LifecycleOwner when getView() is null i.e., before onCreateView() or after onDestroyView()");
            return null;
        }
        listViewModel.pinChanged.observe(stateOwner, new StateObserver(this, (byte) 1));
        listViewModel.selectedFolder.observe(stateOwner, new StateObserver(this, (byte) 2));

        recyclerView = layout.findViewById(R.id.recycler_view);
        // Reset before the grid is built so a new view starts from the phone column count; large
        // screens recompute it in setupRecyclerView.
        this.columnCount = 3;

        swipeRefresh = layout.findViewById(R.id.SwipeRefreshLayout);
        swipeRefresh.setEnabled(true);
        swipeRefresh.setOnRefreshListener(this);
        DensityUtils.styleRefreshLayout(swipeRefresh);

        if (folderData != null) {
            // Sorting happens before the adapter is created, since the adapter shows the same list
            // object in its current order.
            sortFiles();
        }
        if (folderData != null && folderData.files != null) {
            // viewType is normalised to a non-negative value: -1000 becomes 0 and any other
            // negative value becomes its absolute value, so -4 becomes 4 and leads to a fresh load
            // rather than an immediate grid.
            int visualType = folderData.viewType;
            if (visualType == -1000) visualType = 0;
            else if (visualType < 0) visualType = 0 - visualType;
            if (visualType == 4) {
                loadData();
            } else {
                setupRecyclerView();
            }
        } else {
            // Without a file list there is nothing to show yet, so the folder is loaded and the
            // grid is built when results arrive.
            loadData();
        }

        importLayout = layout.findViewById(R.id.layout_import);
        importLayout.setOnClickListener(clickListener);
        bottomActions = layout.findViewById(R.id.ll_bottom_actions);
        bottomActions.setOnActionClickedListener(this);
        // Same rule as canMoveFiles: the move action is offered only for a non-negative folder
        // number.
        bottomActions.setMShowMove(folderNum >= 0);

        // Assumes the host is an AppCompatActivity with a support action bar; updateTitle and the
        // select-mode title rely on this reference.
        actionBarHelper = ((AppCompatActivity) getActivity()).getSupportActionBar();
        actionBarHelper.setDisplayHomeAsUpEnabled(true);
        actionBarHelper.setHomeButtonEnabled(true);
        actionBarHelper.setDisplayShowTitleEnabled(true);

        updateTitle();
        setHasOptionsMenu(true);

        adLayout = layout.findViewById(R.id.ad_layout);
        // Set only after setupRecyclerView may already have run above, so a restoreState call made
        // during onCreateView does nothing and the saved state is applied from onResume instead.
        viewCreated = true;

        // One drag-select processor feeds both the item-touch listener and the plain touch
        // listener, so drags that start on or between items reach the same selection logic.
        DragSelectProcessor adManager = new DragSelectProcessor(new MultiActionHandler(this, (byte) 24));
        AdLoader2 listHelper = new AdLoader2();
        listHelper.selectHelper = adManager;
        listItemHelper = listHelper;
        recyclerView.addOnItemTouchListener(listHelper);
        recyclerView.setTag(1);
        recyclerView.setOnTouchListener(new RecyclerTouchListener(this, adManager, (byte) 3));
        return layout;
    }

    /**
     * Releases the loader adapter; any throwable is swallowed so that super.onDestroy still runs.
     */
    @Override
    public final void onDestroy() {
        DebugLog.log("VideoFileListFragment-onDestroy");
        try {
            if (fileLoader != null) {
                DebugLog.trace();
                MultiAdapter h = (MultiAdapter) fileLoader.adapter;
                if (h != null) {
                    h.release();
                }
            }
        } catch (Throwable ignored) {
        }
        super.onDestroy();
    }

    @Override
    public final void onDestroyView() {
        if (mView != null) {
            // Captured before the views go away so that the selection and scroll position survive
            // to the next view; saveState returns a copy of any state still waiting to be restored
            // instead of overwriting it.
            savedState = saveState();
        }
        selectMode = false;
        DebugLog.log("VideoFileListFragment-onDestroyView");
        viewCreated = false;
        // The next view's list gets its own layout listener.
        hasLayoutListener = false;
        swipeRefresh = null;
        emptyView = null;
        // Clears the location subtitle set by updateTitle so it does not stay on the shared action
        // bar after this view is gone.
        actionBarHelper.setSubtitle(null);
        try {
            // Dismissing an open progress dialog can fail during teardown; errors are ignored so
            // super.onDestroyView still runs.
            if (progressDialog != null) {
                progressDialog.dismissDialog();
                progressDialog = null;
            }
        } catch (Throwable ignored) {
        }
        super.onDestroyView();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (isAdded()) {
            if (item.getItemId() == android.R.id.home) {
                // Home first leaves select mode; it only navigates back when no state has been
                // saved, since stateSaved is set in onSaveInstanceState.
                if (selectMode) {
                    exitSelectMode();
                } else if (!stateSaved) {
                    getActivity().onBackPressed();
                }
            } else if (item.getItemId() == R.id.menu_more) {
                menuItems.clear();
                menuItems.add(new MenuItem2(R.string.rename, false));
                menuItems.add(new MenuItem2(R.string.lock_txt_select, false));
                menuItems.add(new MenuItem2(R.string.sort_by, false));
                // The pin entry toggles between pin and unpin by checking the folder's "private_"
                // key against the saved pinned set, the same key setPinned writes.
                boolean isPinned = MediaUtils2.getPrefs(getActivity()).getPinnedFolders().contains("private_" + folderData.id);
                if (isPinned) {
                    menuItems.add(new MenuItem2(R.string.vault_unpin, false));
                } else {
                    menuItems.add(new MenuItem2(R.string.vault_pin, false));
                }
                menuItems.add(new MenuItem2(R.string.delete, false));

                View anchor = getActivity().findViewById(R.id.menu_more);
                // Invalidating the menu before the popup is built keeps the action bar in step
                // with the current data and select mode.
                getActivity().invalidateOptionsMenu();
                ConfigHolder2 popup = new ConfigHolder2(getContext(), anchor, menuItems,
                        new ActionDispatcher(this, (byte) 10));
                popup.show();
            } else if (item.getItemId() == R.id.sort) {
                FolderSortDialog dialog = new FolderSortDialog(getActivity(), false, true,
                        "private_" + folderData.id, 2, new SortListener(this, (byte) 0));
                // Sort is the only item for which true is returned; every other path falls through
                // to false.
                return true;
            }
            if (item.getItemId() == R.id.feedback) {
                FeedbackActivity.start(getActivity(), 3);
            }
        }
        return false;
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Unregisters this fragment from the host activity while stopped; onResume registers it
        // again.
        if (getActivity() instanceof PrivateFolderActivity) {
            ((PrivateFolderActivity) getActivity()).currentFragment = null;
        }
        if (swipeRefresh != null) {
            // Stops any running refresh spinner so it is not left spinning when the fragment comes
            // back.
            swipeRefresh.setRefreshing(false);
            swipeRefresh.destroyDrawingCache();
            swipeRefresh.clearAnimation();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Applies any pending saved state first, which may put the list back into select mode
        // before a requested exit below takes it out again.
        restoreState();
        if (pendingSelectExit) {
            pendingSelectExit = false;
            exitSelectMode();
        }
        if (getActivity() instanceof PrivateFolderActivity) {
            ((PrivateFolderActivity) getActivity()).currentFragment = this;
        }
        // A refresh requested by an event while paused runs here, once per request.
        if (pendingLoad) {
            pendingLoad = false;
            loadData();
        }
        // Shows the banner for slot 6 in the ad container, then preloads the next one for the same
        // slot.
        PrivateDetailBannerProvider.getInstance().show(getActivity(), 6, adLayout, -1);
        PrivateDetailBannerProvider.getInstance().preload(getActivity(), 6, null);

        FileGroup group = folderData;
        if (group != null) {
            // Normalises viewType in place with the same rule used in onCreateView, e.g. -3
            // becomes 3, before the folder is handed to the refresh task on the shared executor.
            int type = group.viewType;
            if (type == -1000) {
                group.viewType = 0;
            } else if (type < 0) {
                group.viewType = 0 - type;
            }
            int state = PreviewDialogs.initState;
            ExecutorHolder.executor.execute(new FolderRefreshTask(group, (byte) 22));
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // Stores the same bundle saveState builds under the key that onCreate restores from.
        RecreationDrafts.saveStateToBundle(requireContext(), this, outState, "vault_file_list_selection", saveState());
        stateSaved = true;
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // The tip bar's view was added to tipLayout in onShowHide; removing it on detach keeps it
        // from staying in the layout.
        if (messageBar != null && tipLayout != null) {
            tipLayout.removeView((View) messageBar.view);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        loading.get();
        // While a load is running the work is posted to the refresh layout's queue; otherwise the
        // empty view shows for a folder without files and the import bar for one with files.
        if (loading.get()) {
            if (swipeRefresh != null) {
                swipeRefresh.post(new DeleteFilesRunnable(this, (byte) 1));
            }
        } else if (folderData == null || folderData.size() == 0) {
            showEmptyView();
        } else {
            showImportButton();
        }
    }

    /**
     * Only a grid layout manager is resized; a view without width or context leaves the layout as
     * it is.
     */
    public final void updateGridSpan() {
        if (recyclerView == null || getContext() == null) return;
        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        if (!(lm instanceof GridLayoutManager)) return;
        int availableWidth = recyclerView.getWidth();
        // computeGrid yields a span count in value and a spacing in low for the current width; the
        // grid is changed only when the span count or the width differ from the last applied pair.
        RangeBuilder spans = AppContextProvider.computeGrid(getContext(), availableWidth, true);
        if (spans.value != lastSpanCount || availableWidth != lastWidth) {
            lastSpanCount = spans.value;
            lastWidth = availableWidth;
            columnCount = spans.value;
            int padding = getResources().getDimensionPixelSize(R.dimen.cm_dp_20);
            // Horizontal padding is set to the cm_dp_20 size while the vertical padding is kept.
            recyclerView.setPadding(padding, recyclerView.getPaddingTop(), padding, recyclerView.getPaddingBottom());
            ((GridLayoutManager) lm).setSpanCount(columnCount);
            if (gridSpacingDecoration != null) {
                gridSpacingDecoration.update(columnCount, spans.low);
                recyclerView.invalidateItemDecorations();
            }
            if (adapter != null) {
                // Items are rebound so that their size follows the new column count.
                adapter.notifyDataSetChanged();
            }
        }
    }

    public final Bundle saveState() {
        // State not yet restored takes precedence over the live state; a copy is returned so the
        // caller cannot change the pending bundle.
        if (savedState != null) {
            return new Bundle(savedState);
        }
        Bundle state = new Bundle();
        state.putBoolean("select_mode", selectMode);
        // The selected paths come from the shared selection map, not from the adapter.
        state.putStringArrayList("selected_paths", new ArrayList<>(PreviewDialogs.albumCache.keySet()));
        // Scroll position is saved only while a view and a layout manager exist; restoreState
        // skips it when absent.
        if (mView != null && recyclerView != null && recyclerView.getLayoutManager() != null) {
            state.putParcelable("grid_state", recyclerView.getLayoutManager().onSaveInstanceState());
        }
        return state;
    }

    public final void setupRecyclerView() {
        // A new layout manager is made on each call, so the span count and decorations below are
        // set up again each time.
        recyclerView.setLayoutManager(new SafeGridLayoutManager(columnCount));
        DisplayHelper.getInstance().getClass();
        DisplayHelper.disableItemAnimations(recyclerView);
        // Large screens get the computed grid with its own spacing decoration; the list decoration
        // is removed first so only one spacing decoration is ever attached.
        if (AppContextProvider.isLargeScreen(getActivity())) {
            recyclerView.setClipToPadding(false);
            if (listSpacingDecoration != null) {
                recyclerView.removeItemDecoration(listSpacingDecoration);
                listSpacingDecoration = null;
            }
            if (gridSpacingDecoration != null) {
                recyclerView.removeItemDecoration(gridSpacingDecoration);
            }
            gridSpacingDecoration = new GridSpacingDecoration(columnCount);
            recyclerView.addItemDecoration(gridSpacingDecoration);
            // The layout listener is added once per view, since
            // addOnLayoutChangeListener would otherwise add duplicates.
            if (!hasLayoutListener) {
                hasLayoutListener = true;
                recyclerView.addOnLayoutChangeListener(new LayoutChangeDispatcher(this, (byte) 17));
            }
            // Resetting the last applied values forces updateGridSpan to apply the new span and
            // padding even if the width has not changed.
            lastSpanCount = -1;
            lastWidth = -1;
            updateGridSpan();
        } else {
            // Other screens use a fixed 3-column grid with cm_dp_4 spacing; the grid decoration is
            // removed and the old list decoration replaced so decorations do not stack.
            columnCount = 3;
            ((GridLayoutManager) recyclerView.getLayoutManager()).setSpanCount(columnCount);
            if (gridSpacingDecoration != null) {
                recyclerView.removeItemDecoration(gridSpacingDecoration);
                gridSpacingDecoration = null;
            }
            if (listSpacingDecoration != null) {
                recyclerView.removeItemDecoration(listSpacingDecoration);
            }
            int spacing = getActivity().getResources().getDimensionPixelSize(R.dimen.cm_dp_4);
            listSpacingDecoration = new GridSpacingDecoration(spacing, columnCount, (byte) 1);
            recyclerView.addItemDecoration(listSpacingDecoration);
        }

        Object lock = PagerHolder.LOCK;
        ArrayList items = folderData.files;
        adapter = new PagerHolder();
        adapter.activity = getActivity();
        // The adapter holds folderData.files itself, so sorting or changing that list shows up on
        // the next notify.
        adapter.items = items;
        adapter.listener = new MultiActionListener(this, (byte) 28);
        adapter.rtl = LanguageHelper.isLayoutRtl(adapter.activity);
        adapter.selectMode = selectMode;
        recyclerView.setAdapter(adapter);
        // Applies pending saved state now that an adapter exists; it still waits if the view is
        // not created or a load is running.
        restoreState();
    }

    public final void enterSelectMode() {
        // Entering select mode hides the import bar and disables pull-to-refresh so a reload
        // cannot replace the list while items are being picked.
        stateDirty = true;
        selectMode = true;
        actionBarHelper.setSubtitle(null);
        if (swipeRefresh != null) {
            swipeRefresh.setEnabled(false);
        }
        invalidateMenu();
        if (importLayout != null) {
            importLayout.setVisibility(View.GONE);
        }
        // The title becomes the count of selected files, e.g. "3" for three entries in the shared
        // map.
        setTitleText(String.valueOf(PreviewDialogs.albumCache.size()));
        if (adapter != null) {
            adapter.selectMode = selectMode;
            adapter.notifyDataSetChanged();
        }
    }

    public final void exitSelectMode() {
        stateDirty = true;
        // Pending saved state is marked as not selecting and loses its paths, so a later
        // restoreState will not re-enter select mode.
        if (savedState != null) {
            savedState.putBoolean("select_mode", false);
            savedState.remove("selected_paths");
        }
        selectMode = false;
        // Clears the selection shared through the static map, which other screens read too.
        PreviewDialogs.albumCache.clear();
        // Only the bottom padding changes, set to dp_88; left, top and right are kept.
        recyclerView.setPadding(recyclerView.getPaddingLeft(), recyclerView.getPaddingTop(),
                recyclerView.getPaddingRight(), getActivity().getResources().getDimensionPixelSize(R.dimen.dp_88));
        if (swipeRefresh != null) {
            swipeRefresh.setEnabled(true);
        }
        updateTitle();
        invalidateMenu();
        // After leaving select mode the list shows the empty view or the import bar depending on
        // whether the folder has files.
        if (folderData == null || folderData.size() == 0) {
            showEmptyView();
        } else {
            showImportButton();
        }
        bottomActions.setVisibility(View.GONE);
        invalidateMenu();
        if (adapter != null) {
            adapter.selectMode = selectMode;
            adapter.notifyDataSetChanged();
        }
    }

    public final void showImportButton() {
        if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
        }
        // The import bar stays hidden in select mode.
        if (importLayout != null && !selectMode) {
            importLayout.setVisibility(View.VISIBLE);
        }
        invalidateMenu();
    }

    public final void dismissProgress() {
        if (progressDialog != null) {
            progressDialog.dismissDialog();
        }
    }

    public final void invalidateMenu() {
        if (getActivity() != null) {
            getActivity().invalidateOptionsMenu();
        }
    }

    @Override
    public final void onRefresh() {
        loadData();
    }

    public final void loadData() {
        DebugLog.log("VideoFileListFragment-loadData");
        // In select mode nothing is loaded and a pull-to-refresh spinner is stopped.
        if (selectMode) {
            swipeRefresh.setRefreshing(false);
        } else {
            loading.set(true);
            // A folder id of -1 is sent when no folder is set.
            long folderId = folderData == null ? -1 : folderData.id;
            FolderLoadCallback callback = new FolderLoadCallback(this);
            int state = PreviewDialogs.initState;
            // The task gets the shared loading flag, the message handler and a callback bound to
            // this fragment; results come back through them.
            ExecutorHolder.executor.execute(new FolderLoadTask(folderId, loading, handler, callback));
        }
    }

    public final void setPinned(boolean pinned) {
        HashSet set = new HashSet<>();
        // Uses the same "private_" folder key as the menu check, so the pin entry switches label
        // on the next menu rebuild.
        set.add("private_" + folderData.id);
        if (pinned) {
            AppUtils.showToastWithFlag(getContext(), 2131887389, false);
            MediaUtils2.getPrefs(getActivity()).pinFolders(set);
            Analytics.logEvent("file_home", "file_pin_click");
        } else {
            AppUtils.showToastWithFlag(getContext(), R.string.vault_pin_succ, false);
            MediaUtils2.getPrefs(getActivity()).unpinFolders(set);
            Analytics.logEvent("file_home", "file_unpin_click");
        }
        invalidateMenu();
        // Posted through the activity-scoped model so every observer of pinChanged, including this
        // fragment's, learns of the change.
        listViewModel.pinChanged.setValue(Boolean.TRUE);
    }

    @Override
    public final boolean isSelectionMode() {
        return selectMode;
    }

    /** Whether the selected files may be moved to another folder: the move action is offered for a non-negative folder number. */
    public final boolean canMoveFiles() {
        return folderNum >= 0;
    }

    @Override
    public final boolean onBackPressed() {
        // In select mode back only leaves the mode and consumes the event.
        if (selectMode) {
            recyclerView.setTag(1);
            exitSelectMode();
            return true;
        } else {
            // When opened from the hide flow, each picker fragment found pops one back-stack
            // entry, and the folder list reloads when it shows again. The method still returns
            // false, so the activity goes on with its own back handling.
            if (fromHide && getActivity() != null) {
                FolderDialog.needsReload = true;
                androidx.fragment.app.FragmentManager manager = getActivity().getSupportFragmentManager();
                MediaPickerFragment picker = (MediaPickerFragment) manager.findFragmentByTag("MediaPickerFragment");
                if (picker != null) {
                    manager.popBackStack();
                }
                FolderPickerFragment folderPicker = (FolderPickerFragment) manager.findFragmentByTag("FolderPickerFragment");
                if (folderPicker != null) {
                    manager.popBackStack();
                }
            }
            return false;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshList(RefreshEvent2 event) {
        // Only type 6 re-shows the banner, using the same slot as onResume.
        if (event != null && event.type == 6) {
            PrivateDetailBannerProvider.getInstance().show(getActivity(), 6, adLayout, -1);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshList(RefreshEvent event) {
        // Nothing is loaded here; the request is recorded and run on the next onResume, and it is
        // dropped when no view exists.
        if (!viewCreated || swipeRefresh == null) {
            return;
        }
        pendingLoad = true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowHide(ItemModel event) {
        // A hide shows the anti_hide tip for 3 seconds; an unhide of type 1, or one with a
        // non-empty path, shows the anti_unhide tip for 5 seconds with differently tagged
        // listeners; any other event changes nothing.
        if (isViewActive(mView) && tipLayout != null) {
            if (event.isHide) {
                messageBar = new TipBar(getContext(), tipLayout, new ClickHandler3(this,
                        mView, (byte) 1));
                messageBar.setMessage(getString(R.string.anti_hide));
                messageBar.setDuration(3000L);
            } else if (event.type == 1) {
                messageBar = new TipBar(getActivity(), tipLayout, new UnhideToastClickListener(this, mView, event,
                        (byte) 0));
                messageBar.setMessage(getString(R.string.anti_unhide));
                messageBar.setDuration(5000L);
            } else if (!TextUtils.isEmpty(event.path)) {
                messageBar = new TipBar(getActivity(), tipLayout, new UnhideToastClickListener(this, mView, event,
                        (byte) 1));
                messageBar.setMessage(getString(R.string.anti_unhide));
                messageBar.setDuration(5000L);
            }
        }
    }

    public final void restoreState() {
        // Runs only once everything the state refers to exists; savedState is nulled before
        // applying so each saved bundle is used once.
        if (savedState != null && viewCreated && recyclerView != null && adapter != null
                && !loading.get() && folderData != null && folderData.files != null) {
            Bundle state = savedState;
            savedState = null;
            if (state.getBoolean("select_mode")) {
                PreviewDialogs.albumCache.clear();
                ArrayList paths = state.getStringArrayList("selected_paths");
                // Only paths still present in the folder are re-selected: saved paths a and b with
                // b no longer in the files give a selection of just a.
                if (paths != null) {
                    ArrayList items = folderData.files;
                    int size2 = items.size();
                    for (int a = 0; a < size2; ++a) {
                        FileEntry item = (FileEntry) items.get(a);
                        if (paths.contains(item.path)) {
                            PreviewDialogs.albumCache.put(item.path, item.id);
                        }
                    }
                }
                enterSelectMode();
                // The bottom action bar shows only when at least one file was re-selected.
                bottomActions.setVisibility(PreviewDialogs.albumCache.isEmpty() ? View.GONE : View.VISIBLE);
                DisplayHelper.setCheckboxDrawable(selectAllView, adapter.isAllSelected());
            }
            Parcelable parcelable = state.getParcelable("grid_state");
            // Scroll position is restored whether or not select mode was saved.
            if (parcelable != null && recyclerView.getLayoutManager() != null) {
                recyclerView.getLayoutManager().onRestoreInstanceState(parcelable);
            }
        }
    }

    public final void showEmptyView() {
        // Inflated once per view, since onDestroyView clears the reference, and reused on later
        // calls.
        if (emptyView == null && mView instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) mView;
            emptyView = LayoutInflater.from(getContext()).inflate(R.layout.empty_list_layout_black,
                    parent, false);
            emptyView.findViewById(R.id.iv_import).setOnClickListener(clickListener);
            // Inserted just before the last child so the layout's last child stays drawn on top of
            // it.
            parent.addView(emptyView, parent.getChildCount() - 1);
        }
        if (emptyView != null && emptyView.getVisibility() != View.VISIBLE) {
            emptyView.setVisibility(View.VISIBLE);
        }
        if (importLayout != null) {
            importLayout.setVisibility(View.GONE);
        }
        invalidateMenu();
    }

    public final void showProgress(int flags, int total) {
        // A dialog is created only for more than 10 items: 5 files show none, 12 files show
        // progress 0 of 12.
        if (total > 10) {
            progressDialog = new PrivatePortProgressDialog(getActivity(), flags);
            if (total > 0) {
                progressDialog.updateProgress(0, total);
            }
        }
    }

    public final void sortFiles() {
        if (folderData != null) {
            FragmentActivity activity = getActivity();
            String key = "private_" + folderData.id;
            ArrayList tracks = folderData.files;
            ExecutorService executor = SortExecutor.executor;
            if (tracks != null) {
                // The sort order is stored per folder under the "private_" key, and the list is
                // reordered in place.
                int sortMode = MediaUtils2.getPrefs(activity).getSortOrder(key);
                // 0x4000 marks the shuffle sort order
                if ((sortMode & 0x4000) != 0) {
                    // Shuffled lists skip the comparator sort below.
                    Collections.shuffle(tracks);
                    return;
                }
                Collections.sort(tracks, new FileComparator(sortMode, (byte) 2));
            }
        }
    }

    public final void unhideSelected(boolean fromHomeScreen) {
        if (!isAdded()) {
            return;
        }
        ArrayList<FileEntry> selected = new ArrayList<>();
        boolean sameFolder = true;
        String folderPath = "";
        // With fromHomeScreen every file is taken; otherwise only files whose path is in the
        // shared selection map.
        if (folderData != null && folderData.files != null) {
            ArrayList tracks = folderData.files;
            int size = tracks.size();
            for (int a = 0; a < size; ++a) {
                FileEntry entry = (FileEntry) tracks.get(a);
                if (fromHomeScreen || PreviewDialogs.albumCache.containsKey(entry.path)) {
                    // The first entry's original folder is the reference; any later entry with a
                    // different one marks the selection as mixed.
                    if (TextUtils.isEmpty(folderPath)) {
                        folderPath = entry.originalFolder;
                    } else if (!TextUtils.equals(folderPath, entry.originalFolder)) {
                        sameFolder = false;
                    }
                    selected.add(entry);
                }
            }
        }
        String targetFolder = "";
        // The dialog gets a target folder only when the files share one: two files from the same
        // folder give that folder, files from different folders give an empty string.
        if (selected.size() == 1 || sameFolder) {
            targetFolder = selected.get(0).originalFolder;
        }
        getString(R.string.content_title);
        getString(R.string.content_desc);
        UnHideFileConfirmDialog dialog = new UnHideFileConfirmDialog(getActivity(), targetFolder,
                new UnhideResultCallback(this, fromHomeScreen, selected));
        dialog.show();
        if (fromHomeScreen) {
            Analytics.logEvent("file_home", "file_unhide_show");
        } else {
            Analytics.logEvent("file_select", "file_unhide_click");
        }
    }

    public final void updateTitle() {
        // In select mode the title shows the selection count instead, so it is left alone.
        if (actionBarHelper != null && !selectMode) {
            int level = folderData.level;
            String path = DensityUtils.buildLocationText(getContext(), folderData.level, folderData.pathPrefix, folderData.pathSuffix);
            // Without location text the name is shown alone at sp_18 and the subtitle is cleared;
            // otherwise the name at sp_16 sits above the location at sp_12.
            if (TextUtils.isEmpty(path)) {
                actionBarHelper.setTitle(DensityUtils.createFontSpan(R.font.lato_black, R.dimen.sp_18, getActivity(), folderData.name));
                actionBarHelper.setSubtitle(null);
            } else {
                actionBarHelper.setTitle(CommonUtils.applyTitleSizeSpan(getActivity(),
                        DensityUtils.createFontSpan(R.font.lato_black, R.dimen.sp_16, getActivity(), folderData.name),
                        R.dimen.sp_16, R.dimen.sp_13));
                actionBarHelper.setSubtitle(CommonUtils.applyTitleSizeSpan(getActivity(),
                        DensityUtils.createFontSpan(R.font.lato_bold, R.dimen.sp_12, getActivity(), path),
                        R.dimen.sp_12, R.dimen.sp_9));
            }
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // -1 is Activity.RESULT_OK; on success the checkbox, items, count title and bottom bar are
        // refreshed from the shared selection map, which the other screen may have changed.
        if (requestCode == 52130 && resultCode == -1) {
            if (adapter != null) {
                DisplayHelper.setCheckboxDrawable(selectAllView, adapter.isAllSelected());
                adapter.notifyDataSetChanged();
            }
            HashMap albums = PreviewDialogs.albumCache;
            setTitleText(String.valueOf(albums.size()));
            bottomActions.setVisibility(albums.isEmpty() ? View.GONE : View.VISIBLE);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    public final void setTitleText(String text) {
        if (actionBarHelper != null) {
            // The count is formatted into the select_item string.
            actionBarHelper.setTitle(getString(R.string.select_item, text));
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Selection drafts are restored under the same key onSaveInstanceState writes, with a
        // FolderLoadCallback bound to this fragment.
        RecreationDrafts.runOnLifecycleEnd(this, new VaultListRunnable(this, (byte) 0));
        RecreationDrafts.restoreState(requireContext(), this, savedInstanceState, "vault_file_list_selection",
                getClass().getClassLoader(), new FolderLoadCallback(this));
        ViewPagerActivity.fromVault = true;
        fileViewModel = (FileListViewModel) new androidx.lifecycle.ViewModelProvider(requireActivity(), new ViewModelFactory((byte) 2)).get(FileListViewModel.class);

        // folderNum is static, so reading it here changes it for every instance of this fragment.
        if (mArguments != null) {
            folderNum = mArguments.getInt("folder_num");
            fromHide = mArguments.getBoolean("fromHide");
        }

        // A folder kept from earlier is not replaced; only its id, name, viewType and extra come
        // from the parcel, and the files come later from loadData.
        if (folderData == null || folderData.files == null) {
            Bundle args = mArguments;
            if (args != null) {
                FolderPreviewParcel parcel = args.getParcelable("om85K6fI");
                if (parcel != null) {
                    folderData = new FileGroup(parcel.id, parcel.name);
                    folderData.viewType = parcel.viewType;
                    folderData.extra = parcel.extra;
                }
            }
        }
        // Bound to the looper of the thread running onCreate, so messages from the load task are
        // handled there.
        handler = new MessageRouter(this, Looper.myLooper(), (byte) 29);
        Analytics.logEvent("file_home", "file_show");
    }
}
