/*
 * CoordinatorLayout behavior that lays a child out normally, then re-applies offsets through a
 * ViewOffsetHelper created on the first layout. pendingOffset holds a top offset set before the
 * helper can apply it. That offset is applied on the next layout and then reset to zero.
 */
package unnamed;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class HeaderOffsetBehavior extends CoordinatorLayout.Behavior {
    public int pendingOffset;

    public HeaderOffsetBehavior() {
        this.pendingOffset = 0;
    }

    public HeaderOffsetBehavior(int defaultBehaviorFlags) {
        this.pendingOffset = 0;
    }

    public ViewOffsetHelper helper;

    @Override // androidx.coordinatorlayout.widget.CoordinatorLayout.Behavior
    public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        superLayoutChild(parent, child, layoutDirection);
        if (helper == null) {
            helper = new ViewOffsetHelper(child);
        }
        // Remember the laid-out position before re-applying offsets.
        View helperView = helper.view;
        helper.layoutTop = helperView.getTop();
        helper.layoutLeft = helperView.getLeft();
        // Must follow recording the top and left, so offsets are re-applied relative to the fresh
        // layout position.
        helper.onViewLayout();
        if (pendingOffset != 0) {
            helper.setTopOffset(pendingOffset);
            pendingOffset = 0;
        }
        // Returning true tells CoordinatorLayout that this behavior has laid out the child.
        return true;
    }

    public void superLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        parent.onLayoutChild(child, layoutDirection);
    }

    /**
     * Zero until the first layout creates the helper.
     */
    public final int getCurrentOffset() {
        if (helper != null) {
            return helper.offsetTop;
        }
        return 0;
    }
}
