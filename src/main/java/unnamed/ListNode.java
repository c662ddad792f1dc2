package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A node of the pointer-input hit tree of a compose view: the node it delivers pointer events to,
 * the pointer ids that hit it, its child nodes and the changes of the event being dispatched.
 */
public final class ListNode {
    public final LayoutNode modifierNode;
    public final ArrayList<Object> hitIds = new ArrayList<>();
    public final EventList children = new EventList();
    public final LinkedHashMap<Object, Object> relevantChanges = new LinkedHashMap<>();
    public boolean isIn;

    public ListNode(LayoutNode modifierNode) {
        this.modifierNode = modifierNode;
    }

    /** Cancels the gesture in this node and below it: the pointers are forgotten. */
    public void cancel() {
        for (int i = 0; i < children.size; i++) {
            ((ListNode) children.items[i]).cancel();
        }
        hitIds.clear();
        relevantChanges.clear();
    }

    /** Drops the child nodes whose node left the tree, and lets the others do the same. */
    public void removeDetached() {
        int index = 0;
        while (index < children.size) {
            ListNode child = (ListNode) children.items[index];
            if (!child.modifierNode.isAttached) {
                children.removeAt(index);
                child.cancel();
            } else {
                child.removeDetached();
                index++;
            }
        }
    }

    /**
     * Keeps the changes of the event that concern the pointers that hit this node, and does the
     * same below it. True when this node or a node below it has changes to dispatch.
     */
    public boolean buildCache(LinkedHashMap changes, Combinable parentCoordinates, EventDeque event, boolean isInBounds) {
        relevantChanges.clear();
        for (Object entry : changes.entrySet()) {
            Map.Entry change = (Map.Entry) entry;
            if (hitIds.contains(change.getKey())) {
                relevantChanges.put(change.getKey(), change.getValue());
            }
        }
        isIn = isInBounds;
        boolean changed = !relevantChanges.isEmpty();
        for (int i = 0; i < children.size; i++) {
            changed = ((ListNode) children.items[i]).buildCache(changes, modifierNode, event, isInBounds) || changed;
        }
        return changed;
    }
}
