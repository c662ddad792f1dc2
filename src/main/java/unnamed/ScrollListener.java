package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import gallery.hidepictures.photovault.lockgallery.zl.activities.RecycleFolderActivity;

/**
 * Scroll listener of the app's lists; subclasses add their own handling. Kind 5 is the recycle
 * bin's list: when the user starts dragging it during a search, the search field gives up focus
 * so the keyboard goes away.
 */
public class ScrollListener extends RecyclerView.OnScrollListener {
    public final byte listKind;
    public final Object owner;

    public ScrollListener() {
        this(null, (byte) -1);
    }

    public ScrollListener(Object owner, byte kind) {
        this.owner = owner;
        this.listKind = kind;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (listKind == 5 && newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            RecycleFolderActivity activity = (RecycleFolderActivity) owner;
            if (activity.searchMode && activity.searchMenuItem != null) {
                View searchView = activity.searchMenuItem.getActionView();
                if (searchView != null && searchView.hasFocus()) {
                    searchView.clearFocus();
                    DensityUtils.hideKeyboard(searchView);
                }
            }
        }
    }
}
