/*
 * RecyclerView scroll listener whose behavior is picked by kind. Kind 0 watches a list of apps and
 * posts a ScrollRunnable2 to a second RecyclerView based on the first visible item. Every kind
 * except 0 forwards onScrolled to a ScrollCallback, and kind 1 also reports the idle state to a
 * ListController.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public final class ScrollHandler extends ScrollListener {
    public final byte kind;
    /**
     * Owner and target types depend on kind: LockListView and RecyclerView for kind 0,
     * ScrollCallback and ListController for kind 1.
     */
    public final Object owner;
    public final Object target;

    public ScrollHandler(Object callback, Object controller, byte kind) {
        super();
        this.kind = kind;
        this.owner = callback;
        this.target = controller;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int i) {
        if (kind != 1) {
            return;
        }
        ScrollCallback callback = (ScrollCallback) owner;
        ListController listController = (ListController) target;
        // State 0 is RecyclerView.SCROLL_STATE_IDLE, so the controller hears only when scrolling
        // stops.
        if (listController != null && i == 0) {
            listController.onScrollIdle(ScrollCallback.positionOf(callback), callback);
        }
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int i, int i2) {
        Object targetObj = target;
        Object ownerObj = owner;
        switch (kind) {
            case 0:
                adapter.LockListView holder = (adapter.LockListView) ownerObj;
                RecyclerView recyclerView2 = (RecyclerView) targetObj;
                // Nothing to do when the second view is already visible while scrolling down (dy >
                // 0), or already gone while scrolling up.
                if (recyclerView2.getVisibility() == 0 && i2 > 0
                        || recyclerView2.getVisibility() == 8 && i2 < 0) {
                    return;
                }
                AppLockAdapter appLockAdapter = (AppLockAdapter) holder.adapters.get(0);
                if (appLockAdapter == null) {
                    return;
                }
                List list = appLockAdapter.items;
                if (recyclerView.getChildCount() > 0) {
                    int m = recyclerView.getChildAdapterPosition(recyclerView.getChildAt(0));
                    // A first child with no adapter position yields -1 from
                    // getChildAdapterPosition and stops here.
                    if (m < 0 || m >= list.size()) {
                        return;
                    }
                    AppItem appItem = (AppItem) list.get(m);
                    if (appItem.category == AppCategory.General || (appItem.hidden && appItem.getLabel().equals(holder.context.getString(2131886651)))) {
                        recyclerView2.post(new ScrollRunnable2(recyclerView2, (byte) 0));
                        return;
                    } else {
                        recyclerView2.post(new ScrollRunnable2(recyclerView2, (byte) 1));
                        return;
                    }
                }
                return;
            default:
                ((ScrollCallback) ownerObj).onListScrolled();
                return;
        }
    }
}
