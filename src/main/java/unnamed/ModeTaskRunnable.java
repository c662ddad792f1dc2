/*
 * Deferred action on a FolderDialog, with its behaviour chosen by a mode byte fixed at
 * construction.
 */
package unnamed;

import gallery.hidepictures.photovault.lockgallery.zl.views.MySwipeRefreshLayout;

public final class ModeTaskRunnable implements Runnable {
    public final byte mode;
    public final FolderDialog owner;

    public ModeTaskRunnable(FolderDialog privateHomeFragment, byte b) {
        this.mode = b;
        this.owner = privateHomeFragment;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                // Mode 0 switches off long click on the swipe-refresh layout and does nothing when
                // that layout is null; any other mode shows the empty-folder view.
                MySwipeRefreshLayout swipeRefreshLayout = this.owner.swipeRefreshLayout;
                if (swipeRefreshLayout != null) {
                    swipeRefreshLayout.setLongClick(false);
                    break;
                }
                break;
            }
            default: {
                this.owner.showEmptyFolderView();
                break;
            }
        }
    }
}
