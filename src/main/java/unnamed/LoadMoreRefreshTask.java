package unnamed;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

/**
 * The UI step after MediaPickerFragment loaded more media onto its list: the title counts are updated,
 * the refresh indicator stops, the empty view and the grid are shown as the list requires, and the
 * adapter takes the longer list.
 */
public final class LoadMoreRefreshTask implements Function0 {
    public final MediaPickerFragment fragment;
    public final int imageCount;
    public final Ref.IntRef videoCount;
    public final Ref.IntRef photoCount;
    public final ArrayList mediaList;
    public final boolean isLoadMore;

    public LoadMoreRefreshTask(MediaPickerFragment fragment, int imageCount, Ref.IntRef videoCount,
            Ref.IntRef photoCount, ArrayList mediaList, boolean isLoadMore) {
        this.fragment = fragment;
        this.imageCount = imageCount;
        this.videoCount = videoCount;
        this.photoCount = photoCount;
        this.mediaList = mediaList;
        this.isLoadMore = isLoadMore;
    }

    @Override
    public Object invoke() {
        MediaPickerFragment fragment = this.fragment;
        fragment.updateActionBarTitle(imageCount, videoCount.element, photoCount.element);
        fragment.refreshLayout.setRefreshing(false);
        // The same test as after a full load (MediaRefreshTask, whose hasFilter is this isLoadMore):
        // the empty view shows only for an empty list that was not loaded onto, outside the
        // recycle_bin and favorites folders; the grid shows whenever the empty view does not.
        Preconditions4.setViewVisible(fragment.emptyLayout, mediaList.isEmpty() && !isLoadMore
                && !AppUtils3.objectsEqual(fragment.dirName, "recycle_bin")
                && !AppUtils3.objectsEqual(fragment.dirName, "favorites"));
        Preconditions4.setViewVisible(fragment.mediaGrid, Preconditions4.isGone(fragment.emptyLayout));
        fragment.bindMediaAdapter(true);
        return Unit.INSTANCE;
    }
}
