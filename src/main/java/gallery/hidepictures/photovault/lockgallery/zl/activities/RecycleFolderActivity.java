/*
 * Shows the recycle bin's files in a grid and lets the user restore or permanently delete them,
 * with separate select and search modes. allItems mirrors recycleItems and is the adapter's
 * backing list. The current selection lives in the shared map PreviewDialogs.albumCache, keyed by
 * file path with the entry id as value, so every step that clears it also drops the selection.
 * Restores run as MultiTaskRunnable on VaultFolders.executor and report back through callback.
 * Deletes go through a confirmation dialog with DeleteCallback. Select and search state is saved
 * as a draft bundle under "recycle_selection_draft" and restored in onCreate.
 */
package gallery.hidepictures.photovault.lockgallery.zl.activities;

import android.app.SearchManager;
import android.app.SearchableInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.zennolix.common.view.SafeGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import applock.lockapps.fingerprint.password.locker.R;

import com.airbnb.lottie.LottieAnimationView;

import gallery.hidepictures.photovault.lockgallery.ss.dialogs.PrivatePortProgressDialog;
import gallery.hidepictures.photovault.lockgallery.zl.views.AlertTipView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.ActionAdapter;
import unnamed.ActionDispatcher;
import unnamed.ActivityMessageHandler;
import unnamed.AdLoader2;
import unnamed.DragSelectProcessor;
import unnamed.AdNetworkBridge;
import unnamed.Analytics;
import unnamed.AppContext;
import unnamed.AppContextProvider;
import unnamed.AppLockManager;
import unnamed.CallbackBridge;
import unnamed.ClickHandler4;
import unnamed.ConfigHolder2;
import unnamed.ConfigUtils;
import unnamed.DebugLog;
import unnamed.DeleteCallback;
import unnamed.DensityUtils;
import unnamed.DisplayHelper;
import unnamed.ExpandListener;
import unnamed.FileEntry;
import unnamed.RecycleFolderAdapter;
import unnamed.MultiTaskRunnable;
import unnamed.GridSpacingDecoration;
import unnamed.ImageListener;
import unnamed.LayoutChangeDispatcher;
import unnamed.LifecycleCallback;
import unnamed.LanguageHelper;
import unnamed.MenuItem2;
import unnamed.MultiDelegate;
import unnamed.PageTracker;
import unnamed.PreviewDialogs;
import unnamed.Preconditions2;
import unnamed.RangeBuilder;
import unnamed.RecreationDrafts;
import unnamed.RecycleDeleteDialog;
import unnamed.RefreshEvent;
import unnamed.ScrollListener;
import unnamed.TaggedAction;
import unnamed.TouchGestureListener;
import unnamed.TypedWrapper;
import unnamed.VaultFolders;

/**
 * Registers itself as a global layout listener on the window content view in onCreate and removes
 * itself in onDestroy. It also receives clicks for the restore and delete buttons.
 */
public class RecycleFolderActivity extends AppContext implements View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener {
    public static final int defaultValue = 0;
    /**
     * The item touch listener added to recyclerView in onCreate; its selectHelper is the
     * DragSelectProcessor that the touch gesture listener also uses.
     */
    public AdLoader2 touchHelper;
    public AppCompatTextView deleteButton;
    public TextView selectAllView;
    public AlertTipView tipView;
    public TextView titleView;
    public Toolbar toolbar;
    /**
     * Together with selectMode, decides which toolbar items show, whether the notice tip is
     * visible and whether pull-to-refresh is enabled.
     */
    public boolean searchMode = false;
    public boolean selectMode = false;

