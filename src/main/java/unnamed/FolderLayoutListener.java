package unnamed;

import android.view.ViewTreeObserver;

/**
 * Waits for the vault home's folder grid to lay out a newly loaded list (kind 5), then removes
 * itself and fits the grid's bottom padding to the confirm button, which needs the laid-out
 * heights.
 */
public final class FolderLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final byte kind;
    public final FolderDialog fragment;

    public FolderLayoutListener(FolderDialog fragment, byte kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onGlobalLayout() {
        FolderDialog fragment = this.fragment;
        if (fragment.recyclerView != null) {
            fragment.recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
        if (fragment.layoutListener == this) {
            fragment.layoutListener = null;
        }
        fragment.updateRecyclerPadding();
    }
}
