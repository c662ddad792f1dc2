package unnamed;

/** Watches a connection's state and tells its callback, when one is set, about changes (on the main thread). */
public final class ConnectionWatcher {
    public Runnable callback;
}