    /**
     * Both start at -1 so the first updateColumns call always applies a span count and padding;
     * after that, they hold the last applied values.
     */
    public int columnCount = -1;
    public int lastWidth = -1;
    /** Request code of the pager opened from this screen for one recycled file. */
    public static final int REQUEST_PAGER = 52130;
    public RecyclerView recyclerView;
    public RecycleFolderAdapter adapter;
    public SwipeRefreshLayout swipeRefreshLayout;
    public final ArrayList<MenuItem2> menuItems = new ArrayList<>();
    /**
     * The list the adapter shows, rebuilt from recycleItems after removals; restoreFiles reads the
     * selection from it in display order.
     */
    public final ArrayList<FileEntry> allItems = new ArrayList<>();
    public ArrayList<FileEntry> recycleItems = new ArrayList<>();
    public final AtomicBoolean loadingFlag = new AtomicBoolean(false);
    public final ActivityMessageHandler handler = new ActivityMessageHandler(this);
    /** This screen, for LoadTask 12, which reads the recycle bin's files off the main thread. */
    public final unnamed.FolderLoader folderLoader = new unnamed.FolderLoader(this);
    public AppCompatTextView restoreButton;
    public GridSpacingDecoration spacingDecoration;
    public PrivatePortProgressDialog progressDialog;
    /**
     * Set to true only around the programmatic setQuery in onCreateOptionsMenu that brings back a
     * saved search.
     */
    public boolean suppressQueryChange;
    public int pendingOffset = 0;
    public int pendingPosition = 0;
    /** Where the last drag selection started. */
    public int lastIndex;
    /**
     * savedState holds a restored draft; while it is non-null, saveDraft writes it out again
     * unchanged, and any user interaction or list refresh sets it to null.
     */
    public boolean restoringState;
    public Bundle savedState;
    public LinearLayout loadingView, defaultView;
    public RelativeLayout contentView;
    public androidx.appcompat.app.ActionBar supportActionBar;
    public MenuItem searchMenuItem;
    public TextView defaultText;
    /**
     * Reset to "" whenever search mode ends, so a later save does not store a stale query.
     */
    public String searchQuery = "";
    /**
     * Passed to every MultiTaskRunnable started by restoreFiles.
     */
    public final TaggedAction callback = new TaggedAction(this, (byte) 13);


    /**
     * Delivered on the main thread. A null event or a trashId of zero or less is ignored;
     * otherwise every entry with that id is removed and the screen is rebuilt.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshList(RefreshEvent refreshEvent) {
        if (refreshEvent != null) {
            long trashId = refreshEvent.trashId;
            if (trashId <= 0) {
                return;
            }

            ArrayList<FileEntry> existFiles = recycleItems;
            if (existFiles != null) {
                if (existFiles.size() > 0) {
                    Iterator<FileEntry> iterator = existFiles.iterator();
                    // Removal goes through the iterator so the list can be changed while it is
                    // being walked; a plain for-each loop would throw
                    // ConcurrentModificationException.
                    while (iterator.hasNext()) {
                        FileEntry next = iterator.next();
                        if (next.id == (trashId)) {
                            iterator.remove();
                        }
                    }
                }
            }
            recycleItems = existFiles;
            allItems.clear();
            allItems.addAll(recycleItems);
            // Also drops any entries still in the selection, leaves both modes and refreshes the
            // grid.
            refreshAfterRemoval();
        }
    }


    /**
     * Removes every selected entry from recycleItems, then resets the screen to browse mode. For
     * example, five items with two selected leave three items, hidden action buttons, the plain
     * title and a non-empty view.
     */
    public final void refreshAfterRemoval() {
        restoringState = true;
        savedState = null;
        // This must run before setSelectMode(false), because that call clears
        // PreviewDialogs.albumCache and no entry would match afterwards.
        Iterator<FileEntry> it = recycleItems.iterator();
        while (it.hasNext()) {
            FileEntry item = it.next();
            if (PreviewDialogs.albumCache.containsKey(item.path)) {
                it.remove();
            }
        }

        setSelectMode(false);
        setSearchMode(false);
        resetTitle();
        invalidateOptionsMenu();
        updateActionButtons();
        PreviewDialogs.albumCache.clear();
        allItems.clear();
        allItems.addAll(recycleItems);
        // Points the adapter back at allItems in case it was showing another list, such as search
        // results.
        adapter.items = allItems;
        updateAdapterModes(false, false);
        // Shows the empty view when nothing remains; searchMode is already false here, so the
        // "recycle is empty" text is used.
        updateEmptyState(recycleItems.size() == 0);
    }

