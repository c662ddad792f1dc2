/*
 * Builds the bookmark screen from its layout, loads the bookmarks on BaseViewModel's shared
 * background thread and posts them into a BookmarkViewModel. Four observers pass the view model's
 * list, delete, update and selection values to BookmarkUpdateAction kinds 0 to 3 and skip nulls.
 * Edit mode is the state the screen shares across its methods. setEditMode swaps the toolbars and
 * the bottom bar, clears every item's flag and the view model's selection. A long press feeds
 * toggleSelection, which keeps each flag and the view model's selection list in step, and
 * updateSelectionState then refreshes the select-all views.
 */
package com.talvelor.browser.bookmark;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;

import applock.lockapps.fingerprint.password.locker.R;

import com.talvelor.bases.component.activitys.BaseViewModel;
import com.talvelor.browser.bookmark.vm.BookmarkViewModel;
import com.talvelor.browser.database.db.BrowserDatabase;

import java.util.List;

import unnamed.BaseBindingActivity;
import unnamed.BookmarkAdapter;
import unnamed.BookmarkBinding;
import unnamed.BookmarkMenuListener;
import unnamed.BookmarkUpdateAction;
import unnamed.BrowserBookmark;
import unnamed.CategoryDao;
import unnamed.HasRootView;
import unnamed.HomeClickListener;
import unnamed.ListUtils;
import unnamed.TaskDispatcher;
import unnamed.ViewPairBinding;

/**
 * The browser's bookmarks. A tap opens the bookmark in the current tab (result to the browser);
 * edit mode selects bookmarks to edit or delete.
 */
public final class BookmarkActivity extends BaseBindingActivity {
    public static final int DEFAULT_VALUE = 0;

    public BookmarkAdapter adapter;
    public boolean editMode;
    /**
     * Dismissed in onDestroy while still showing, so its window is not left on a destroyed
     * activity.
     */
    public PopupWindow morePopup;

    @Override
    public Class getViewModelClass() {
        return BookmarkViewModel.class;
    }

    private BookmarkBinding views() {
        return (BookmarkBinding) binding;
    }

    private BookmarkViewModel model() {
        return (BookmarkViewModel) viewModel;
    }

