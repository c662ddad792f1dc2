package unnamed;

import java.util.ArrayList;

/**
 * A group of layout widgets that are connected in one orientation (0 horizontal, 1 vertical);
 * each widget records the id of its group for that orientation.
 */
public final class AssignedGroup {
    public static int nextId;

    public int id;
    public ArrayList members;
    public Object parent;
    public int startIndex;
    public int orientation;

    /** Moves every widget of this group into target and records target's id on them. */
    public void moveTo(int orientation, AssignedGroup target) {
        for (Object member : members) {
            JoinAnchor widget = (JoinAnchor) member;
            if (!target.members.contains(widget)) {
                target.members.add(widget);
            }
            if (orientation == 0) {
                widget.collapseFlags = target.id;
            } else {
                widget.flipIndex = target.id;
            }
        }
    }
}