    /**
     * Switches between the empty view and the grid. The empty text depends on searchMode: an empty
     * search shows the no-results message, and an empty bin shows the recycle-empty message. The
     * tip shows only with content outside search.
     */
    public final void updateEmptyState(boolean isEmpty) {
        if (isEmpty) {
            defaultView.setVisibility(View.VISIBLE);
            contentView.setVisibility(View.GONE);
            tipView.setVisibility(View.GONE);
            if (searchMode) {
                defaultText.setText(getResources().getString(R.string.lock_txt_empty_search_result));
            } else {
                defaultText.setText(getResources().getString(R.string.lock_txt_recycle_is_empty));
            }
        } else {
            defaultView.setVisibility(View.GONE);
            contentView.setVisibility(View.VISIBLE);
            if (searchMode) {
                tipView.setVisibility(View.GONE);
            } else {
                tipView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Each call rebinds every visible cell, because the adapter's flags change how all items are
     * drawn.
     */
    public final void updateAdapterModes(boolean selectMode, boolean searchMode) {
        adapter.selectMode = selectMode;
        adapter.searchMode = searchMode;
        adapter.notifyDataSetChanged();
    }

    /**
     * With isRestoreAll true, refills the selection with every recycled entry, so the selection
     * matches the list being restored, and starts a restore of the whole of recycleItems.
     * Otherwise it restores only the selected entries, in allItems order. For example, with four
     * items and two selected, a list of two is handed over. With nothing selected, no task and no
     * progress dialog are started.
     */
    public final void restoreFiles(boolean isRestoreAll) {
        int size = PreviewDialogs.albumCache.size();
        int arraySize = recycleItems != null ? recycleItems.size() : 0;
        DebugLog.trace();
        if (isRestoreAll) {
            showProgress(R.string.lock_txt_properties_value_preparing);
            PreviewDialogs.albumCache.clear();
            for (FileEntry entry : recycleItems) {
                PreviewDialogs.albumCache.put(entry.path, entry.id);
            }
            // The progress dialog shown above stays up until something calls dismissProgress.
            VaultFolders.executor.execute(new MultiTaskRunnable(recycleItems, this, callback, (byte) 0));
        } else {
            ArrayList<FileEntry> list = new ArrayList<>();
            for (FileEntry fileEntry : allItems) {
                if (PreviewDialogs.albumCache.containsKey(fileEntry.path)) {
                    list.add(fileEntry);
                }
            }
            if (!list.isEmpty()) {
                showProgress(R.string.lock_txt_properties_value_preparing);
                VaultFolders.executor.execute(new MultiTaskRunnable(list, this, callback, (byte) 0));
            }
        }
    }


    /**
     * Builds a custom two-line title view, finds the views, sets up the grid, adapter,
     * pull-to-refresh and drag selection, then restores any saved selection draft. The loading
     * view is made visible here and left for the loading path to hide.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PageTracker.attach(this, new LifecycleCallback(this, (byte) 0));
        setContentView(R.layout.activity_recycle_folder);
        // Replaces the action bar title, which is turned off below, so that resetTitle and
        // setSelectedTitle can change its text.
        titleView = new TextView(this);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                getResources().getDimension(R.dimen.cm_sp_18));
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.START;
        titleView.setLayoutParams(params);
        titleView.setTypeface(AppContextProvider.getTypeface(this, "2"));
        titleView.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        titleView.setTextColor(Color.WHITE);
        titleView.setMaxLines(2);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        titleView.setText(getResources().getString(R.string.lock_txt_recycle_title));
        titleView.setLineSpacing(0, 0.8f);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        supportActionBar = getSupportActionBar();
        supportActionBar.setDisplayShowTitleEnabled(false);
        supportActionBar.setDisplayHomeAsUpEnabled(true);
        supportActionBar.setDisplayShowCustomEnabled(true);
        supportActionBar.setDisplayShowHomeEnabled(false);
        supportActionBar.setCustomView(titleView);
        resetTitle();
        recyclerView = findViewById(R.id.recycle_list);
        restoreButton = findViewById(R.id.recycle_btn_restore);
        deleteButton = findViewById(R.id.recycle_btn_delete);
        tipView = findViewById(R.id.recycle_tip_lly);
        loadingView = findViewById(R.id.loading_view);
        ((LottieAnimationView) loadingView.findViewById(R.id.loading_view_lottie)).setScaleX(0.35f);
        ((LottieAnimationView) loadingView.findViewById(R.id.loading_view_lottie)).setScaleY(0.35f);
        loadingView.setVisibility(View.VISIBLE);
        AlertTipView alertTipView = tipView;
        String notice = getString(R.string.lock_txt_recycle_notice);
        // highlight the "30" (days) in the notice
        int daysIndex = notice.indexOf("30");
        if (daysIndex != -1) {
            SpannableString spannableString =
                    new SpannableString(notice);
            // The span covers the two characters starting at daysIndex. If the notice were "Kept
            // 30 days", daysIndex would be 5 and the span would run from 5 to 7. If "30" is
            // missing, the plain text is used.
            spannableString.setSpan(new ForegroundColorSpan(getColor(R.color.white)), daysIndex, daysIndex + 2,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            alertTipView.setAlertTip(spannableString);
        } else {
            alertTipView.setAlertTip(new SpannableString(notice));
        }
        contentView = findViewById(R.id.recycle_content_view);
        defaultView = findViewById(R.id.recycle_default_view);
        defaultText = findViewById(R.id.recycle_default_tv);
        swipeRefreshLayout = findViewById(R.id.swipe_refresh_layout);
        swipeRefreshLayout.setEnabled(true);
        DensityUtils.styleRefreshLayout(swipeRefreshLayout);
        restoreButton.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
        // Clears any selection, hides the action buttons and enables pull-to-refresh before the
        // adapter exists.
        setSelectMode(false);

        swipeRefreshLayout.setOnRefreshListener(new ImageListener(this, (byte) 3));

        recyclerView.setOnScrollListener(new ScrollListener(this, (byte) 5));
        tipView.setVisibility(View.GONE);
        // Every layout pass of the content view calls onGlobalLayout; the listener is removed
        // again in onDestroy.
        getWindow().findViewById(android.R.id.content).getViewTreeObserver().addOnGlobalLayoutListener(this);
        // Starts with three columns. In adaptive layout, updateColumns then replaces the span
        // count, padding and spacing from the measured width, and the layout change listener
        // repeats that on resize.
        GridLayoutManager layoutManager = new SafeGridLayoutManager(3);
        recyclerView.setLayoutManager(layoutManager);
        if (AppContextProvider.isAdaptiveLayout(this)) {
            // Padding is set from the grid's computation, so items scroll under it instead of
            // being clipped.
            recyclerView.setClipToPadding(false);
            spacingDecoration = new GridSpacingDecoration(3);
            recyclerView.addItemDecoration(spacingDecoration);
            updateColumns();
            recyclerView.addOnLayoutChangeListener(new LayoutChangeDispatcher(this, (byte) 12));
        } else {
            recyclerView.addItemDecoration(new GridSpacingDecoration(getResources().getDimensionPixelSize(R.dimen.cm_dp_4), 3, (byte) 1));
        }
        // The adapter, the items field and the activity share the same allItems instance, so
        // changes to allItems show after a notify.
        adapter = new RecycleFolderAdapter(this, R.layout.recycle_folder_list_item, allItems);
        adapter.selectMode = false;
        adapter.searchMode = false;
        adapter.host = this;
        adapter.items = allItems;
        adapter.rtl = LanguageHelper.isLayoutRtl(this);

        DisplayHelper.getInstance().getClass();
        DisplayHelper.disableItemAnimations(recyclerView);
        recyclerView.setAdapter(adapter);
        adapter.itemListener = new TypedWrapper(this, (byte) 10);
        RecreationDrafts.runOnLifecycleEnd(this, new LifecycleCallback(this, (byte) 1));
        // The key must match the one in saveDraft, otherwise a saved selection is never found
        // again.
        RecreationDrafts.restoreState(this, this, savedInstanceState, "recycle_selection_draft", getClassLoader(), new ActionAdapter(this, (byte) 1));
        Analytics.logEvent("recycle_file", "recycle_file_show");

        // The same DragSelectProcessor is shared by the item touch listener and the view touch
        // listener, so both drive one drag selection.
        DragSelectProcessor manager = new DragSelectProcessor(new MultiDelegate(this, (byte) 8));
        AdLoader2 loader = new AdLoader2();
        loader.selectHelper = manager;
        touchHelper = loader;
        recyclerView.addOnItemTouchListener(touchHelper);
        recyclerView.setTag(1);

        recyclerView.setOnTouchListener(new TouchGestureListener(this, manager, (byte) 2));


        View contentLayout = findViewById(R.id.content_layout);
        // Pads the content layout for the status bar.
        fitStatusBarViewByPadding(contentLayout);
    }

    /**
     * Recomputes the grid from the RecyclerView's current width. grid.value is the span count,
     * grid.high the left and right padding, and grid.low the spacing given to the decoration.
     * Nothing is applied unless the span count or the width changed. For example, a width going
     * from 1080 to 2000 pixels triggers a new span count and padding, while a repeated layout at
     * 1080 does nothing.
     */
    public final void updateColumns() {
        if (recyclerView == null) {
            return;
        }

        // A layout manager that is not a grid has no span count to set, so the method stops.
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (!(layoutManager instanceof GridLayoutManager)) {
            return;
        }

        int width = recyclerView.getWidth();
        RangeBuilder grid = AppContextProvider.computeGrid(this, width, true);
        int padding = grid.high;
        int columnCount = grid.value;
        if (columnCount != this.columnCount || width != lastWidth) {
            this.columnCount = columnCount;
            lastWidth = width;
            recyclerView.setPadding(padding, recyclerView.getPaddingTop(), padding, recyclerView.getPaddingBottom());
            ((GridLayoutManager) layoutManager).setSpanCount(columnCount);
            if (spacingDecoration != null) {
                spacingDecoration.update(columnCount, grid.low);
                recyclerView.invalidateItemDecorations();
            }
            if (adapter != null) {
                // Cells are rebound so they pick up the new column width.
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Restore acts only on the current selection. Delete opens the dialog only when something is
     * selected, and tells it whether the whole list is selected so it uses the delete-all wording.
     */
    @Override
    public void onClick(View v) {
        final int id = v.getId();
        if (id == R.id.recycle_btn_restore) {
            Analytics.logEvent("recycle_file", "recycle_file_restore");
            restoreFiles(false);
        } else if (id == R.id.recycle_btn_delete) {
            Analytics.logEvent("recycle_file", "recycle_file_delete");
            if (!PreviewDialogs.albumCache.isEmpty())
                showDeleteDialog(adapter.isAllSelected());
        }
    }


    /**
     * The restore and delete buttons are shown only while at least one path is selected.
     */
    public final void updateActionButtons() {
        if (PreviewDialogs.albumCache.size() > 0) {
            restoreButton.setVisibility(View.VISIBLE);
            deleteButton.setVisibility(View.VISIBLE);
        } else {
            restoreButton.setVisibility(View.GONE);
            deleteButton.setVisibility(View.GONE);
        }
    }

    /**
     * Always clears the shared selection first, so any caller that needs the selected paths must
     * read them before calling this. Leaving select mode also hides the action buttons.
     */
    public final void setSelectMode(boolean selectMode) {
        PreviewDialogs.albumCache.clear();
        this.selectMode = selectMode;
        if (selectMode) {
            swipeRefreshLayout.setEnabled(false);
            tipView.setVisibility(View.GONE);
        } else {
            swipeRefreshLayout.setEnabled(true);
            tipView.setVisibility(View.VISIBLE);
            restoreButton.setVisibility(View.GONE);
            deleteButton.setVisibility(View.GONE);
        }
    }

    public final void resetTitle() {
        titleView.setText(getResources().getString(R.string.lock_txt_recycle_title));
    }

    public final void setSelectedTitle(String s) {
        titleView.setText(getString(R.string.lock_txt_select_title, s));
    }

    /**
     * Entering search turns off pull-to-refresh and hides the tip, and leaving it turns both back
     * on and clears searchQuery.
     */
    public final void setSearchMode(boolean searchMode) {
        this.searchMode = searchMode;
        if (!searchMode) {
            searchQuery = "";
        }

        if (searchMode) {
            swipeRefreshLayout.setEnabled(false);
            tipView.setVisibility(View.GONE);
        } else {
            swipeRefreshLayout.setEnabled(true);
            tipView.setVisibility(View.VISIBLE);
        }
    }



    /**
     * Builds the confirmation dialog with delete-all or delete-selected title and text, a restore
     * button label and a DeleteCallback that carries isAll. It then fills the dialog's tip view
     * with bold white text. The tip is set only when the bridge's holder is a non-null
     * RecycleDeleteDialog.
     */
    public final void showDeleteDialog(boolean isAll) {
        AdNetworkBridge recycleDeleteDialog =
                new AdNetworkBridge(
                        this,
                        isAll ? getResources().getString(R.string.lock_btn_delete_all) : getResources().getString(R.string.lock_btn_delete),
                        isAll ? getResources().getString(R.string.lock_txt_recycle_delete_all_desc) : getResources().getString(R.string.lock_txt_recycle_delete_desc),
                        R.drawable.bg_recycle_delete_selector,
                        R.string.lock_btn_restore,
                        new DeleteCallback(this, isAll)
                );
        if (isAll) {
            DisplayHelper.getInstance();
            CharSequence tip = DisplayHelper.createBoldText(
                    this,
                    getString(R.string.lock_txt_delete_all_tip),
                    R.color.white,
                    false);
            RecycleDeleteDialog dialog = (RecycleDeleteDialog) recycleDeleteDialog.holder;
            if (dialog != null) {
                ((TextView) dialog.contentView.findViewById(R.id.dialog_tip)).setText(tip);
            }
        } else {
            DisplayHelper.getInstance();
            CharSequence tip = DisplayHelper.createBoldText(
                    this,
                    getString(R.string.lock_txt_delete_notice),
                    R.color.white,
                    false);
            RecycleDeleteDialog dialog = (RecycleDeleteDialog) recycleDeleteDialog.holder;
            if (dialog != null) {
                ((TextView) dialog.contentView.findViewById(R.id.dialog_tip)).setText(tip);
            }
        }
        Analytics.logEvent("recycle_file", "recycle_file_deail_show");
    }

    /**
     * Does nothing once the activity is finishing or destroyed, so no dialog is attached to a dead
     * window. A new call replaces the reference to any earlier dialog.
     */
    public final void showProgress(int descRes) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        progressDialog = new PrivatePortProgressDialog(this, descRes);
    }

    /**
     * Setting the field to null makes a second call a no-op.
     */
    public final void dismissProgress() {
        if (progressDialog != null) {
            progressDialog.dismissDialog();
            progressDialog = null;
        }
    }

    /**
     * When a restored draft is still pending, meaning the user has not touched the screen since it
     * was restored, that draft is saved again as it is. This way a second recreation keeps the
     * original state rather than a half-restored one. Otherwise the mode flags, query, selected
     * paths and scroll position are captured now.
     */
    public final void saveDraft(Bundle outState) {
        Bundle draft = savedState == null ? new Bundle() : new Bundle(savedState);
        if (savedState == null) {
            draft.putBoolean("select_mode", selectMode);
            draft.putBoolean("search_mode", searchMode);
            draft.putString("query", searchQuery);
            draft.putStringArrayList("selected_paths", new ArrayList<>(PreviewDialogs.albumCache.keySet()));

            GridLayoutManager layoutManager = recyclerView != null && recyclerView.getLayoutManager() instanceof GridLayoutManager
                    ? (GridLayoutManager) recyclerView.getLayoutManager() : null;
            if (layoutManager != null) {
                int position = layoutManager.findFirstVisibleItemPosition();
                View child = layoutManager.findViewByPosition(position);
                draft.putInt("position", position);
                // The offset is the first visible item's decorated top minus the top padding. For
                // example, a top of 40 with 16 padding stores 24. If no view is found, 0 is
                // stored.
                draft.putInt("offset", child == null ? 0 : layoutManager.getDecoratedTop(child) - recyclerView.getPaddingTop());
            }
        }

        RecreationDrafts.saveStateToBundle(this, this, outState, "recycle_selection_draft", draft);
    }

    /**
     * Any touch or key press makes the live screen state the one to save from now on.
     */
    @Override
    public final void onUserInteraction() {
        super.onUserInteraction();
        restoringState = true;
        savedState = null;
    }

    /**
     * Rebuilt on every invalidateOptionsMenu. Search, delete and more show only when there are
     * items and neither mode is active; select-all shows only in select mode with items. For
     * example, with items and selectMode true, only select-all is visible. A search that was
     * active is expanded again with its saved query.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        if (menu != null) menu.clear();

        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_private_recycle, menu);
        searchMenuItem = menu.findItem(R.id.menu_recycle_search);
        MenuItem deleteMenu = menu.findItem(R.id.menu_recycle_delete);
        MenuItem moreMenu = menu.findItem(R.id.menu_recycle_more);
        MenuItem selectAllItem = menu.findItem(R.id.select_all);

        selectAllView = selectAllItem.getActionView().findViewById(R.id.tv_select_all);
        DisplayHelper.setCheckboxDrawable(selectAllView, adapter.isAllSelected());

        boolean exist = allItems != null && !allItems.isEmpty();
        searchMenuItem.setVisible(exist && !selectMode && !searchMode);
        deleteMenu.setVisible(exist && !selectMode && !searchMode);
        moreMenu.setVisible(exist && !selectMode && !searchMode);
        selectAllItem.setVisible(exist && selectMode);

        selectAllView.setOnClickListener(new ClickHandler4(this, (byte) 13));

        boolean isRtl = LanguageHelper.isRtlLanguage(this);
        SearchView searchView = (SearchView) searchMenuItem.getActionView();
        // Turning off the SearchView's own state saving leaves searchQuery from the draft as the
        // only source of the restored text.
        searchView.setSaveEnabled(false);
        searchView.setIconified(true);
        searchView.setQueryHint(getResources().getString(R.string.lock_txt_recycle_find_hint));
        searchView.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
        SearchView.SearchAutoComplete searchAutoComplete = searchView.findViewById(R.id.search_src_text);
        searchAutoComplete.setTextColor(Color.WHITE);
        searchAutoComplete.setHintTextColor(getColor(R.color.gray_707285));
        searchAutoComplete.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        searchAutoComplete.setTypeface(Typeface.DEFAULT_BOLD);
        searchAutoComplete.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
        searchAutoComplete.setLayoutDirection(isRtl ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
        LinearLayout linearLayout = searchView.findViewById(R.id.search_edit_frame);
        linearLayout.setLayoutDirection(isRtl ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) linearLayout.getLayoutParams();
        layoutParams.leftMargin = 0;
        SearchManager searchManager = (SearchManager) getApplicationContext().getSystemService(Context.SEARCH_SERVICE);
        if (null != searchManager) {
            ComponentName componentName = getComponentName();
            SearchableInfo searchableInfo = searchManager.getSearchableInfo(componentName);
            searchView.setSearchableInfo(searchableInfo);
        }
        toolbar.setCollapseIcon(R.drawable.lock_ic_toolbar_back);
        searchMenuItem.setOnActionExpandListener(new ExpandListener(this, deleteMenu, moreMenu, selectAllItem));
        searchView.setOnQueryTextListener(new CallbackBridge(this, (byte) 12));
        // The query is put back without submitting, and focus is cleared so the keyboard does not
        // open after recreation.
        if (searchMode && !selectMode) {
            suppressQueryChange = true;
            searchMenuItem.setVisible(true);
            searchMenuItem.expandActionView();
            searchView.setQuery(searchQuery, false);
            searchView.clearFocus();
            suppressQueryChange = false;
        }
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * The draft is written into outState before the superclass saves its own state.
     */
    @Override
    public final void onSaveInstanceState(Bundle outState) {
        saveDraft(outState);
        super.onSaveInstanceState(outState);
    }

    /**
     * Delete from the toolbar always opens the delete-all dialog, no matter what is selected. More
     * opens a popup with select and properties, whose choices go to ActionDispatcher. Home first
     * leaves select or search mode, and only finishes the activity when neither is active.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        final int id = item.getItemId();
        if (id == R.id.menu_recycle_search) {
        } else if (id == R.id.menu_recycle_delete) {
            showDeleteDialog(true);
        } else if (id == R.id.menu_recycle_more) {
            Analytics.logEvent("recycle_file", "recycle_file_more");
            final View view = findViewById(R.id.menu_recycle_more);
            // The popup's menuItems list is rebuilt on each tap, so entries do not pile up.
            invalidateOptionsMenu();
            menuItems.clear();
            menuItems.add(new MenuItem2(R.string.lock_txt_select, false));
            menuItems.add(new MenuItem2(R.string.lock_txt_properties, false));
            new ConfigHolder2(this, view, menuItems, new ActionDispatcher(this, (byte) 2)).show();
        } else if (id == android.R.id.home) {
            if (selectMode || searchMode) {
                exitSelectionMode();
                return true;
            }

            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Also drops any pending draft. In search mode with a selection, it clears the selection but
     * keeps the search view expanded with refresh and tip still off. In search mode without a
     * selection, nothing changes. Outside search, it restores the normal title, grid and menu.
     */
    public final void exitSelectionMode() {
        restoringState = true;
        savedState = null;
        recyclerView.setTag(1);
        if (searchMode) {
            if (selectMode) {
                setSelectMode(false);
                tipView.setVisibility(View.GONE);
                swipeRefreshLayout.setEnabled(false);
                searchMenuItem.expandActionView();
            }
        } else {
            if (selectMode) {
                resetTitle();
                setSelectMode(false);
                updateAdapterModes(false, false);
                invalidateOptionsMenu();
            }
        }
    }

    /**
     * The pager may have changed the selection, so the select-all checkbox, the action buttons,
     * the grid and the selected-count title are all refreshed. For example, a result with three
     * selected paths sets the title from "3".
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PAGER && resultCode == RESULT_OK) {
            if (adapter != null) {
                DisplayHelper.setCheckboxDrawable(selectAllView, adapter.isAllSelected());
                updateActionButtons();
                adapter.notifyDataSetChanged();
            }
            setSelectedTitle(String.valueOf(PreviewDialogs.albumCache.size()));
        }
    }

    @Override
    public final void onDestroy() {
        try {
            // A failure while closing the dialog is swallowed so that super.onDestroy and the
            // cleanup below still run.
            dismissProgress();
        } catch (Throwable ignored) {
        }
        super.onDestroy();
        // Pairs with the listener added in onCreate; otherwise the destroyed activity would still
        // be called on later layouts of that view.
        getWindow().findViewById(android.R.id.content).getViewTreeObserver().removeOnGlobalLayoutListener(this);
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
            swipeRefreshLayout.destroyDrawingCache();
            swipeRefreshLayout.clearAnimation();
        }
        if (handler != null) {
            handler.removeCallbacks(null);
        }
        Preconditions2.release(getApplicationContext());
    }


    /**
     * Runs on every layout pass of the window content, so the navigation bar is hidden again after
     * any layout change, but only for upgrade users when the config says not to show it.
     */
    @Override
    public final void onGlobalLayout() {
        AppLockManager.getInstance(this);
        if (AppLockManager.isUpgradeUser(this) && !ConfigUtils.shouldShowNavBar(this)) {
            DisplayHelper.setNavigationBarVisible(this, false);
        }
    }
}
