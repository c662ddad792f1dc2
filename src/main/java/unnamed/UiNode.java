package unnamed;

/** A node of a compose view's tree that is observed for changes and redrawn by its owner. */
public class UiNode {
    public NodeOwner owner;
    public boolean attached;
    public boolean dirty;

    public boolean isInTree() {
        return attached;
    }

    /** Marks the node as changed and asks its owner to draw again. */
    public void markDirty() {
        dirty = true;
        if (owner != null) {
            owner.invalidate();
        }
    }

    /** True while the node is attached to an owner. */
    public boolean isValid() {
        return attached && owner != null;
    }

    /** Takes the changes into account: the node is clean again. */
    public void refresh() {
        dirty = false;
    }
}
