package unnamed;

/**
 * The media source made for one request: the request, the dispatcher of its loads, the cache of its
 * connections, the session manager of its protected content and the tracker of its loads.
 */
public final class LoadedSource implements EventPayload {
    public final MediaRequest request;
    public final RequestDispatcher dispatcher;
    public final TaggedListener connectionCache;
    public final SessionManager sessionManager;
    public final SystemInfo tracker;

    public LoadedSource(MediaRequest request, RequestDispatcher dispatcher, TaggedListener connectionCache,
                        SessionManager sessionManager, SystemInfo tracker) {
        this.request = request;
        this.dispatcher = dispatcher;
        this.connectionCache = connectionCache;
        this.sessionManager = sessionManager;
        this.tracker = tracker;
    }

    /** No timeline is known before the source is prepared. */
    @Override
    public EventInfo getInfo() {
        return null;
    }

    /** A source made for one request has one window. */
    @Override
    public boolean isActive() {
        return true;
    }
}
