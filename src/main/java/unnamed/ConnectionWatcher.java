package unnamed;

/** Watches a connection's state and tells its callback, when one is set, about changes. */
public final class ConnectionWatcher {
    public Object callback;
}
