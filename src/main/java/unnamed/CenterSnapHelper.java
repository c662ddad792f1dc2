/*
 * Snaps a RecyclerView so that the item nearest the middle of the visible area lines up with that
 * middle. findSnapView picks the child whose center is closest to the area's center.
 * calculateDistanceToFinalSnap gives the x and y offset that brings that child there.
 * findTargetSnapPosition turns a fling velocity into a jump of whole items from the snap view,
 * clamped to the list. The two axis helpers are cached and rebuilt only when a different layout
 * manager is passed.
 */
package unnamed;

import android.graphics.PointF;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class CenterSnapHelper extends BaseSnapHelper {
    public AxisOrientationHelper verticalHelper;
    public AxisOrientationHelper horizontalHelper;

    /**
     * Returns null when no children are attached. Because the comparison is strict, a tie keeps
     * the earlier child. Example: start 0 and total space 1000 give center 500; a child spanning
     * 400 to 600 has center 500 and distance 0, so it wins.
     */
    public static View findCenterView(RecyclerView.LayoutManager layoutManager, LayoutOrientationHelper helper) {
        int childCount = layoutManager.getChildCount();
        if (childCount == 0) {
            return null;
        }
        View closestChild = null;

        int helperStart = helper.getStartAfterPadding();
        int helperEnd = helper.getTotalSpace();
        int center = helperStart + helperEnd / 2;

        int absClosest = Integer.MAX_VALUE;
        for (int i = 0; i < childCount; i++) {
            View child = layoutManager.getChildAt(i);
            int childStart = helper.getDecoratedStart(child);

            int childSize = helper.getDecoratedMeasurement(child);
            int childCenter = childStart + childSize / 2;

            int absChild = Math.abs(childCenter - center);

            if (absChild < absClosest) {
                absClosest = absChild;
                closestChild = child;
            }
        }
        return closestChild;
    }

    /**
     * Turns the base class's fling scroll distance into an item count. The pixel span from the
     * lowest-positioned to the highest-positioned attached child, divided by how many positions
     * they cover, gives the average pixels per item. Example: positions 4 to 7 spanning 800 px
     * give 200 px per item, so a 1000 px fling yields 5.
     */
    public final int calculateFlingOffset(
            RecyclerView.LayoutManager layoutManager,
            LayoutOrientationHelper helper,
            int velocityX,
            int velocityY
    ) {
        int[] scrollDistance = this.calculateScrollDistance(velocityX, velocityY);
        float distancePerChild = 1f;
        int childCount = layoutManager.getChildCount();
        if (childCount != 0) {
            View closestChildBeforeCenter = null;
            int closestDistanceToStart = Integer.MAX_VALUE;

            View closestChildAfterCenter = null;
            int closestDistanceToEnd = Integer.MIN_VALUE;

            for (int i = 0; i < childCount; i++) {
                View child = layoutManager.getChildAt(i);
                int position = layoutManager.getPosition(child);
                // Children with no adapter position (-1) are left out of the span.
                if (position == -1) {
                    continue;
                }

                if (position < closestDistanceToStart) {
                    closestDistanceToStart = position;
                    closestChildBeforeCenter = child;
                }
                if (position > closestDistanceToEnd) {
                    closestDistanceToEnd = position;
                    closestChildAfterCenter = child;
                }
            }
            // Falls back to 1 px per item when no child has a position or the span is zero, so the
            // division below never divides by zero.
            if (closestChildBeforeCenter == null || closestChildAfterCenter == null) {
                distancePerChild = 1f;
            } else {
                int distance =
                        Math.max(helper.getDecoratedEnd(closestChildBeforeCenter), helper.getDecoratedEnd(closestChildAfterCenter))
                                - Math.min(helper.getDecoratedStart(closestChildBeforeCenter), helper.getDecoratedStart(closestChildAfterCenter));

                if (distance == 0) {
                    distancePerChild = 1f;
                } else {
                    int childDistance = (closestDistanceToEnd - closestDistanceToStart) + 1;
                    distancePerChild = 1f * distance / childDistance;
                }
            }
        }
        if (distancePerChild <= 0) {
            return 0;
        }
        // Takes whichever component is larger in size. Callers in this class pass zero velocity
        // for the other axis.
        int distance =
                Math.abs(scrollDistance[0]) > Math.abs(scrollDistance[1])
                        ? scrollDistance[0]
                        : scrollDistance[1];
        return Math.round(distance / distancePerChild);
    }

    public final LayoutOrientationHelper getHorizontalHelper(
            RecyclerView.LayoutManager layoutManager) {
        // The helper is rebuilt when the layout manager changes, so offsets are never read through
        // a helper bound to an old manager.
        if (horizontalHelper == null || horizontalHelper.layoutManager != layoutManager) {
            horizontalHelper = new AxisOrientationHelper(layoutManager, (byte) 0);
        }
        return horizontalHelper;
    }

    public final LayoutOrientationHelper getVerticalHelper(
            RecyclerView.LayoutManager layoutManager) {
        if (verticalHelper == null || verticalHelper.layoutManager != layoutManager) {
            verticalHelper = new AxisOrientationHelper(layoutManager, (byte) 1);
        }
        return verticalHelper;
    }


    /**
     * Returns {dx, dy}, the signed pixels from the area's center to the target's center; a
     * positive value means the target lies past the center. An axis the manager cannot scroll gets
     * 0. Example: center 500 and a child spanning 600 to 800 give 700 minus 500, which is 200.
     */
    @Override
    public int[] calculateDistanceToFinalSnap(
            RecyclerView.LayoutManager layoutManager,
            View targetView
    ) {
        int[] out = new int[2];
        if (layoutManager.canScrollHorizontally()) {
            LayoutOrientationHelper helper = getHorizontalHelper(layoutManager);

            int childStart = helper.getDecoratedStart(targetView);
            int childSize = helper.getDecoratedMeasurement(targetView);
            int childCenter = childStart + childSize / 2;

            int helperStart = helper.getStartAfterPadding();
            int helperEnd = helper.getTotalSpace();
            int center = helperStart + helperEnd / 2;

            out[0] = childCenter - center;
        } else {
            out[0] = 0;
        }
        if (layoutManager.canScrollVertically()) {
            LayoutOrientationHelper helper = getVerticalHelper(layoutManager);

            int childStart = helper.getDecoratedStart(targetView);
            int childSize = helper.getDecoratedMeasurement(targetView);
            int childCenter = childStart + childSize / 2;

            int helperStart = helper.getStartAfterPadding();
            int helperEnd = helper.getTotalSpace();
            int center = helperStart + helperEnd / 2;

            out[1] = childCenter - center;
        } else {
            out[1] = 0;
        }
        return out;
    }


    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        // Vertical is checked first, so a manager that scrolls both ways snaps along the vertical
        // axis.
        if (layoutManager.canScrollVertically()) {
            return findCenterView(layoutManager, getVerticalHelper(layoutManager));
        }
        if (layoutManager.canScrollHorizontally()) {
            return findCenterView(layoutManager, getHorizontalHelper(layoutManager));
        }
        return null;
    }


    @Override
    public final int findTargetSnapPosition(
            RecyclerView.LayoutManager layoutManager,
            int velocityX,
            int velocityY
    ) {
        // Returns -1 unless the manager can report a scroll vector, has items, and yields a snap
        // view with a valid position.
        if (!(layoutManager instanceof ScrollVectorSource)) {
            return -1;
        }
        int itemCount = layoutManager.getItemCount();
        if (itemCount == 0) {
            return -1;
        }

        View snapView = this.findSnapView(layoutManager);
        if (snapView == null) {
            return -1;
        }
        int snapPosition = layoutManager.getPosition(snapView);
        if (snapPosition == -1) {
            return -1;
        }

        ScrollVectorSource linearLayoutManager = (ScrollVectorSource) layoutManager;
        int lastIndex = itemCount - 1;
        // The vector toward the last item gives the layout direction. A negative component means
        // positions grow against that axis, so the jump's sign is flipped below.
        PointF vectorForEnd = linearLayoutManager.computeScrollVectorForPosition(lastIndex);
        if (vectorForEnd == null) {
            return -1;
        }

        int hDeltaJump;
        if (layoutManager.canScrollHorizontally()) {
            hDeltaJump =
                    this.calculateFlingOffset(
                            layoutManager,
                            this.getHorizontalHelper(layoutManager),
                            velocityX,
                            0
                    );
            if (vectorForEnd.x < 0) {
                hDeltaJump = -hDeltaJump;
            }
        } else {
            hDeltaJump = 0;
        }

        int vDeltaJump;
        if (layoutManager.canScrollVertically()) {
            vDeltaJump =
                    this.calculateFlingOffset(
                            layoutManager,
                            this.getVerticalHelper(layoutManager),
                            0,
                            velocityY
                    );
            if (vectorForEnd.y < 0) {
                vDeltaJump = -vDeltaJump;
            }
        } else {
            vDeltaJump = 0;
        }

        // Vertical takes precedence again, matching findSnapView.
        int deltaJump =
                (layoutManager.canScrollVertically() ? vDeltaJump : hDeltaJump);

        // A zero jump returns -1 rather than the current snap position.
        if (deltaJump == 0) {
            return -1;
        }

        // The result is clamped to 0 through lastIndex. Example: snap position 8, a jump of 5 and
        // 10 items give 13, so 9 is returned.
        int targetPos = snapPosition + deltaJump;
        if (targetPos < 0) {
            targetPos = 0;
        }
        if (targetPos >= itemCount) {
            return lastIndex;
        }
        return targetPos;
    }
}
