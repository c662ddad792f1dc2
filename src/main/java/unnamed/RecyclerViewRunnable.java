/*
 * Runnable posted for a RecyclerView. Kind 0 requests a layout, and any other kind runs the item
 * animator's pending animations if an animator is set.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerViewRunnable implements Runnable {
    public final byte type;
    public final RecyclerView view;

    public RecyclerViewRunnable(RecyclerView recyclerView, byte type) {
        this.type = type;
        this.view = recyclerView;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                RecyclerView recyclerView = this.view;
                // Nothing is requested before the first layout has happened or while one is
                // already pending, because that pass will cover it anyway.
                if (recyclerView.isLaidOut() && !recyclerView.isLayoutRequested()) {
                    // a layout pass applies the pending adapter updates; while layout is suppressed,
                    // RecyclerView defers the request itself
                    recyclerView.requestLayout();
                }
                return;
            default:
                androidx.recyclerview.widget.RecyclerView.ItemAnimator target = this.view.getItemAnimator();
                // getItemAnimator returns null once animations are turned off with
                // setItemAnimator(null), hence the check.
                if (target != null) {
                    target.runPendingAnimations();
                }
                return;
        }
    }
}
