/*
 * Node in a chain of ChildNode objects wired through handle. Event 7 stores the node that pause
 * forwards to, and event 8 stores the node that start and stop forward to. Each call recurses down
 * its own link until it reaches a null one.
 */
package unnamed;

public final class ChildNode implements MessageTarget {
    public ChildNode pausedChild;
    public ChildNode child;

    @Override
    public final void handle(int eventId, Object value) {
        if (eventId != 7) {
            if (eventId != 8) {
                // Any other event id is ignored. Event 10000 with a non-null value calls
                // Preconditions3.fail and stores nothing.
                if (eventId != 10000 || value == null) {
                    return;
                }
                Preconditions3.fail();
                return;
            }
            this.child = (ChildNode) value;
            return;
        }
        this.pausedChild = (ChildNode) value;
    }

    public final void pause() {
        ChildNode childNode = this.pausedChild;
        if (childNode != null) {
            childNode.pause();
        }
    }

    public final void start() {
        ChildNode childNode = this.child;
        if (childNode != null) {
            childNode.start();
        }
    }

    public final void stop() {
        ChildNode childNode = this.child;
        if (childNode != null) {
            childNode.stop();
        }
    }
}
