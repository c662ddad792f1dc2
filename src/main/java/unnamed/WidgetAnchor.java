package unnamed;

import java.util.ArrayList;
import java.util.HashSet;

/** One side of a layout widget; the anchors of other widgets that are connected to it are its dependents. */
public final class WidgetAnchor {
    public final JoinAnchor owner;
    public final HashSet<WidgetAnchor> dependents = new HashSet<>();

    public WidgetAnchor(JoinAnchor owner) {
        this.owner = owner;
    }

    /** Puts the owners of the dependent anchors into group, for the given orientation. */
    public final void collectGroup(int orientation, AssignedGroup group, ArrayList groups) {
        for (WidgetAnchor dependent : this.dependents) {
            MediaUtils2.assignGroup(dependent.owner, orientation, groups, group);
        }
    }
}