    @Override
    public HasRootView createBinding(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.browser_activity_bookmark, null, false);
        // The empty-state view is looked up first because its text view is found inside it, not
        // from the root.
        View empty = view.findViewById(R.id.view_empty);
        // The empty view and its text are paired with ViewPairBinding kind 1; HistoryActivity
        // builds the same pair with kind 2.
        return new BookmarkBinding(view, view.findViewById(R.id.toolbar), view.findViewById(R.id.iv_back),
                view.findViewById(R.id.edit_text), view.findViewById(R.id.toolbar_select),
                view.findViewById(R.id.iv_close), view.findViewById(R.id.tv_count),
                view.findViewById(R.id.iv_all_select), view.findViewById(R.id.exe_all_tv),
                view.findViewById(R.id.rv_bookmark), view.findViewById(R.id.bottom_operator),
                view.findViewById(R.id.iv_edit_ll), view.findViewById(R.id.iv_delete_ll),
                new ViewPairBinding(empty, empty.findViewById(R.id.tv_empty), (byte) 1));
    }

    @Override
    public void initViews() {
        // The adapter takes BookmarkMenuListener kinds 0 and 1 and a long-press callback that gets
        // the view, the item and its position.
        adapter = new BookmarkAdapter(this, new BookmarkMenuListener(this, (byte) 0),
                new BookmarkMenuListener(this, (byte) 1),
                (view, item, position) -> {
                    // A long press starts edit mode with the pressed bookmark selected.
                    if (!editMode) {
                        // Entering edit mode clears every flag first, so the pressed bookmark ends
                        // up the only one selected.
                        setEditMode(true);
                    }
                    toggleSelection((BrowserBookmark) item, position);
                    updateSelectionState();
                });
        views().rvBookmark.setLayoutManager(new LinearLayoutManager(this));
        views().rvBookmark.setAdapter(adapter);
        // The screen starts outside edit mode, with the selection toolbar and bottom bar hidden
        // and an empty selection published.
        setEditMode(false);
        loadBookmarks();
    }

    /** Reads all bookmarks, oldest first, off the main thread. */
    private void loadBookmarks() {
        // The view model is read on the main thread and captured, so the background task only
        // touches the database and the view model's value.
        BookmarkViewModel model = model();
        BaseViewModel.runAsync(() -> {
            CategoryDao dao = BrowserDatabase.getInstance(getApplicationContext()).categoryDao();
            // Dispatcher kind 7 runs blocking against the bookmark DAO's database; its result is
            // cast to a list and posted as the bookmark list.
            List list = (List) ListUtils.performBlocking(dao.db, true, false, new TaskDispatcher((byte) 7));
            model.bookmarkData.postValue(list);
        });
    }

    @Override
    public void observeViewModel() {
        BookmarkViewModel model = model();
        // Kind 0 handles the loaded list, 1 the delete result, 2 the edit result and 3 the
        // selection.
        BookmarkUpdateAction listAction = new BookmarkUpdateAction(this, (byte) 0);
        BookmarkUpdateAction deleteAction = new BookmarkUpdateAction(this, (byte) 1);
        BookmarkUpdateAction updateAction = new BookmarkUpdateAction(this, (byte) 2);
        BookmarkUpdateAction selectAction = new BookmarkUpdateAction(this, (byte) 3);
        // A null value never reaches an action.
        model.bookmarkData.observe(this, value -> {
            if (value != null) listAction.invoke(value);
        });
        model.deleteData.observe(this, value -> {
            if (value != null) deleteAction.invoke(value);
        });
        model.updateData.observe(this, value -> {
            if (value != null) updateAction.invoke(value);
        });
        model.selectData.observe(this, value -> {
            if (value != null) selectAction.invoke(value);
        });
    }

    @Override
    public void setupListeners() {
        // One shared listener serves all six buttons of the toolbars and the bottom bar.
        HomeClickListener clickListener = new HomeClickListener(this);
        views().ivBack.setOnClickListener(clickListener);
        views().ivClose.setOnClickListener(clickListener);
        views().ivAllSelect.setOnClickListener(clickListener);
        views().exeAllTv.setOnClickListener(clickListener);
        views().ivEditLl.setOnClickListener(clickListener);
        views().ivDeleteLl.setOnClickListener(clickListener);
        // This button only enters edit mode; nothing gets selected until a bookmark is pressed.
        views().editText.setOnClickListener(v -> setEditMode(true));
    }

    /** Edit mode shows checkboxes, the selection toolbar and the edit/delete bar. */
    public void setEditMode(boolean enabled) {
        editMode = enabled;
        views().toolbar.setVisibility(enabled ? View.GONE : View.VISIBLE);
        views().toolbarSelect.setVisibility(enabled ? View.VISIBLE : View.GONE);
        views().bottomOperator.setVisibility(enabled ? View.VISIBLE : View.GONE);
        // The null check lets the toolbars switch even before the adapter exists.
        if (adapter != null) {
            // prepare is called before items is read, here and in updateSelectionState.
            adapter.prepare();
            // Flags are cleared both when entering and when leaving, so each edit session starts
            // with nothing selected.
            for (Object item : adapter.items) {
                ((BrowserBookmark) item).selected = false;
            }
            adapter.selectionMode = enabled;
            // Rebinds every row so the cleared flags and the new mode both show.
            adapter.notifyDataSetChanged();
        }
        views().ivAllSelect.setSelected(false);
        views().exeAllTv.setSelected(false);
        // The view model's list is emptied too, keeping it equal to the flagged items; this
        // publishes a count of zero.
        model().clearSelection();
    }

    /** Flips the bookmark's selection in edit mode. */
    public void toggleSelection(BrowserBookmark bookmark, int position) {
        // The flag is flipped first because updateSelection adds or removes by it: a bookmark
        // going from false to true is appended to the list unless that same object is already in
        // it.
        bookmark.selected = !bookmark.selected;
        model().updateSelection(bookmark);
        adapter.notifyItemChanged(position);
    }

    /** Marks "select all" when every bookmark is selected. */
    public void updateSelectionState() {
        adapter.prepare();
        // Select-all lights up only when the counts match, e.g. 3 selected of 3 items; an empty
        // list never counts as all selected.
        boolean all = !adapter.items.isEmpty() && model().selectedItems.size() == adapter.items.size();
        views().ivAllSelect.setSelected(all);
        views().exeAllTv.setSelected(all);
    }

    /** Enables editing only for exactly one selected bookmark, deleting for any selection. */
    public void updateSelectState(int selected) {
        // With 2 selected, edit is disabled and dimmed to half alpha while delete stays enabled;
        // with 0, both are dimmed.
        views().ivEditLl.setEnabled(selected == 1);
        views().ivEditLl.setAlpha(selected == 1 ? 1f : 0.5f);
        views().ivDeleteLl.setEnabled(selected > 0);
        views().ivDeleteLl.setAlpha(selected > 0 ? 1f : 0.5f);
    }

    @Override
    public void onBackPressed() {
        // The first back press leaves edit mode and drops the selection; only a second back press
        // closes the screen.
        if (editMode) {
            setEditMode(false);
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        if (morePopup != null && morePopup.isShowing()) {
            morePopup.dismiss();
        }
        super.onDestroy();
    }
}
