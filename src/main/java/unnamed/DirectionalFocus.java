package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Two-dimensional focus search: among the focusable targets under a root that lie wholly on the
 * given side of the focused one (3 left, 4 right, 5 up, 6 down), the one whose center is nearest
 * is offered to the visitor.
 */
public final class DirectionalFocus {
    private DirectionalFocus() {
    }

    public static boolean search(FocusTarget root, int direction, Function1<? super FocusTarget, Boolean> visitor) {
        List<FocusTarget> targets = FocusTarget.focusableDescendants(root);
        FocusTarget active = FocusTarget.activeTarget(root);
        if (active == null || active == root) {
            // Nothing focused below the root: right and down enter at the first target, left and
            // up at the last.
            if (targets.isEmpty()) {
                return false;
            }
            return visitor.invoke(direction == 4 || direction == 6 ? targets.get(0) : targets.get(targets.size() - 1));
        }
        FocusTarget best = null;
        long bestDistance = Long.MAX_VALUE;
        for (FocusTarget candidate : targets) {
            if (candidate == active || !isBeside(active, candidate, direction)) {
                continue;
            }
            long dx = candidate.bounds.centerX() - active.bounds.centerX();
            long dy = candidate.bounds.centerY() - active.bounds.centerY();
            long distance = dx * dx + dy * dy;
            if (distance < bestDistance) {
                bestDistance = distance;
                best = candidate;
            }
        }
        return best != null && visitor.invoke(best);
    }

    private static boolean isBeside(FocusTarget from, FocusTarget to, int direction) {
        switch (direction) {
            case 3:
                return to.bounds.right <= from.bounds.left;
            case 4:
                return to.bounds.left >= from.bounds.right;
            case 5:
                return to.bounds.bottom <= from.bounds.top;
            case 6:
                return to.bounds.top >= from.bounds.bottom;
            default:
                throw new IllegalStateException("This function should only be used for 2-D focus search");
        }
    }
}
