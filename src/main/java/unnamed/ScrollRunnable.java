/*
 * One posted step, picked by kind: kind 0 drives a BlurredColumnsView's frame loop by redrawing
 * and reposting itself, and any other kind scrolls a TabListView's list once to the stored
 * position.
 */
package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvelor.browser.home.view.TabListView;

/** Posted scroll steps; kind tells which. */
public final class ScrollRunnable implements Runnable {
    public final Object target;
    public final int position;
    public final byte kind;

    /** Kind 0: the next frame of a BlurredColumnsView's scrolling columns. */
    public ScrollRunnable(Object target, byte kind) {
        this(target, 0, kind);
    }

    /** Kind 6: scrolls a TabListView's grid so position is the first item shown. */
    public ScrollRunnable(Object target, int position, byte kind) {
        this.target = target;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                BlurredColumnsView view = (BlurredColumnsView) target;
                // stopAnimation clears animationPosted; then the frames stop.
                if (!view.animationPosted) {
                    return;
                }
                // Each frame marks the view running, redraws it and posts this same runnable again
                // 16 ms later, about one frame at 60 Hz.
                view.running = true;
                view.invalidate();
                view.postDelayed(this, 16L);
                return;
            }
            default: {
                TabListView tabListView = (TabListView) target;
                // pendingScroll is cleared only while it still points at this runnable, so a newer
                // scroll posted meanwhile stays recorded.
                if (tabListView.pendingScroll == this) {
                    tabListView.pendingScroll = null;
                }
                RecyclerView.LayoutManager layoutManager = tabListView.binding.recyclerView.getLayoutManager();
                // Linear managers, grids included, get offset 0 so the item sits at the top; other
                // managers only scrollToPosition, and with no manager nothing scrolls.
                if (layoutManager instanceof LinearLayoutManager) {
                    ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(position, 0);
                } else if (layoutManager != null) {
                    layoutManager.scrollToPosition(position);
                }
            }
        }
    }
}
