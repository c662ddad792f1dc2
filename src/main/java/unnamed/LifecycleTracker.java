package unnamed;

/**
 * Refreshes whether a focus node can take focus, after the input mode changed: a node that has lost its
 * modifier node is deactivated, and a deactivated node that has one again becomes inactive (focusable).
 */
public final class LifecycleTracker {
    private LifecycleTracker() {
    }

    public static void track(LifecycleEvent event) {
        if (event.node == null) {
            event.state = ComposeSnapshotScope.Deactivated;
        } else if (event.state == ComposeSnapshotScope.Deactivated) {
            event.state = ComposeSnapshotScope.Inactive;
        }
    }
}
