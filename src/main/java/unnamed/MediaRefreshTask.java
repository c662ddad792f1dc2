/*
 * Runs as a Kotlin Function0 on a MediaPickerFragment after media load. It updates the action bar
 * title from the scroll values, stops the refresh spinner, shows either the empty view or the
 * grid, and rebinds the adapter. The IntRef fields are shared references, so their element values
 * are read when invoke runs, not when the task is built.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import gallery.hidepictures.photovault.lockgallery.lib.mm.views.MyRecyclerView;

import java.util.ArrayList;

public final class MediaRefreshTask implements Function0 {
    public final MediaPickerFragment fragment;
    public final int viewType;
    public final kotlin.jvm.internal.Ref.IntRef oldScroll;
    public final kotlin.jvm.internal.Ref.IntRef newScroll;
    public final ArrayList mediaList;
    public final boolean hasFilter;
    public final kotlin.jvm.internal.Ref.IntRef oldPage;
    public final kotlin.jvm.internal.Ref.IntRef newPage;

    public MediaRefreshTask(MediaPickerFragment fragment, int viewType, kotlin.jvm.internal.Ref.IntRef oldScroll, kotlin.jvm.internal.Ref.IntRef newScroll, ArrayList mediaList, boolean hasFilter, kotlin.jvm.internal.Ref.IntRef oldPage, kotlin.jvm.internal.Ref.IntRef newPage) {
        this.fragment = fragment;
        this.viewType = viewType;
        this.oldScroll = oldScroll;
        this.newScroll = newScroll;
        this.mediaList = mediaList;
        this.hasFilter = hasFilter;
        this.oldPage = oldPage;
        this.newPage = newPage;
    }

    @Override 
    public final Object invoke() {
        int oldScrollValue = this.oldScroll.element;
        int newScrollValue = this.newScroll.element;
        MediaPickerFragment mediaPickerFragment = this.fragment;
        mediaPickerFragment.updateActionBarTitle(this.viewType, oldScrollValue, newScrollValue);
        SwipeRefreshLayout swipeRefreshLayout = mediaPickerFragment.refreshLayout;
        // Each lateinit view is checked before use. A null one ends the call with an error before
        // the later steps run.
        if (swipeRefreshLayout == null) {
            AppUtils3.throwLateinitError("media_refresh_layout");
            throw null;
        }
        swipeRefreshLayout.setRefreshing(false);
        View view = mediaPickerFragment.emptyLayout;
        if (view == null) {
            AppUtils3.throwLateinitError("media_empty_layout");
            throw null;
        }
        // The empty layout shows only for an empty list with no filter, outside the recycle_bin
        // and favorites folders. An empty favorites folder keeps it hidden.
        Preconditions4.setViewVisible(view, this.mediaList.isEmpty() && !this.hasFilter && !AppUtils3.objectsEqual(mediaPickerFragment.dirName, "recycle_bin") && !AppUtils3.objectsEqual(mediaPickerFragment.dirName, "favorites"));
        MyRecyclerView myRecyclerView = mediaPickerFragment.mediaGrid;
        if (myRecyclerView == null) {
            AppUtils3.throwLateinitError("media_grid");
            throw null;
        }
        View view2 = mediaPickerFragment.emptyLayout;
        if (view2 == null) {
            AppUtils3.throwLateinitError("media_empty_layout");
            throw null;
        }
        // Reads the empty layout again so that the grid is visible exactly when the empty layout
        // is gone.
        Preconditions4.setViewVisible(myRecyclerView, Preconditions4.isGone(view2));
        // Passes true when the page changed, for example oldPage 1 and newPage 2. Passes false
        // when both are equal.
        mediaPickerFragment.bindMediaAdapter(this.oldPage.element != this.newPage.element);
        return kotlin.Unit.INSTANCE;
    }
}
