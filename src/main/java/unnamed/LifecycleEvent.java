package unnamed;

/**
 * A focus target in the tree of a compose view: its focus state, the layout node it sits on, the
 * targets below it and the child that holds focus inside it.
 */
public final class LifecycleEvent {
    public ComposeSnapshotScope state = ComposeSnapshotScope.Inactive;
    public xq3 node;
    public final EventList children = new EventList();
    public LifecycleEvent child;
}
