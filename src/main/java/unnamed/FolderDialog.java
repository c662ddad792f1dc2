/*
 * Shows the vault's folder grid in a fragment that runs in one of three setups taken from its
 * arguments: the plain home list, a target chooser (isSelectionMode) for importing or moving
 * pending items, or a picker (isPickerMode) that hands the tapped folder's id and name back to the
 * host activity. On top of the home list, a long-press or drag multi-select (selectMode,
 * selectedIds) drives the pin, unpin, unlock, delete and more actions at the bottom. Folders start
 * as a copy of BinarySearchUtil.cachedFolders and are reloaded by loadData, which sets loadingFlag
 * and hands LoadDataTask the handler on VaultFolders.executor. The multi-select state and grid
 * scroll position survive view teardown and recreation through the pendingState bundle, which
 * restorePendingSelection applies only once the views are ready and no load is running. The static
 * needsReload flag, SelectionHolder.INSTANCE and the activity-scoped view models are shared with
 * other screens.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import androidx.appcompat.app.ActionBar;

import androidx.appcompat.app.AppCompatActivity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.zennolix.common.view.SafeGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import applock.lockapps.fingerprint.password.locker.activity.FeedbackActivity;

import gallery.hidepictures.photovault.lockgallery.ss.dialogs.ApplyUninstallProtectionDialog;
import gallery.hidepictures.photovault.lockgallery.ss.dialogs.PrivatePortProgressDialog;
import gallery.hidepictures.photovault.lockgallery.zl.activities.PrivateFolderActivity;
import gallery.hidepictures.photovault.lockgallery.zl.activities.RecycleFolderActivity;
import gallery.hidepictures.photovault.lockgallery.zl.activities.UninstallProtectionActivity;
import gallery.hidepictures.photovault.lockgallery.zl.views.AlertTipView;
import gallery.hidepictures.photovault.lockgallery.zl.views.MySwipeRefreshLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FolderDialog extends BaseFragment2 implements RefreshListener, ActionBarListener {
    /**
     * Static and volatile so a write on one thread is seen on the others. onFolderClick sets it
     * before an import is queued; onCreateView, onResume and enterSelectMode each reset it to
     * false before calling loadData, so a set flag produces one reload.
     */
    public static volatile boolean needsReload;
    /**
     * Activity-scoped view model, so its selectedPath, selectedFolder and pinChanged values are
     * shared with other fragments of the same activity; onBackPressed and onFolderClick write
     * selectedFolder.
     */
    public MediaPickerViewModel viewModel;
    public View bottomActions;
    public TextView selectAllText;
    public RecyclerView recyclerView;
    public RelativeLayout emptyFeedbackLayout;
    public TextView feedbackText;
    public View pinView;
    public View unpinView;
    public View unlockView;
    public View deleteView;
    public View moreView;
    /**
     * In-grid multi-select for the bottom actions. It is separate from isSelectionMode, which is
     * fixed by the arguments and means this screen is choosing a target folder.
     */
    public boolean selectMode;
    public boolean loading;
    /**
     * Ids read from the "sourceFolderId" argument; onCreate removes folders with these ids from
     * its copy of the list, so the folders a move or import starts from cannot be picked as the
     * target.
     */
    public long[] sourceFolderIds;
    public AlertTipView tipView;
    public TextView firstImportHintText;
    public View hintIndicatorView;
    public PrivatePortProgressDialog progressDialog = null;
    public RecycleDeleteDialog unusedTask;
    public LayoutChangeListener2 unusedHolder;
    public FolderViewModel folderViewModel;
    public GridSpacingDecoration spacingDecoration;
    public ViewGroup adLayout;
    public AdLoader2 dragHelper;
    public FolderGridAdapter2 adapter;
    public MySwipeRefreshLayout swipeRefreshLayout;
    /**
     * Raw list of FileGroup entries, may be null. onDestroyView and exitSelectMode point it back
     * at BinarySearchUtil.cachedFolders, and every reader checks for null first.
     */
    public List folders;
    public TipBar snackbar;
    public boolean unusedBoolean;
    /**
     * Created in onCreate on the looper of the calling thread and handed to LoadDataTask;
     * onDestroy removes its pending callbacks and messages and drops it.
     */
    public MessageRouter handler;
    public ActionBar actionBar;
    /**
     * Selection bundle with the keys "select_mode", "selected_ids" and "grid_state". It is
     * non-null only while waiting to be applied by restorePendingSelection, and saveSelectionState
     * returns a copy of it instead of building a new one.
     */
    public Bundle pendingState;
    public boolean paused = false;
    /**
     * Marks that a refresh event arrived while the views were not ready; onResume clears it and
     * reloads.
     */
    public boolean needsRefresh;
    /**
     * True only between the end of onCreateView and onDestroyView; restorePendingSelection and
     * onRefreshList(RefreshEvent) need it before they touch views.
     */
    public boolean viewsReady;
    public FileDeleteTask deleteTask;
    public Encoder2 progressTask;
    public View emptyFolderView;
    public View rootView;
    public View importLayout;
    public View importIcon;
    public View createIcon;
    public TextView confirmButton;
    public SpannableString feedbackSpannable;
    /**
     * Current column count. onCreateView resets it to 2 and updateSpanCount replaces it with the
     * computed value.
     */
    public int spanCount = 2;
    /**
     * Column count and width from the last grid update. Both start at -1, so the first
     * updateSpanCount always applies its result, because no real measurement equals -1.
     */
    public int lastSpanCount = -1;
    public int lastWidth = -1;
    public final ArrayList unusedFolderList = new ArrayList();
    /**
     * Ids (Long) of the folders picked in multi-select mode. Lookups compare them with
     * FileGroup.id.
     */
    public final HashSet selectedIds = new HashSet<>();
    /**
     * Set to true by loadData and passed to LoadDataTask. While it is true, onViewCreated does not
     * choose between the empty view and the content, and restorePendingSelection waits.
     */
    public final AtomicBoolean loadingFlag = new AtomicBoolean(false);
    /**
     * Set from the "isSelectionMode" argument in onCreate.
     */
    public boolean isSelectionMode = false;
    /**
     * Defaults to true, but newInstance always writes false, so true remains only when the
     * arguments do not hold the key.
     */
    public boolean isAddTo = true;
    /**
     * onBackPressed offers the uninstall-protection guide only when this is true.
     */
    public boolean initStart = true;
    public boolean isPickerMode = false;
    public boolean hintShown = false;
    public final ArrayList menuItems = new ArrayList();
    public boolean fromThirdImport = false;
    /**
     * Source string of the last RefreshEvent, stored at the end of onRefreshList(RefreshEvent).
     */
    public String lastRefreshSource = "";
    public boolean selectModeChanged = false;
    /**
     * "comeFrom" argument; onResume logs a selection-screen event when it equals 4 and
     * fromThirdImport is false.
     */
    public int comeFrom = 0;
    public int unusedCounter = 0;
    public int unusedCounterB = 0;
    public final ModeTaskRunnable refreshRunnable = new ModeTaskRunnable(this, (byte) 0);
    /**
     * Time of the last accepted tap on the sort item, used for a 500 ms debounce in
     * onOptionsItemSelected.
     */
    public long lastSortClickTime = 0L;
    /**
     * One listener shared by the import, create and confirm buttons, and by the import and create
     * icons inside the empty-folder view.
     */
    public final FolderClickListener clickListener = new FolderClickListener(this, (byte) 0);
    public boolean unusedFlagB = true;
    /** The share-import guide waits for the folder list to show. */
    public boolean pendingShareImportGuide;
    /** A copy of the last loaded folder list, shared through BinarySearchUtil.cachedFolders. */
    public final ArrayList folderListCopy = new ArrayList();
    public List folderSnapshot;
    public FolderLayoutListener layoutListener;
    /** Unhidden files went back to where they came from. */
    public boolean restoreToOriginal;
    public UndoBar undoBar;
    public final AtomicBoolean guideShowing = new AtomicBoolean(false);
    public boolean guideSkipped;
    /** An import into a folder has ended (done or stopped). */
    public boolean finished;
    /** First position of the last drag selection. */
    public int rangeStart;
    public List mediaList;

    /** Turns the select-mode actions at the bottom on or off. */
    public final void setActionsEnabled(boolean enabled) {
        // Null entries are skipped, so this can run before onCreateView has found the bottom
        // action views.
        View[] actions = {pinView, unpinView, unlockView, deleteView, moreView};
        for (View action : actions) {
            if (action != null) {
                action.setEnabled(enabled);
            }
        }
    }

    /** Moving needs at least one selected folder that holds files. */
    public final boolean canMoveSelection() {
        // Returns true at the first folder that is both selected and non-empty. Example: folders 1
        // (0 files) and 2 (4 files) with selectedIds {1, 2} gives true, while {1} alone gives
        // false. A null list gives false.
        if (folders == null) {
            return false;
        }
        for (Object entry : folders) {
            FileGroup folder = (FileGroup) entry;
            if (selectedIds.contains(folder.id) && folder.size() > 0) {
                return true;
            }
        }
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshList(RefreshEvent2 event) {
        // Only events whose type is 5 re-show the banner into adLayout; others are ignored.
        if (event != null && event.type == 5) {
            PrivateHomeBannerProvider.getInstance().show(f(), 5, adLayout, -1);
        }
    }

    public static FolderDialog newInstance(long[] folderIds, boolean selectionMode, boolean pickerMode, boolean startFromInit, int source) {
        // Packs the arguments that onCreate reads back. "isAddTo" is always false here, so a
        // fragment built by this factory never takes the add-to title branch in onCreateView.
        FolderDialog fragment = new FolderDialog();
        Bundle bundle = new Bundle();
        bundle.putLongArray("sourceFolderId", folderIds);
        bundle.putBoolean("isSelectionMode", selectionMode);
        bundle.putBoolean("isPickerMode", pickerMode);
        bundle.putBoolean("isAddTo", false);
        bundle.putBoolean("initStart", startFromInit);
        bundle.putInt("comeFrom", source);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // When the host is PrivateFolderActivity and it is not unlocked, the method returns before
        // inflating anything, so the locked screen shows no menu items from this fragment.
        if (f() != null && f() instanceof PrivateFolderActivity) {
            PrivateFolderActivity activity = (PrivateFolderActivity) f();
            activity.getClass();
            if (!AppHelper.isUnlocked(activity)) {
                return;
            }
        }
        // The menu is cleared before inflating so that repeated invalidateOptionsMenu calls do not
        // stack duplicate items.
        if (menu != null) {
            menu.clear();
        }
        inflater.inflate(applock.lockapps.fingerprint.password.locker.R.menu.menu_private_list, menu);
        List folderList = this.folders;
        boolean showMoreNew = true;
        int hasFolders;
        // Menu visibility depends on two flags. Outside selectMode with no folders, only feedback
        // and the recycle bin show; with folders, sort, more and the recycle bin show; inside
        // selectMode, only select-all shows.
        if (folderList != null && !folderList.isEmpty()) {
            hasFolders = 1;
        } else {
            hasFolders = 0;
        }
        // The select-all box is checked only when the adapter has items and at least that many ids
        // are selected. Example: 4 items with 4 selected gives checked; 0 items gives unchecked
        // whatever is selected.
        DisplayHelper.setCheckboxDrawable(selectAllText = (TextView) menu.findItem(applock.lockapps.fingerprint.password.locker.R.id.select_all)
                        .getActionView().findViewById(applock.lockapps.fingerprint.password.locker.R.id.tv_select_all),
                adapter.getItemCount() > 0 && selectedIds.size() >= adapter.getItemCount());
        // Re-wired on every menu build because the action view is recreated by each inflate.
        selectAllText.setOnClickListener(new FolderClickListener(this, (byte) 1));
        menu.findItem(applock.lockapps.fingerprint.password.locker.R.id.feedback).setVisible(!selectMode && hasFolders == 0);
        menu.findItem(applock.lockapps.fingerprint.password.locker.R.id.sort).setVisible(!selectMode && hasFolders != 0);
        menu.findItem(applock.lockapps.fingerprint.password.locker.R.id.menu_more).setVisible(!selectMode && hasFolders != 0);
        menu.findItem(applock.lockapps.fingerprint.password.locker.R.id.select_all).setVisible(selectMode);
        menu.findItem(applock.lockapps.fingerprint.password.locker.R.id.recycle_bin).setVisible(!selectMode);
        MenuItem recycleItem = menu.findItem(applock.lockapps.fingerprint.password.locker.R.id.recycle_bin);
        Context context = h();
        context.getClass();
        // Each preference read sits in its own try block, so a failing read leaves the default
        // written next to it.
        SharedPreferences sharedPreferences = context.getSharedPreferences("Prefs", 0);
        boolean showHidden = false;
        try {
            showHidden = sharedPreferences.getBoolean("show_hidden_media", false);
        } catch (Exception e) {}
        if (!showHidden) {
            try {
                sharedPreferences.getBoolean("temporarily_show_hidden", false);
            } catch (Exception e) {}
        }
        // While "isShowRecyclerNewFeature" is true, the recycle-bin item shows its marked icon;
        // tapping the item clears the flag and rebuilds the menu.
        boolean showRecyclerNew = false;
        try {
            showRecyclerNew = sharedPreferences.getBoolean("isShowRecyclerNewFeature", false);
        } catch (Exception e) {}
        recycleItem.setIcon(showRecyclerNew ? applock.lockapps.fingerprint.password.locker.R.drawable.ic_recycle_new
                : applock.lockapps.fingerprint.password.locker.R.drawable.ic_add_recycle);
        Context context1 = h();
        context1.getClass();
        SharedPreferences sharedPreferences1 = context1.getSharedPreferences("Prefs", 0);
        boolean showHiddenForMore = false;
        try {
            showHiddenForMore = sharedPreferences1.getBoolean("show_hidden_media", false);
        } catch (Exception e) {}
        if (!showHiddenForMore) {
            try {
                sharedPreferences1.getBoolean("temporarily_show_hidden", false);
            } catch (Exception e) {}
        }
        try {
            // Defaults to true, so the marked more icon shows until the more item is first tapped
            // and clears the flag.
            showMoreNew = sharedPreferences1.getBoolean("isShowMoreNewFeature", true);
        } catch (Exception e) {}
        int moreIcon = showMoreNew ? applock.lockapps.fingerprint.password.locker.R.drawable.ic_private_more_new
                : applock.lockapps.fingerprint.password.locker.R.drawable.ic_more;
        menu.findItem(applock.lockapps.fingerprint.password.locker.R.id.menu_more).setIcon(moreIcon);
    }

    public final void restorePendingSelection() {
        // Runs only when there is something pending, the views and adapter exist, no load is
        // running and folders is non-null. onResume calls it, and it can be called again later;
        // because of this guard, the bundle waits until every condition holds.
        if (this.pendingState != null && viewsReady && recyclerView != null && adapter != null && !loadingFlag.get() && folders != null) {
            Bundle pendingState = this.pendingState;
            // The field is cleared before the bundle is applied, so the saved state is restored
            // once even if this method is called again.
            this.pendingState = null;
            // enterSelectMode(null) clears selectedIds, so the saved ids are added after it. Ids
            // with no matching folder in the current list are dropped. Example: saved {3, 8} with
            // folders {3, 5} restores only {3}.
            if (pendingState.getBoolean("select_mode")) {
                enterSelectMode(null);
                long[] longArray = pendingState.getLongArray("selected_ids");
                boolean allSelected = false;
                HashSet selectedIds = this.selectedIds;
                if (longArray != null) {
                    for (long id : longArray) {
                        for (FileGroup folder : (List<FileGroup>) folders) {
                            if (folder.id == id) {
                                selectedIds.add(id);
                                break;
                            }
                        }
                    }
                }
                actionBar.setTitle(m(2131887666, String.valueOf(selectedIds.size())));
                // The bottom action bar shows only when at least one saved id survived the match.
                setBottomBarVisible(!selectedIds.isEmpty());
                refreshSelectedIndicators();
                DisplayHelper.setCheckboxDrawable(selectAllText, adapter.getItemCount() > 0 && selectedIds.size() >= adapter.getItemCount() ? true : allSelected);
                adapter.notifyDataSetChanged();
            }
            // The scroll position is restored even when select mode was not saved.
            Parcelable parcelable = pendingState.getParcelable("grid_state");
            if (parcelable != null && recyclerView.getLayoutManager() != null) {
                recyclerView.getLayoutManager().onRestoreInstanceState(parcelable);
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        // Builds the screen in one pass: the grid and its column logic, the feedback link,
        // pull-to-refresh, action bar titles by mode, the uninstall tip, the bottom action bar and
        // the per-mode visibility. It then sets viewsReady and either reloads or redraws.
        FolderClickListener listener = clickListener;
        rootView = inflater.inflate(applock.lockapps.fingerprint.password.locker.R.layout.fragment_private_list, group, false);
        // Scoped to the activity, so it is the same instance other fragments of this activity get.
        MediaPickerViewModel model = viewModel = (MediaPickerViewModel) new androidx.lifecycle.ViewModelProvider(requireActivity(), new ViewModelFactory((byte) 2)).get(MediaPickerViewModel.class);
        // Target-chooser screens do not observe the shared selections, so picking a target cannot
        // be overwritten by the home screen's live data.
        if (!isSelectionMode) {
            model.selectedPath.observe(getViewLifecycleOwner(), new ViewModelObserver(this, (byte) 0));
            androidx.lifecycle.MutableLiveData selected = viewModel.selectedFolder;
            androidx.lifecycle.LifecycleOwner owner = getViewLifecycleOwner();
            // Logs an illegal-state message and returns no view when the view lifecycle owner is
            // not available.
            if (owner == null) {
                Logger3.illegalState("Can't access the Fragment View's LifecycleOwner when getView() is null i.e., before onCreateView() or after onDestroyView()");
                return null;
            }
            selected.observe(owner, new ViewModelObserver(this, (byte) 2));
            viewModel.pinChanged.observe(owner, new ViewModelObserver(this, (byte) 3));
        }
        // A new RecyclerView is built on each view creation, so the cached column count and width
        // are reset to force updateSpanCount to apply its values.
        spanCount = 2;
        spacingDecoration = null;
        lastSpanCount = -1;
        lastWidth = -1;
        recyclerView = (RecyclerView) rootView.findViewById(applock.lockapps.fingerprint.password.locker.R.id.recycler_view);
        SafeGridLayoutManager manager = new SafeGridLayoutManager(spanCount);
        // The lookup gets the manager itself, so it can answer per position against the current
        // span count.
        manager.setSpanSizeLookup(new SpanSizeProvider(this, manager, (byte) 1));
        recyclerView.setLayoutManager(manager);
        boolean adaptive = AppContextProvider.isAdaptiveLayout(h());
        RecyclerView view = recyclerView;
        // Adaptive layouts get a GridSpacingDecoration that updateSpanCount retunes, plus a layout
        // listener. Other layouts keep a fixed ListSpacingDecoration built from the 20dp and 10dp
        // dimensions.
        if (adaptive) {
            view.setClipToPadding(false);
            GridSpacingDecoration decoration = spacingDecoration = new GridSpacingDecoration(spanCount);
            recyclerView.addItemDecoration(decoration);
            updateSpanCount();
            recyclerView.addOnLayoutChangeListener(new LayoutChangeListener(this, (byte) 0));
        } else {
            view.addItemDecoration(new ListSpacingDecoration(f().getResources()
                    .getDimensionPixelSize(applock.lockapps.fingerprint.password.locker.R.dimen.cm_dp_20),
                    k().getDimensionPixelSize(applock.lockapps.fingerprint.password.locker.R.dimen.cm_dp_10),
                    f().getResources()
                    .getDimensionPixelSize(applock.lockapps.fingerprint.password.locker.R.dimen.cm_dp_20),
                    f().getResources()
                    .getDimensionPixelSize(applock.lockapps.fingerprint.password.locker.R.dimen.cm_dp_10), false));
        }
        DisplayHelper displayHelper = DisplayHelper.getInstance();
        RecyclerView target = recyclerView;
        displayHelper.getClass();
        DisplayHelper.disableItemAnimations(target);
        // The adapter is created once in onCreate and detached in onDestroyView, so each new view
        // attaches the same instance again.
        FolderGridAdapter2 currentAdapter = this.adapter;
        if (currentAdapter != null) {
            recyclerView.setAdapter(currentAdapter);
        }
        (emptyFeedbackLayout = (RelativeLayout) rootView.findViewById(applock.lockapps.fingerprint.password.locker.R.id.bottom_empty_feedback))
                .findViewById(applock.lockapps.fingerprint.password.locker.R.id.bottom_feedback)
                .setOnClickListener(new VaultActionListener(this, (byte) 5));
        feedbackText = (TextView) rootView.findViewById(applock.lockapps.fingerprint.password.locker.R.id.tv_feedback);
        (feedbackSpannable = new SpannableString(l(2131886598))).setSpan(new UnderlineSpan(), 0, l(2131886598).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        feedbackText.setText(feedbackSpannable);
        (swipeRefreshLayout = (MySwipeRefreshLayout) rootView.findViewById(applock.lockapps.fingerprint.password.locker.R.id.SwipeRefreshLayout))
                .setEnabled(true);
        swipeRefreshLayout.setCanRefresh(true);
        swipeRefreshLayout.setOnRefreshListener(this);
        DensityUtils.styleRefreshLayout(swipeRefreshLayout);
        confirmButton = (TextView) rootView.findViewById(applock.lockapps.fingerprint.password.locker.R.id.btn_confirm_selection);
        (this.actionBar = ((AppCompatActivity) f()).getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        this.actionBar.show();
        if (isPickerMode) {
            this.actionBar.setTitle(2131886962);
            confirmButton.setText(2131886117);
            refreshActivityMenu();
        } else if (isSelectionMode) {
            if (isAddTo) {
                this.actionBar.setTitle(2131886129);
                confirmButton.setText(2131886681);
            } else {
                // In the target chooser with pending items, the title set here is the one onResume
                // compares against. If the items have been emptied when the screen resumes with
                // that title, the screen is popped.
                boolean empty = SelectionHolder.INSTANCE.items.isEmpty();
                ActionBar bar = this.actionBar;
                if (!empty) {
                    bar.setTitle(2131886697);
                    confirmButton.setText(2131886117);
                } else {
                    bar.setTitle(2131886962);
                    confirmButton.setText(2131886117);
                }
            }
            refreshActivityMenu();
        } else {
            this.actionBar.setTitle(2131887624);
            refreshActivityMenu();
        }
        this.actionBar.setSubtitle(null);
        adLayout = (ViewGroup) rootView.findViewById(applock.lockapps.fingerprint.password.locker.R.id.ad_layout);
        importLayout = rootView.findViewById(applock.lockapps.fingerprint.password.locker.R.id.layout_import);
        importIcon = rootView.findViewById(applock.lockapps.fingerprint.password.locker.R.id.iv_import);
        createIcon = rootView.findViewById(applock.lockapps.fingerprint.password.locker.R.id.iv_create);
        (tipView = (AlertTipView) rootView.findViewById(applock.lockapps.fingerprint.password.locker.R.id.tv_vault_tips))
                .setAlertIcon(applock.lockapps.fingerprint.password.locker.R.drawable.alert_icon_uninstall, DensityUtils.dpToPx(20.0F),
                        DensityUtils.dpToPx(20.0F));
        // The tip text is shrunk by 1sp only when the default size is above 1sp, so the size stays
        // positive. Example: a 14sp default becomes 13sp on a 900px wide screen in French.
        String language = LanguageHelper.getLanguageCode(h());
        // French and Filipino texts are longer, so shrink the tip on narrow screens
        if (("fr".equals(language) || "fil".equals(language)) && k().getDisplayMetrics().widthPixels < 1000) {
            float defaultMessageTextSizeSp = tipView.getDefaultMessageTextSizeSp();
            if (defaultMessageTextSizeSp > 1.0F) {
                tipView.setMessageTextSize(defaultMessageTextSizeSp - 1.0F);
            }
        }
        // Chooses the tip text and icon from the uninstall-protection state before the tip becomes
        // visible.
        updateUninstallTip();
        tipView.setPadding(0, 0, 0, 0);
        (moreView = (bottomActions = rootView.findViewById(applock.lockapps.fingerprint.password.locker.R.id.ll_bottom_actions))
                .findViewById(applock.lockapps.fingerprint.password.locker.R.id.ll_more))
                .setOnClickListener(new VaultActionListener(this, (byte) 0));
        (pinView = bottomActions.findViewById(applock.lockapps.fingerprint.password.locker.R.id.ll_pin))
                .setOnClickListener(new VaultActionListener(this, (byte) 1));
        (unpinView = bottomActions.findViewById(applock.lockapps.fingerprint.password.locker.R.id.ll_unpin))
                .setOnClickListener(new VaultActionListener(this, (byte) 2));
        (unlockView = bottomActions.findViewById(applock.lockapps.fingerprint.password.locker.R.id.ll_unlock))
                .setOnClickListener(new VaultActionListener(this, (byte) 3));
        (deleteView = bottomActions.findViewById(applock.lockapps.fingerprint.password.locker.R.id.ll_delete))
                .setOnClickListener(new VaultActionListener(this, (byte) 4));
        // Selection mode hides import, tip and ads. It
        // shows the confirm button in the dimmed white_a50 colour, which onBackPressed restores
        // when the picked folder is cleared.
        if (isSelectionMode) {
            // setBottomVisible(false) hides the tip view and resets hintShown, so no tip-shown
            // event is logged for a chooser screen.
            setHasOptionsMenu(false);
            importLayout.setVisibility(View.GONE);
            setBottomVisible(false);
            confirmButton.setVisibility(View.VISIBLE);
            confirmButton.setTextColor(f().getResources().getColor(applock.lockapps.fingerprint.password.locker.R.color.white_a50));
            adLayout.setVisibility(View.GONE);
        } else {
            setHasOptionsMenu(true);
            importLayout.setVisibility(View.VISIBLE);
            // The tip shows only when at least one folder holds files, and setBottomVisible also
            // keeps it hidden during selectMode.
            setBottomVisible(hasFolderContent());
            confirmButton.setVisibility(View.GONE);
            adLayout.setVisibility(View.VISIBLE);
        }
        importIcon.setOnClickListener(listener);
        createIcon.setOnClickListener(listener);
        confirmButton.setOnClickListener(listener);
        // Layout listeners on the confirm button and the grid, and a posted runnable, let later
        // work run once real sizes exist, for example the overlap padding in
        // updateRecyclerPadding.
        confirmButton.addOnLayoutChangeListener(new LayoutChangeListener(this, (byte) 1));
        recyclerView.addOnLayoutChangeListener(new LayoutChangeListener(this, (byte) 2));
        recyclerView.post(new RefreshRunnable(this, (byte) 2));
        updateEmptyVisibility();
        // Set just before the reload decision, so a load started here already sees the views as
        // ready.
        viewsReady = true;
        // A pending import asked for a reload. Otherwise the existing adapter is only redrawn
        // against the list already in memory.
        if (needsReload) {
            needsReload = false;
            DebugLog.trace();
            loadData(false, false);
        } else {
            RecyclerView.Adapter adapterRef = this.adapter;
            if (adapterRef != null) {
                adapterRef.notifyDataSetChanged();
                List folderList = this.folders;
                if (folderList != null) {
                    folderList.size();
                }
                DebugLog.trace();
            }
        }
        // Drag selection: AdLoader2 is added as an item touch listener and carries the
        // DragSelectProcessor, which reports through MultiActionListener tag 13. The same
        // processor is also given to the touch listener on the grid.
        DragSelectProcessor selectHelper = new DragSelectProcessor(new MultiActionListener(this, (byte) 13));
        AdLoader2 scrollListener = new AdLoader2();
        scrollListener.selectHelper = selectHelper;
        dragHelper = scrollListener;
        recyclerView.addOnItemTouchListener(scrollListener);
        // The grid tag is set to 1 here and again when onBackPressed leaves selectMode.
        recyclerView.setTag(Integer.valueOf(1));
        recyclerView.setOnTouchListener(new TouchListener(this, selectHelper, (byte) 1));
        // The private guide is posted one second later, and only on debug builds with its debug
        // preference on.
        if (AppLockManager.getInstance(h()).isDebugMode() && VaultPreferences.getInstance().readBoolean(h(), "debug_show_private_guide", false)) {
            ThreadUtils.postDelayed(new ModeTaskRunnable(this, (byte) 1), 1000L);
        }
        // With the vault hint pending on an unlocked activity, the empty-folder view is shown even
        // when folders exist, and the rest of the setup is skipped.
        if (VaultPreferences.getInstance().shouldShowVaultHint(f())) {
            PrivateFolderActivity activity = (PrivateFolderActivity) f();
            activity.getClass();
            if (AppHelper.isUnlocked(activity)) {
                showEmptyFolderView();
                return rootView;
            }
        }
        if (VaultPreferences.getInstance().readBoolean(f(), "debug_show_audio_imported_folder_guide", false)) {
            showEmptyFolderView();
        }
        return rootView;
    }

    public final void showThirdImportTip(FileGroup folder) {
        // Nothing happens unless the view in H is attached and is a ViewGroup, because TipBar is
        // placed into that group.
        View view = H;
        if (isViewAttached(view) && view instanceof ViewGroup) {
            // The list is reloaded without the spinner before the tip shows, so the imported
            // folder appears behind it.
            refreshList(false);
            TipBar helper = new TipBar(view.getContext(), (ViewGroup) view, new ThirdImportCallback(this, view, folder, (byte) 0));
            snackbar = helper;
            // The message depends on whether the pending items were being moved or imported.
            if (SelectionHolder.moveMode) {
                helper.setMessage(l(2131887357));
            } else {
                helper.setMessage(l(2131886696));
            }
            Analytics.logEvent("third_import", "third_import_ok");
            // The tip is shown for 3000 ms; onPause removes its view from rootView if the screen
            // pauses first.
            snackbar.show(3000L);
        }
    }

    @Override
    public final void onDestroy() {
        DebugLog.log("PrivateHome--onDestroy");
        // Errors while cancelling are caught and ignored so the rest of the teardown still runs.
        try {
            if (progressTask != null) {
                DebugLog.trace();
                MultiAdapter task = (MultiAdapter) progressTask.task;
                if (task != null) {
                    task.cancel();
                }
            }
        } catch (Throwable e) {
        }
        MediaUtils2.getPrefs(h()).skipNextLock();
        // removeCallbacksAndMessages(null) drops every pending message, so no queued result
        // reaches the fragment after this point.
        Handler handler = this.handler;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            this.handler = null;
        }
        RecyclerView view = recyclerView;
        if (view != null) {
            view.setAdapter(null);
            recyclerView = null;
        }
        swipeRefreshLayout = null;
        adapter = null;
        super.onDestroy();
    }

    public final void refreshActivityMenu() {
        if (f() instanceof PrivateFolderActivity) {
            ((PrivateFolderActivity) f()).getClass();
        }
    }

    @Override
    public final void onDestroyView() {
        if (H != null) {
            pendingState = saveSelectionState();
        }
        selectMode = false;
        DebugLog.log("PrivateHome--onDestroyView");
        viewsReady = false;
        emptyFolderView = null;
        RecyclerView view = recyclerView;
        // Only the adapter is detached; the adapter object is kept for the next view.
        if (view != null) {
            view.setAdapter(null);
        }
        swipeRefreshLayout = null;
        // The list goes back to the shared cached list, so the next view starts from what the
        // loader last published.
        folders = BinarySearchUtil.cachedFolders;
        try {
            // A progress dialog cannot outlive its view, so it is dismissed here; a failure during
            // dismissal is ignored.
            PrivatePortProgressDialog dialog = progressDialog;
            if (dialog != null) {
                dialog.dismissDialog();
                progressDialog = null;
            }
        } catch (Throwable e) {
        }
        super.onDestroyView();
    }

    public final void setBottomVisible(boolean show) {
        // Despite its name, this only toggles the uninstall tip view, and only when that view
        // exists.
        View view = tipView;
        if (view == null) {
            return;
        }
        int visible;
        // The tip shows only when asked and not in selectMode. Hiding it resets hintShown, so the
        // next time it shows, trackUninstallShow logs again.
        if (show && !selectMode) {
            visible = 1;
        } else {
            visible = 0;
        }
        view.setVisibility(visible != 0 ? View.VISIBLE : View.GONE);
        if (visible != 0) {
            trackUninstallShow();
        } else {
            hintShown = false;
        }
    }

    public final void showEmptyFolderView() {
        // Only the plain home list has an empty view; the picker and the target chooser return at
        // once.
        if (isFragmentActive() && !isPickerMode && !isSelectionMode) {
            // The ViewStub is inflated at most once per view; later calls reuse emptyFolderView.
            // If the root view or the inflated child is missing, the method returns.
            if (emptyFolderView == null) {
                View view = H;
                if (view == null
                        || (emptyFolderView = ((ViewStub) view.findViewById(applock.lockapps.fingerprint.password.locker.R.id.layout_empty_folder_stub))
                        .inflate().findViewById(applock.lockapps.fingerprint.password.locker.R.id.folder_empty_view))
                        == null) {
                    return;
                }
            }
            if (!isSelectionMode) {
                View layout = this.importLayout;
                if (layout != null) {
                    layout.setVisibility(View.GONE);
                }
                setBottomVisible(false);
            }
            emptyFeedbackLayout.setVisibility(View.GONE);
            emptyFolderView.setVisibility(View.VISIBLE);
            View view = emptyFolderView.findViewById(applock.lockapps.fingerprint.password.locker.R.id.iv_import);
            FolderClickListener listener = clickListener;
            view.setOnClickListener(listener);
            emptyFolderView.findViewById(applock.lockapps.fingerprint.password.locker.R.id.iv_create).setOnClickListener(listener);
            // Pull-to-refresh is turned off while the empty view shows; showContent turns it back
            // on.
            SwipeRefreshLayout swipeRefreshLayout = this.swipeRefreshLayout;
            if (swipeRefreshLayout != null) {
                swipeRefreshLayout.setEnabled(false);
                this.swipeRefreshLayout.setCanRefresh(true);
            }
            firstImportHintText = (TextView) emptyFolderView.findViewById(applock.lockapps.fingerprint.password.locker.R.id.tv_first_import_hint);
            hintIndicatorView = emptyFolderView.findViewById(applock.lockapps.fingerprint.password.locker.R.id.iv_hint_indicator);
            List folderList = this.folders;
            // The first-import hint is considered only with at most one folder or an empty first
            // folder. Example: three folders whose first holds 5 files skips straight to hiding
            // the hint.
            if (folderList == null || folderList.size() <= 1 || ((FileGroup) this.folders.get(0)).size() <= 0) {
                Context context = h();
                context.getClass();
                SharedPreferences sharedPreferences = context.getSharedPreferences("Prefs", 0);
                boolean showHidden = false;
                try {
                    showHidden = sharedPreferences.getBoolean("show_hidden_media", false);
                } catch (Exception e) {
                }
                if (!showHidden) {
                    try {
                        sharedPreferences.getBoolean("temporarily_show_hidden", false);
                    } catch (Exception e) {
                    }
                }
                boolean showRecyclerNew = false;
                try {
                    showRecyclerNew = sharedPreferences.getBoolean("isShowRecyclerNewFeature", false);
                } catch (Exception e) {
                }
                if (!showRecyclerNew) {
                    // The hint shows only while its "should_show_first_import_hint" preference is
                    // on, a list exists and the import plan is not 1; when the recycle flag is
                    // set, the hint is hidden instead.
                    if (MediaUtils2.getPrefs(h()).getBoolean2("should_show_first_import_hint", true) && this.folders != null && ConfigUtils.getPrivateFileImportPlan(f()) != 1) {
                        hintIndicatorView.setVisibility(View.VISIBLE);
                        firstImportHintText.setVisibility(View.VISIBLE);
                    }
                } else {
                    hintIndicatorView.setVisibility(View.GONE);
                    firstImportHintText.setVisibility(View.GONE);
                }
            } else {
                hintIndicatorView.setVisibility(View.GONE);
                firstImportHintText.setVisibility(View.GONE);
            }
            List currentFolders = this.folders;
            // The empty title appears only for a loaded but empty list; a null list, meaning not
            // loaded yet, keeps it hidden.
            if (currentFolders != null && currentFolders.isEmpty()) {
                emptyFolderView.findViewById(applock.lockapps.fingerprint.password.locker.R.id.tv_vault_empty_title).setVisibility(View.VISIBLE);
            } else {
                emptyFolderView.findViewById(applock.lockapps.fingerprint.password.locker.R.id.tv_vault_empty_title).setVisibility(View.GONE);
            }
            // The debug guide forces the hint on and hides the title and import bar, overriding
            // the choices above.
            if (ConfigUtils.getPrivateFileImportPlan(f()) != 1 && AppLockManager.getInstance(h()).isDebugMode() && VaultPreferences.getInstance().readBoolean(h(), "debug_show_private_guide", false)) {
                firstImportHintText.setVisibility(View.VISIBLE);
                hintIndicatorView.setVisibility(View.VISIBLE);
                emptyFolderView.findViewById(applock.lockapps.fingerprint.password.locker.R.id.tv_vault_empty_title).setVisibility(View.GONE);
                this.importLayout.setVisibility(View.GONE);
            }
            // The labelled block either breaks to the guide text, when the vault hint is pending
            // on an unlocked activity, or returns unless the debug audio-import guide flag is set.
            guide:
            {
                if (VaultPreferences.getInstance().shouldShowVaultHint(f())) {
                    PrivateFolderActivity activity = (PrivateFolderActivity) f();
                    activity.getClass();
                    if (AppHelper.isUnlocked(activity)) {
                        break guide;
                    }
                }
                if (!VaultPreferences.getInstance().readBoolean(f(), "debug_show_audio_imported_folder_guide", false)) {
                    return;
                }
            }
            firstImportHintText.setVisibility(View.VISIBLE);
            hintIndicatorView.setVisibility(View.VISIBLE);
            firstImportHintText.setText(l(2131886683));
            // The touch listener on the empty view belongs to the guide state only; the plain
            // empty state never installs it.
            emptyFolderView.setOnTouchListener(new EmptyTouchListener(this, (byte) 1));
        }
    }

    public final void showRefreshing() {
        SwipeRefreshLayout swipeRefreshLayout = this.swipeRefreshLayout;
        // Checking isRefreshing first keeps a running spinner from being restarted.
        if (swipeRefreshLayout != null && !swipeRefreshLayout.isRefreshing()) {
            DebugLog.log("PrivateHome------------showRefreshing");
            this.swipeRefreshLayout.setRefreshing(true);
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (isFragmentActive()) {
            // Any menu tap dismisses a pending vault hint.
            if (VaultPreferences.getInstance().shouldShowVaultHint(f())) {
                View view = firstImportHintText;
                if (view != null) {
                    view.setVisibility(View.GONE);
                }
                View view1 = hintIndicatorView;
                if (view1 != null) {
                    view1.setVisibility(View.GONE);
                }
            }
            int itemId = item.getItemId();
            if (itemId == android.R.id.home) {
                // Back navigation is skipped once instance state has been saved, because fragment
                // transactions then are not allowed.
                if (!stateSaved) {
                    f().onBackPressed();
                    return false;
                }
            } else {
                boolean showMoreNew = true;
                if (itemId == applock.lockapps.fingerprint.password.locker.R.id.sort) {
                    Analytics.logEvent("vault_home", "vault_click");
                    long currentTimeMillis = System.currentTimeMillis();
                    // Taps within 500 ms of the last accepted one are ignored. Example: taps at
                    // 1000 and 1300 ms keep only the first, since 300 is not above 500.
                    if (currentTimeMillis - lastSortClickTime > 500L) {
                        lastSortClickTime = currentTimeMillis;
                        FragmentActivity host = f();
                        DeferredAction callback = new DeferredAction(this, (byte) 1);
                        new FolderSortDialog(host, true, false, "", 1, callback);
                        return false;
                    }
                } else if (itemId == applock.lockapps.fingerprint.password.locker.R.id.menu_more) {
                    Analytics.logEvent("vault_home", "vault_more_click");
                    ArrayList list = menuItems;
                    // The shared list is rebuilt on every open. The first entry needs at least one
                    // folder, and the uninstall entry carries the "isShowNewUninstall" marker
                    // flag.
                    list.clear();
                    List folderList = this.folders;
                    if (folderList != null && !folderList.isEmpty()) {
                        list.add(new MenuItem2(2131887286, false));
                    }
                    Context context = h();
                    context.getClass();
                    SharedPreferences sharedPreferences = context.getSharedPreferences("Prefs", 0);
                    boolean showHidden = false;
                    try {
                        showHidden = sharedPreferences.getBoolean("show_hidden_media", false);
                    } catch (Exception e) {
                    }
                    if (!showHidden) {
                        try {
                            sharedPreferences.getBoolean("temporarily_show_hidden", false);
                        } catch (Exception e) {
                        }
                    }
                    boolean showNewUninstall = true;
                    try {
                        showNewUninstall = sharedPreferences.getBoolean("isShowNewUninstall", true);
                    } catch (Exception e) {
                    }
                    list.add(new MenuItem2(2131886601, showNewUninstall));
                    list.add(new MenuItem2(2131886598, false));
                    View view = f().findViewById(applock.lockapps.fingerprint.password.locker.R.id.menu_more);
                    Context context1 = h();
                    context1.getClass();
                    SharedPreferences sharedPreferences1 = context1.getSharedPreferences("Prefs", 0);
                    boolean showHiddenForMore = false;
                    try {
                        showHiddenForMore = sharedPreferences1.getBoolean("show_hidden_media", false);
                    } catch (Exception e) {
                    }
                    if (!showHiddenForMore) {
                        try {
                            sharedPreferences1.getBoolean("temporarily_show_hidden", false);
                        } catch (Exception e) {
                        }
                    }
                    try {
                        showMoreNew = sharedPreferences1.getBoolean("isShowMoreNewFeature", true);
                    } catch (Exception e) {
                    }
                    if (showMoreNew) {
                        Context context2 = h();
                        context2.getClass();
                        SharedPreferences sharedPreferences2 = context2.getSharedPreferences("Prefs", 0);
                        boolean showHiddenForReset = false;
                        try {
                            showHiddenForReset = sharedPreferences2.getBoolean("show_hidden_media", false);
                        } catch (Exception e) {
                        }
                        if (!showHiddenForReset) {
                            try {
                                sharedPreferences2.getBoolean("temporarily_show_hidden", false);
                            } catch (Exception e) {
                            }
                        }
                        // The marker preference is cleared and the menu rebuilt so the more icon
                        // switches to its plain form; onCreateOptionsMenu reads the flag again.
                        try {
                            sharedPreferences2.edit().putBoolean("isShowMoreNewFeature", false).apply();
                        } catch (Exception e) {
                        }
                        f().invalidateOptionsMenu();
                    }
                    Context context2 = h();
                    VaultMenuClickHandler clickHandler = new VaultMenuClickHandler(this, (byte) 0);
                    new ConfigHolder2(context2, view, list, clickHandler).show();
                } else {
                    if (itemId == applock.lockapps.fingerprint.password.locker.R.id.feedback) {
                        MediaUtils2.getPrefs(h()).skipNextLock();
                        FeedbackActivity.start(f(), 3);
                        return false;
                    }
                    if (itemId == applock.lockapps.fingerprint.password.locker.R.id.recycle_bin) {
                        View view = firstImportHintText;
                        if (view != null) {
                            view.setVisibility(View.GONE);
                        }
                        View view1 = hintIndicatorView;
                        if (view1 != null) {
                            view1.setVisibility(View.GONE);
                        }
                        // The next lock prompt is skipped before leaving for the recycle bin, the
                        // same as before opening feedback or a folder.
                        MediaUtils2.getPrefs(h()).skipNextLock();
                        Context context = h();
                        context.getClass();
                        SharedPreferences sharedPreferences = context.getSharedPreferences("Prefs", 0);
                        boolean showHidden = false;
                        try {
                            showHidden = sharedPreferences.getBoolean("show_hidden_media", false);
                        } catch (Exception e) {
                        }
                        if (!showHidden) {
                            try {
                                sharedPreferences.getBoolean("temporarily_show_hidden", false);
                            } catch (Exception e) {
                            }
                        }
                        boolean showRecyclerNew = false;
                        try {
                            showRecyclerNew = sharedPreferences.getBoolean("isShowRecyclerNewFeature", false);
                        } catch (Exception e) {
                        }
                        if (showRecyclerNew) {
                            Context context1 = h();
                            context1.getClass();
                            SharedPreferences sharedPreferences1 = context1.getSharedPreferences("Prefs", 0);
                            boolean showHiddenForReset = false;
                            try {
                                showHiddenForReset = sharedPreferences1.getBoolean("show_hidden_media", false);
                            } catch (Exception e) {
                            }
                            if (!showHiddenForReset) {
                                try {
                                    sharedPreferences1.getBoolean("temporarily_show_hidden", false);
                                } catch (Exception e) {
                                }
                            }
                            try {
                                sharedPreferences1.edit().putBoolean("isShowRecyclerNewFeature", false).apply();
                            } catch (Exception e) {
                            }
                            f().invalidateOptionsMenu();
                        }
                        Analytics.logEvent("vault_home", "vault_recycle_click");
                        FragmentActivity host = f();
                        startActivity(new Intent(host, RecycleFolderActivity.class));
                    }
                }
            }
        }
        return false;
    }

    public final void openFolder(FileGroup folder) {
        // The folder count is passed along, 0 when the list is null.
        MediaUtils2.getPrefs(h()).skipNextLock();
        List folderList = this.folders;
        PrivateFolderActivity.open(this, folder, folderList != null ? folderList.size() : 0, false);
    }

    @Override
    public final void onStop() {
        super.onStop();
        hintShown = false;
        List folderList = this.folders;
        if (folderList != null) {
            folderList.size();
        }
        DebugLog.trace();
        // Clears the activity's pointer that onResume set, so the activity does not reach this
        // fragment while it is stopped.
        if (f() instanceof PrivateFolderActivity) {
            ((PrivateFolderActivity) f()).currentListFragment = null;
        }
        SwipeRefreshLayout swipeRefreshLayout = this.swipeRefreshLayout;
        // Stops any spinner and clears its animation so it does not resume mid-spin when the
        // fragment comes back.
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
            this.swipeRefreshLayout.destroyDrawingCache();
            this.swipeRefreshLayout.clearAnimation();
        }
    }

    public final void updateRecyclerPadding() {
        View view = recyclerView;
        // Does nothing until the grid has a height. It pads the grid's bottom only by how far the
        // grid reaches under a visible, measured confirm button.
        if (view != null && confirmButton != null && view.getHeight() > 0) {
            int bottomPadding;
            if (confirmButton.getVisibility() == View.VISIBLE && confirmButton.getHeight() > 0) {
                int[] recyclerLocation = new int[2];
                int[] buttonLocation = new int[2];
                recyclerView.getLocationInWindow(recyclerLocation);
                confirmButton.getLocationInWindow(buttonLocation);
                int recyclerTop = recyclerLocation[1];
                // Overlap is the grid's bottom edge minus the button's top, both in window
                // coordinates. Example: grid top 200, height 1000, button top 1100 gives 100, so
                // padding becomes 100 plus the 10dp dimension.
                int overlap = recyclerView.getHeight() + recyclerTop - buttonLocation[1];
                if (overlap > 0) {
                    bottomPadding = k().getDimensionPixelSize(applock.lockapps.fingerprint.password.locker.R.dimen.cm_dp_10) + overlap;
                } else {
                    bottomPadding = 0;
                }
            } else {
                bottomPadding = 0;
            }
            // setPadding requests a new layout, so it is called only when the value changes, which
            // keeps layout listeners from looping.
            if (recyclerView.getPaddingBottom() != bottomPadding) {
                View view1 = recyclerView;
                view1.setPadding(view1.getPaddingLeft(), recyclerView.getPaddingTop(), recyclerView.getPaddingRight(), bottomPadding);
            }
        }
    }

    @Override
    public final void onPrepareOptionsMenu(Menu menu) {
    }

    public final void updateEmptyVisibility() {
        boolean inSelectMode = selectMode;
        int visibility = View.GONE;
        // The feedback layout shows only outside both modes, with a non-empty list of no more than
        // PreviewDialogs.maxFoldersForFeedback folders. Example: if that limit is 3, then 2
        // folders show it and 4 hide it.
        if (!inSelectMode && !isSelectionMode) {
            List folderList = this.folders;
            if (folderList != null && !folderList.isEmpty() && this.folders.size() <= PreviewDialogs.maxFoldersForFeedback) {
                visibility = View.VISIBLE;
            }
            View view = emptyFeedbackLayout;
            if (view != null) {
                view.setVisibility(visibility);
            }
            return;
        }
        emptyFeedbackLayout.setVisibility(View.GONE);
    }

    @Override
    public final void onResume() {
        super.onResume();
        restorePendingSelection();
        paused = false;
        updateUninstallTip();
        if (!isSelectionMode && !isPickerMode) {
            Analytics.logEvent("vault_home", "vault_show");
        }
        boolean recovering = MediaUtils2.getPrefs(f()).isRecoveringPrivate();
        boolean granted = ((PrivateFolderActivity) f()).permissionGranted;
        DebugLog.log("PrivateHome-onResume, isRecoveryPrivate:" + recovering);
        DebugLog.log("PrivateHome-onResume, isGranted:" + granted);
        List folderList = this.folders;
        if (folderList != null) {
            folderList.size();
        }
        DebugLog.trace();
        // When a private-data recovery is in progress and permission is granted, the spinner is
        // shown for the duration.
        if (recovering && granted) {
            showRefreshing();
        }
        if (f() instanceof PrivateFolderActivity) {
            ((PrivateFolderActivity) f()).currentListFragment = this;
        }
        // needsRefresh wins over needsReload, and each path clears what it consumed before loading
        // once.
        if (!needsRefresh) {
            if (needsReload) {
                needsReload = false;
                needsRefresh = false;
                showRefreshing();
                loadData(false, false);
            }
        } else {
            needsRefresh = false;
            showRefreshing();
            loadData(false, false);
        }
        PrivateFolderActivity activity = (PrivateFolderActivity) f();
        activity.getClass();
        // Banners are shown and preloaded only when the activity is unlocked or the import plan is
        // 1. The new-user import event is logged once, then its preference is turned off.
        if (AppHelper.isUnlocked(activity) || ConfigUtils.getPrivateFileImportPlan(f()) == 1) {
            PrivateHomeBannerProvider.getInstance().show(f(), 5, adLayout, -1);
            PrivateHomeBannerProvider.getInstance().preload(f(), 5, null);
            if (VaultPreferences.getInstance().isVaultNewUser(h()) && VaultPreferences.getInstance().readBoolean(f(), "new_import_show", true)) {
                VaultPreferences.getInstance().writeBoolean(f(), "new_import_show", false);
                Analytics.logEvent("import_new", "new_import_show");
            }
        }
        if (comeFrom == 4 && !fromThirdImport) {
            Analytics.logEvent("third_import", "selfolder_show");
        }
        FolderPickerFragment.sTipShown = false;
        ActionBar bar = this.actionBar;
        // The title is compared with the pending-items title from onCreateView. When that title is
        // still shown but SelectionHolder is empty, the chooser has no reason to stay and is
        // popped.
        if (bar != null && TextUtils.equals(bar.getTitle(), l(2131886697)) && SelectionHolder.INSTANCE.items.isEmpty() && f() != null
                && f().getSupportFragmentManager() != null) {
            try {
                f().getSupportFragmentManager().popBackStack();
            } catch (Exception e) {
            }
        }
        trackUninstallShow();
    }

    @Override
    public final void onStart() {
        super.onStart();
        List folderList = this.folders;
        if (folderList != null) {
            folderList.size();
        }
        DebugLog.trace();
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        // The selection bundle is stored through RecreationDrafts under
        // "vault_folder_list_selection"; onCreate restores it with the same key.
        RecreationDrafts.saveStateToBundle(requireContext(), this, bundle, "vault_folder_list_selection", saveSelectionState());
        // From here on, onOptionsItemSelected and onFolderClick skip navigation and fragment
        // transactions.
        stateSaved = true;
        try {
            ArrayList cached = BinarySearchUtil.cachedFolders;
            if (cached != null) {
                cached.size();
            }
        } catch (Throwable e) {
        }
        List folderList = this.folders;
        if (folderList != null) {
            folderList.size();
        }
        DebugLog.trace();
    }

    @Override
    public final void onPause() {
        // Pausing removes the TipBar's view from rootView, so a tip does not stay over the next
        // screen.
        super.onPause();
        List folderList = this.folders;
        if (folderList != null) {
            folderList.size();
        }
        DebugLog.trace();
        paused = true;
        TipBar snackbar = this.snackbar;
        if (snackbar != null) {
            View root = this.rootView;
            if (root != null) {
                ((ViewGroup) root).removeView((View) snackbar.view);
            }
        }
        // The vault hint lasts one visit: pausing writes "show_vault_hint" as false and hides its
        // views.
        if (VaultPreferences.getInstance().shouldShowVaultHint(f())) {
            VaultPreferences.getInstance().writeBoolean(f(), "show_vault_hint", false);
            View view = firstImportHintText;
            if (view != null) {
                view.setVisibility(View.GONE);
            }
            View view1 = hintIndicatorView;
            if (view1 != null) {
                view1.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // While a load is running, nothing is chosen here; otherwise an empty list shows the empty
        // view, except in the target chooser, which always shows content.
        if (!loadingFlag.get()) {
            List folderList = this.folders;
            if ((folderList == null || folderList.isEmpty()) && !isSelectionMode) {
                showEmptyFolderView();
            } else {
                showContent();
            }
        }
    }

    public final void updateSpanCount() {
        // Works only with a GridLayoutManager. computeGrid gives the columns in value, the side
        // padding in high and the item spacing in low.
        if (recyclerView != null && h() != null) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager instanceof GridLayoutManager) {
                int width = recyclerView.getWidth();
                RangeBuilder grid = AppContextProvider.computeGrid(h(), width, false);
                int columns = grid.value;
                // Re-applies when either the columns or the width change. Example: rotating from
                // 1080 to 1920 px with the same 3 columns still re-pads, because the width
                // differs.
                if (columns != lastSpanCount || width != lastWidth) {
                    lastSpanCount = columns;
                    lastWidth = width;
                    spanCount = columns;
                    int dimensionPixelSize = k()
                            .getDimensionPixelSize(applock.lockapps.fingerprint.password.locker.R.dimen.cm_dp_10);
                    View view = recyclerView;
                    int padding = grid.high;
                    // The top padding is reset to the 10dp dimension while the bottom padding is
                    // kept, since updateRecyclerPadding owns the bottom.
                    view.setPadding(padding, dimensionPixelSize, padding, view.getPaddingBottom());
                    ((GridLayoutManager) layoutManager).setSpanCount(columns);
                    GridSpacingDecoration decoration = this.spacingDecoration;
                    if (decoration != null) {
                        decoration.update(columns, grid.low);
                        recyclerView.invalidateItemDecorations();
                    }
                    // A full redraw follows so every cell is measured against the new column
                    // count.
                    RecyclerView.Adapter currentAdapter = this.adapter;
                    if (currentAdapter != null) {
                        currentAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }

    public final boolean shouldShowUninstallGuide() {
        // The guide needs the guide to be enabled, no pending items, an inactive device admin, and
        // GlobalFlags.suppressUninstallGuide off.
        if (PreviewDialogs.isUninstallGuideEnabled(h()) && SelectionHolder.INSTANCE.items.size() <= 0) {
            DeviceAdminCodecHelper adminHelper = DeviceAdminCodecHelper.getInstance();
            Context context = h();
            adminHelper.getClass();
            if (!DeviceAdminCodecHelper.isActive(context) && !GlobalFlags.suppressUninstallGuide) {
                return true;
            }
        }
        return false;
    }

    public final Bundle saveSelectionState() {
        // A bundle that is still pending is returned as a copy, so a save made before restoring
        // keeps the older state instead of the cleared fields.
        if (pendingState != null) {
            return new Bundle(pendingState);
        }
        Bundle bundle = new Bundle();
        bundle.putBoolean("select_mode", selectMode);
        HashSet selectedIds = this.selectedIds;
        long[] ids = new long[selectedIds.size()];
        Iterator iterator = selectedIds.iterator();
        int i = 0;
        // Copies the Long ids in HashSet iteration order. Example: {7, 9} becomes a two-element
        // long array; the order does not matter to restorePendingSelection.
        while (iterator.hasNext()) {
            ids[i] = (Long) iterator.next();
            i++;
        }
        bundle.putLongArray("selected_ids", ids);
        // The scroll state is saved only while the view in H exists and the grid has a layout
        // manager.
        if (H != null) {
            RecyclerView view = recyclerView;
            if (view != null && view.getLayoutManager() != null) {
                bundle.putParcelable("grid_state", recyclerView.getLayoutManager().onSaveInstanceState());
            }
        }
        return bundle;
    }

    public final void refreshSelectedIndicators() {
        // Pinned folders are stored as "private_" plus the id, so each selected id is prefixed
        // before lookup.
        Set pinned = MediaUtils2.getPrefs(f()).getPinnedFolders();
        HashSet selectedIds = this.selectedIds;
        int size = selectedIds.size();
        Iterator iterator = selectedIds.iterator();
        int shown = 0;
        int pinnedCount = 0;
        while (iterator.hasNext()) {
            if (pinned.contains("private_" + (Long) iterator.next())) {
                pinnedCount++;
            }
        }
        // Exactly one of pin and unpin shows: unpin only when every selected folder is pinned.
        // Example: 3 selected with 2 pinned shows pin; 3 of 3 pinned shows unpin. With no
        // selection, neither view changes.
        if (size != 0) {
            pinView.setVisibility(pinnedCount < size ? View.VISIBLE : View.GONE);
            int visibility = pinView.getVisibility();
            View view = unpinView;
            if (visibility != View.VISIBLE) {
                view.setVisibility(pinnedCount != size ? View.GONE : shown);
            } else {
                view.setVisibility(View.GONE);
            }
        }
    }

    public final void updatePinState(boolean z, Set set, View view) {
        // Sends the ids to DeleteFolderTask on VaultFolders.executor, with Holder receiving the
        // result. A null or empty set only dismisses the progress dialog, if the view is attached.
        if (set != null && !set.isEmpty()) {
            Holder holder = new Holder(this, view, z, set);
            Long[] ids = (Long[]) set.toArray(new Long[set.size()]);
            int initFlag = PreviewDialogs.initFlag;
            VaultFolders.executor.execute(new DeleteFolderTask(ids, false, z, holder));
        } else {
            if (isViewAttached(view)) {
                dismissProgress();
            }
        }
    }

    public final void deleteSelected() {
        if (isFragmentActive()) {
            HashSet selectedIds = this.selectedIds;
            // The progress dialog is created before the paths are collected, so both branches
            // below have it.
            if (selectedIds != null && !selectedIds.isEmpty()) {
                progressDialog = new PrivatePortProgressDialog(f(), 2131886427);
                ArrayList list = new ArrayList();
                List folderList = this.folders;
                if (folderList != null) {
                    // Collects the file paths of every selected folder. Example: selected folders
                    // with 3 and 0 files give 3 paths, so the file path runs; two empty folders
                    // give none, and the folder ids go to updatePinState instead.
                    for (FileGroup folder : (List<FileGroup>) folderList) {
                        if (selectedIds.contains(folder.id)) {
                            ArrayList files = folder.files;
                            if (files != null) {
                                int size = files.size();
                                int i = 0;
                                while (i < size) {
                                    Object o = files.get(i);
                                    i++;
                                    list.add(((FileEntry) o).path);
                                }
                            }
                        }
                    }
                }
                if (list.isEmpty()) {
                    DebugLog.log("PrivateHome-doDelete: " + list.size());
                    updatePinState(false, selectedIds, H);
                } else {
                    PrivatePortProgressDialog dialog = progressDialog;
                    if (dialog != null) {
                        // The progress starts at 0 of the path count before the background task
                        // starts.
                        dialog.updateProgress(0, list.size());
                    }
                    FileDeleteTask task = new FileDeleteTask(f(), list, new TypedWrapper(this, (byte) 7));
                    deleteTask = task;
                    // The task's started and done count are set before it is queued, so progress
                    // callbacks start from a clean count.
                    task.started = true;
                    task.doneCount = 0;
                    FileDeleteTask.EXECUTOR.execute(new TaskRunnable7(task, (byte) 20));
                    BundleUtils.log(h(), "私密中删除文件");
                }
            }
        }
    }

    public final void moveSelected(String targetName, long targetId, boolean keepFolderName) {
        View view = H;
        // Works on a copy of the selection, so clearing selectedIds during the move does not
        // change what the callback receives.
        HashSet set = new HashSet<>(selectedIds);
        ArrayList list = new ArrayList();
        List folderList = this.folders;
        if (folderList != null) {
            for (FileGroup folder : (List<FileGroup>) folderList) {
                long id = folder.id;
                // The target folder is skipped even if it is selected, and empty folders add
                // nothing.
                if (id != targetId && set.contains(id)) {
                    ArrayList files = folder.files;
                    if (files != null && files.size() > 0) {
                        // With keepFolderName, each moved entry is stamped with its source
                        // folder's name before the move.
                        if (keepFolderName) {
                            ArrayList groupFiles = folder.files;
                            int size = groupFiles.size();
                            int i = 0;
                            while (i < size) {
                                Object o = groupFiles.get(i);
                                i++;
                                ((FileEntry) o).folderName = folder.name;
                            }
                        }
                        list.addAll(folder.files);
                    }
                }
            }
        }
        if (!list.isEmpty()) {
            DebugLog.log("PrivateHome-doMove: " + list.size());
            int size = list.size();
            // A progress dialog appears only above 10 files. Example: 11 files show it, 10 files
            // do not.
            if (size > 10) {
                (progressDialog = new PrivatePortProgressDialog(f(), 2131886966)).updateProgress(0, size);
            }
            Holder holder = new Holder(this, keepFolderName, set, view, (byte) 14);
            int initFlag = PreviewDialogs.initFlag;
            VaultFolders.executor.execute(new MoveMediaTask(list, targetId, targetName, holder));
        } else {
            // With nothing to move, the method just leaves select mode.
            exitSelectMode();
        }
    }

    public final void setBottomBarVisible(boolean visible) {
        bottomActions.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public final void enterSelectMode(Long id) {
        // Entering select mode turns off pull-to-refresh, clears earlier picks, hides import,
        // empty and tip views, and zeroes the grid's vertical padding before updateRecyclerPadding
        // recomputes the bottom.
        HashSet selectedIds = this.selectedIds;
        boolean allSelected = true;
        selectModeChanged = true;
        // A pending reload is started first, so the selection is made against fresh data.
        if (needsReload) {
            needsReload = false;
            loadData(false, false);
        }
        SwipeRefreshLayout swipeRefreshLayout = this.swipeRefreshLayout;
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setEnabled(false);
            this.swipeRefreshLayout.setSelectMode(true);
        }
        selectMode = true;
        selectedIds.clear();
        View layout = this.importLayout;
        if (layout != null) {
            layout.setVisibility(View.GONE);
        }
        View emptyView = this.emptyFolderView;
        if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
        }
        setBottomVisible(false);
        View view = recyclerView;
        view.setPadding(view.getPaddingLeft(), 0, recyclerView.getPaddingRight(), 0);
        updateRecyclerPadding();
        // The long-pressed folder, if any, is preselected after the clear.
        if (id != null) {
            selectedIds.add(id);
        }
        actionBar.setTitle(m(2131887666, String.valueOf(selectedIds.size())));
        // Rebuilds the menu so only select-all remains visible.
        f().invalidateOptionsMenu();
        if (adapter != null) {
            updateEmptyVisibility();
            adapter.notifyDataSetChanged();
        }
        refreshSelectedIndicators();
        // The bottom actions appear only once something is selected.
        if (!selectedIds.isEmpty()) {
            setBottomBarVisible(true);
        }
        DisplayHelper.setCheckboxDrawable(selectAllText, adapter.getItemCount() <= 0 || selectedIds.size() < adapter.getItemCount() ? false : allSelected);
    }

    public final void exitSelectMode() {
        selectModeChanged = true;
        // A pending bundle is updated too, so a later restore does not bring back the selection
        // that was just left.
        BaseBundle pendingState = this.pendingState;
        if (pendingState != null) {
            pendingState.putBoolean("select_mode", false);
            this.pendingState.remove("selected_ids");
        }
        selectMode = false;
        selectedIds.clear();
        // The list returns to the shared cached list before the empty-or-content choice below uses
        // it.
        this.folders = BinarySearchUtil.cachedFolders;
        SwipeRefreshLayout swipeRefreshLayout = this.swipeRefreshLayout;
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setEnabled(true);
            this.swipeRefreshLayout.setSelectMode(false);
            this.swipeRefreshLayout.setCanRefresh(true);
        }
        actionBar.setTitle(2131887624);
        actionBar.setSubtitle(null);
        Activity activity = getActivity();
        if (activity != null) {
            activity.invalidateOptionsMenu();
        }
        RecyclerView.Adapter currentAdapter = this.adapter;
        if (currentAdapter != null) {
            currentAdapter.notifyDataSetChanged();
            updateEmptyVisibility();
        }
        List folderList = this.folders;
        // The target chooser shows content even with no folders; the home list shows the empty
        // view instead.
        if (folderList != null && !folderList.isEmpty() || isSelectionMode) {
            showContent();
        } else {
            showEmptyFolderView();
        }
        View layout = this.importLayout;
        if (layout != null) {
            layout.setVisibility(View.VISIBLE);
        }
        // Restores the tip only if some folder holds files.
        setBottomVisible(hasFolderContent());
        bottomActions.setVisibility(View.GONE);
    }

    @Override
    public final boolean isSelectionMode() {
        return selectMode;
    }

    @Override
    public final boolean onBackPressed() {
        // In the chooser with pending items, back works in two steps. With a folder highlighted,
        // it clears the highlight and dims the confirm button; with none, it finishes the activity
        // and drops the items.
        if (isSelectionMode) {
            SelectionHolder holder = SelectionHolder.INSTANCE;
            if (!holder.items.isEmpty()) {
                FolderGridAdapter2 currentAdapter = this.adapter;
                int selectedPosition = currentAdapter.selectedPosition;
                if (selectedPosition == -1) {
                    f().finish();
                    holder.clear();
                    return true;
                }
                currentAdapter.selectedPosition = -1;
                currentAdapter.notifyItemChanged(selectedPosition);
                confirmButton.setTextColor(rootView.getContext().getResources()
                        .getColor(applock.lockapps.fingerprint.password.locker.R.color.white_a50));
                return true;
            }
        }
        // Back in multi-select only leaves select mode.
        if (selectMode) {
            recyclerView.setTag(Integer.valueOf(1));
            exitSelectMode();
            return true;
        }
        // The shared folder pick is cleared before this screen goes away. The chooser then lets
        // the system handle back.
        viewModel.selectedFolder.setValue(null);
        if (isSelectionMode) {
            return false;
        }
        DebugLog.trace();
        // On the first home screen, back marks the prevent-tips preferences. When the uninstall
        // guide applies, back opens that dialog instead of leaving.
        if (initStart) {
            boolean showGuide = shouldShowUninstallGuide();
            MediaUtils2.getPrefs(h()).putBoolean("is_first_show_prevent_tips", true);
            MediaUtils2.getPrefs(h()).putBoolean("is_can_show_prevent_tips", false);
            DeviceAdminCodecHelper adminHelper = DeviceAdminCodecHelper.getInstance();
            Context context = h();
            adminHelper.getClass();
            DeviceAdminCodecHelper.isActive(context);
            isActivityReady();
            DebugLog.trace();
            if (showGuide) {
                MediaUtils2.getPrefs(h()).putBoolean("is_first_show_prevent_tips", false);
                DebugLog.trace();
                ApplyUninstallProtectionDialog dialog = new ApplyUninstallProtectionDialog(h(),
                        applock.lockapps.fingerprint.password.locker.R.style.BottomSheetDialog);
                dialog.onApplyListener = new TaggedAction(this, (byte) 11);
                dialog.show();
                return true;
            }
        }
        // Leaving the home screen always drops any pending selection items.
        SelectionHolder.INSTANCE.clear();
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshList(RefreshEvent event) {
        // Acts only when the views are ready and the event asks for folders. Otherwise, on the
        // plain home list, it records needsRefresh for onResume.
        if (event != null && viewsReady && this.swipeRefreshLayout != null && event.refreshFolders) {
            // A first install from recovery shows the first-import hint and stops the spinner, or
            // keeps the spinner and hides the hint once both hint preferences are off. Later
            // events simply reload with the spinner.
            if (event.firstInstall) {
                DebugLog.log("PrivateHome, RefreshListEvent, from Recovery, isFirstInstall");
                if (event.showHint && MediaUtils2.getPrefs(h()).getBoolean2("should_show_first_import_hint", true)) {
                    firstImportHintText.setVisibility(View.VISIBLE);
                    hintIndicatorView.setVisibility(View.VISIBLE);
                    SwipeRefreshLayout swipeRefreshLayout = this.swipeRefreshLayout;
                    if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                } else {
                    showRefreshing();
                    if (!MediaUtils2.getPrefs(h()).getBoolean2("should_show_first_import_hint", true) && !VaultPreferences.getInstance().shouldShowVaultHint(f())) {
                        firstImportHintText.setVisibility(View.GONE);
                        hintIndicatorView.setVisibility(View.GONE);
                    }
                }
            } else {
                DebugLog.log("PrivateHome, RefreshListEvent, from Recovery, notFirstInstall");
                refreshList(true);
            }
            needsRefresh = false;
            f().invalidateOptionsMenu();
        } else if (!isSelectionMode && !selectMode && !isPickerMode) {
            needsRefresh = true;
        }
        // The source is stored for every event, including ones that arrive before the views are
        // ready.
        lastRefreshSource = event.source;
    }

    public final void onFolderClick(FileGroup folder) {
        // Ignored when the fragment is inactive or the activity is finishing.
        if (isFragmentActive() && f() != null && !f().isFinishing()) {
            // In picker mode the id and name go back with RESULT_OK (-1), the activity finishes,
            // and a RefreshEvent is posted.
            if (isPickerMode) {
                Intent intent = new Intent();
                intent.putExtra("selectedFolderId", folder.id);
                intent.putExtra("selectedFolderName", folder.name);
                f().setResult(-1, intent);
                f().finish();
                org.greenrobot.eventbus.EventBus.getDefault().post(new RefreshEvent());
            } else if (!stateSaved) {
                SelectionHolder holder = SelectionHolder.INSTANCE;
                // With pending items, they are imported into a folder whose id is not negative.
                // The progress dialog shows above 10 items, and needsReload is set so the list
                // reloads when the screen is built or resumed again.
                if (!holder.items.isEmpty()) {
                    if (folder != null && folder.id >= 0L) {
                        int size = holder.items.size();
                        if (size > 10) {
                            (progressDialog = new PrivatePortProgressDialog(f(), 2131886707)).updateProgress(0, size);
                        }
                        SelectionHolder.importing = true;
                        Analytics.logEvent("third_import", "import_progress_show");
                        ArrayList items = holder.items;
                        LoaderCache callback = new LoaderCache((byte) 10, this, folder, false);
                        int initFlag = PreviewDialogs.initFlag;
                        needsReload = true;
                        VaultFolders.executor.execute(new MultiTaskRunnable(items, folder, callback, (byte) 1));
                    }
                } else {
                    // Without pending items, the pick is published through the shared view model
                    // after this fragment is popped.
                    f().getSupportFragmentManager().popBackStack();
                    viewModel.selectedFolder.setValue(folder);
                }
            }
        }
    }

    public final boolean hasFolderContent() {
        List folderList = this.folders;
        if (folderList == null) {
            return false;
        }
        for (FileGroup folder : (List<FileGroup>) folderList) {
            // Null entries are skipped; the first folder with files gives true.
            if (folder != null && folder.size() > 0) {
                return true;
            }
        }
        return false;
    }

    public final void showContent() {
        // Skipped while the vault hint or the debug audio guide is pending, since those keep the
        // empty view on screen.
        if (!VaultPreferences.getInstance().shouldShowVaultHint(f()) && !VaultPreferences.getInstance().readBoolean(f(), "debug_show_audio_imported_folder_guide", false) && isFragmentActive()) {
            View emptyView = this.emptyFolderView;
            if (emptyView != null) {
                emptyView.setVisibility(View.GONE);
            }
            // The import bar and tip are restored only outside both selection modes.
            if (!isSelectionMode && !selectMode) {
                View layout = this.importLayout;
                if (layout != null) {
                    layout.setVisibility(View.VISIBLE);
                }
                setBottomVisible(hasFolderContent());
            }
            SwipeRefreshLayout swipeRefreshLayout = this.swipeRefreshLayout;
            if (swipeRefreshLayout != null) {
                swipeRefreshLayout.setEnabled(true);
                this.swipeRefreshLayout.setCanRefresh(true);
            }
        }
    }

    public final void dismissProgress() {
        PrivatePortProgressDialog dialog = progressDialog;
        if (dialog != null) {
            dialog.dismissDialog();
            progressDialog = null;
        }
    }

    public final boolean isActivityReady() {
        // Ready means added, resumed and visible, with an activity that is neither finishing nor
        // destroyed.
        if (isAdded() && isResumed() && isVisible()) {
            Activity activity = f();
            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                return true;
            }
        }
        return false;
    }

    public final void loadData(boolean fromRefresh, boolean initial) {
        // The two parameters only affect the trace logs; the load itself is the same for every
        // call.
        if (initial) {
            List folderList = this.folders;
            if (folderList != null) {
                folderList.isEmpty();
            }
        }
        DebugLog.log("PrivateHome-loadData");
        List folderList = this.folders;
        if (folderList != null) {
            folderList.size();
        }
        List currentFolders = this.folders;
        if (currentFolders != null) {
            currentFolders.isEmpty();
        }
        DebugLog.trace();
        AtomicBoolean flag = this.loadingFlag;
        boolean empty = true;
        // The flag is raised before the task is queued, so UI code that checks it holds back while
        // the load runs.
        flag.set(true);
        // Tells LoadDataTask whether nothing was shown before this load.
        List loadedFolders = this.folders;
        if (loadedFolders != null && !loadedFolders.isEmpty()) {
            empty = false;
        }
        MessageRouter router = this.handler;
        int initFlag = PreviewDialogs.initFlag;
        try {
            DebugLog.trace();
        } catch (Throwable e) {
        }
        VaultFolders.executor.execute(new LoadDataTask(empty, router, flag));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 301 with RESULT_OK (-1) is handled; when the device admin is then
        // active, BinarySearchUtil.onAdminEnabled runs. Every result is still passed to the
        // superclass.
        if (requestCode != 51875 && requestCode == 301 && resultCode == -1) {
            DeviceAdminCodecHelper adminHelper = DeviceAdminCodecHelper.getInstance();
            Context context = h();
            adminHelper.getClass();
            if (DeviceAdminCodecHelper.isActive(context)) {
                BinarySearchUtil.onAdminEnabled(f());
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    public final void applyPinChange(boolean pin) {
        // Pins or unpins the selected folders under the "private_" plus id keys and shows the
        // matching toast. It then reloads and leaves select mode in either case.
        if (folders != null) {
            HashSet set = new HashSet<>();
            for (FileGroup folder : (List<FileGroup>) folders) {
                Long id = folder.id;
                if (selectedIds.contains(id)) {
                    set.add("private_" + folder.id);
                }
            }
            if (set.size() > 0) {
                if (pin) {
                    MediaUtils2.getPrefs(f()).pinFolders(set);
                    AppUtils.showToastWithFlag(h(), 2131887389, false);
                    Analytics.logEvent("vault_select", "vault_pin_ok_toast");
                } else {
                    MediaUtils2.getPrefs(f()).unpinFolders(set);
                    AppUtils.showToastWithFlag(h(), 2131887608, false);
                }
            }
            refreshList(true);
            exitSelectMode();
        }
    }

    @Override
    public final void onRefresh() {
        refreshList(true);
    }

    public final void refreshList(boolean showIndicator) {
        // The spinner follows the argument, so a silent refresh also stops a running one.
        DebugLog.log("PrivateHome-refresh");
        SwipeRefreshLayout swipeRefreshLayout = this.swipeRefreshLayout;
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(showIndicator);
        }
        loadData(true, false);
    }

    public final void updateUninstallTip() {
        // With protection off and uninstall events off, the tip shows the unset icon and the
        // set-up text. Otherwise it shows the standard icon and text, each with its own click tag.
        if (tipView != null) {
            Context context = h();
            if (context != null) {
                if (!UninstallProtectionActivity.isEnabled(context)) {
                    AppLockManager lockManager = AppLockManager.getInstance(h());
                    Context context1 = h();
                    lockManager.getClass();
                    if (!AppLockManager.isUninstallEventEnabled(context1)) {
                        tipView.setAlertIcon(applock.lockapps.fingerprint.password.locker.R.drawable.alert_icon_uninstall_unset,
                                DensityUtils.dpToPx(20.0F), DensityUtils.dpToPx(20.0F));
                        tipView.setTip(m(2131886677, l(2131886186)), new FolderClickListener(this, (byte) 3));
                        return;
                    }
                }
                tipView.setAlertIcon(applock.lockapps.fingerprint.password.locker.R.drawable.alert_icon_uninstall, DensityUtils.dpToPx(20.0F),
                        DensityUtils.dpToPx(20.0F));
                tipView.setTip(l(2131886678), new FolderClickListener(this, (byte) 2));
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The saved selection bundle is restored through RecreationDrafts into TaggedListener
        // before the arguments are read.
        RecreationDrafts.runOnLifecycleEnd(this, new RefreshRunnable(this, (byte) 3));
        RecreationDrafts.restoreState(requireContext(), this, bundle, "vault_folder_list_selection", getClass().getClassLoader(), new TaggedListener(this, (byte) 28));
        DebugLog.trace();
        // Both view models come from the activity, so their data outlives this fragment's views.
        folderViewModel = (FolderViewModel) new androidx.lifecycle.ViewModelProvider(requireActivity(), new ViewModelFactory((byte) 2)).get(FolderViewModel.class);
        BaseBundle args = this.mArguments;
        if (args != null) {
            isSelectionMode = args.getBoolean("isSelectionMode", false);
            isPickerMode = args.getBoolean("isPickerMode", false);
            isAddTo = args.getBoolean("isAddTo", true);
            initStart = args.getBoolean("initStart", false);
            sourceFolderIds = args.getLongArray("sourceFolderId");
            comeFrom = args.getInt("comeFrom");
        }
        DebugLog.trace();
        // The handler is bound to the looper of the thread running onCreate.
        handler = new MessageRouter(this, Looper.myLooper(), (byte) 21);
        // The adapter is built once per fragment and reattached by each onCreateView.
        adapter = new FolderGridAdapter2(this, h());
        ArrayList cached = BinarySearchUtil.cachedFolders;
        if (cached != null) {
            cached.size();
        }
        DebugLog.trace();
        // The list is seeded only when folders is null. A copy of the cached list is used, so
        // removing the source folders does not change the shared list. Example: cached [1, 2, 3]
        // with sourceFolderIds [2] leaves [1, 3].
        if (this.folders == null) {
            this.folders = BinarySearchUtil.defaultFolders;
            ArrayList list = new ArrayList();
            ArrayList cachedList = BinarySearchUtil.cachedFolders;
            if (cachedList != null) {
                list.addAll(cachedList);
                this.folders = list;
            }
            List folderList = this.folders;
            // hide the folders the selection started from
            if (folderList != null && sourceFolderIds != null) {
                Iterator iterator = folderList.iterator();
                while (iterator.hasNext()) {
                    FileGroup folder = (FileGroup) iterator.next();
                    int i = 0;
                    while (true) {
                        long[] ids = sourceFolderIds;
                        if (i >= ids.length) {
                            break;
                        }
                        if (ids[i] == folder.id) {
                            iterator.remove();
                            break;
                        }
                        i++;
                    }
                }
            }
            boolean recovering = MediaUtils2.getPrefs(f()).isRecoveringPrivate();
            List currentFolders = this.folders;
            if (currentFolders != null) {
                currentFolders.size();
            }
            DebugLog.trace();
            // While recovery runs, no load starts here; the posted DeferredTask still gets the
            // recovering flag.
            if (!recovering) {
                loadData(false, true);
            }
            handler.post(new DeferredTask((byte) 9, this, recovering));
        }
        // Observed with the fragment as owner, not the view, so updates still arrive between
        // onDestroyView and the next view.
        folderViewModel.folderData.observe(this, new ViewModelObserver(this, (byte) 1));
    }

    public final void trackUninstallShow() {
        View view = tipView;
        // Logs once per visible period: hintShown blocks repeats until setBottomVisible hides the
        // tip or onStop clears it. It logs only on an unlocked PrivateFolderActivity.
        if (view != null && view.getVisibility() == View.VISIBLE && !hintShown && f() instanceof PrivateFolderActivity) {
            PrivateFolderActivity activity = (PrivateFolderActivity) f();
            activity.getClass();
            if (AppHelper.isUnlocked(activity)) {
                hintShown = true;
                String s;
                // The event value is "y" when uninstall protection or uninstall events are
                // enabled, and "n" when neither is.
                if (!UninstallProtectionActivity.isEnabled(h())) {
                    AppLockManager lockManager = AppLockManager.getInstance(h());
                    Context context = h();
                    lockManager.getClass();
                    if (!AppLockManager.isUninstallEventEnabled(context)) {
                        s = "n";
                    } else {
                        s = "y";
                    }
                } else {
                    s = "y";
                }
                Analytics.logEvent("vault_home", "vault_more_uninstall_show", s);
            }
        }
    }
}
