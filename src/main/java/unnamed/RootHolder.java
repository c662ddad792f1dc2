package unnamed;

/** Applies the changes of a vector composition to its tree of groups and paths, starting at root. */
public final class RootHolder {
    public final GroupComponent root;
    public Object current;

    public RootHolder(GroupComponent root) {
        this.root = root;
        this.current = root;
    }
}
