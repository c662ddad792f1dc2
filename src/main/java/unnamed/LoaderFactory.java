/*
 * Builds a LoadedSource for each media request, and every request shares the dispatcher,
 * connection cache, loader slot and tracker built once in the constructor. The generic create
 * casts its argument to MediaRequest, so any other request type throws ClassCastException. The
 * session manager is NONE when the request has no protection config or the SDK is below 18.
 * Otherwise it comes from the shared loader slot.
 */
package unnamed;

public final class LoaderFactory implements ResultFactory
{
    public final RequestDispatcher dispatcher;

    public final TaggedListener connectionCache;

    public final ResourceSlot loaderCache;

    public final SystemInfo tracker;

    public LoaderFactory(RequestDispatcher dispatcher, ConnectionFactory connectionFactory)
    {
        connectionCache = new TaggedListener(connectionFactory, (byte)29);
        loaderCache = new ResourceSlot((byte)7);
        tracker = new SystemInfo((byte)15);
        this.dispatcher = dispatcher;
    }

    @Override
    public final EventPayload create(RequestArg request)
    {
        return create((MediaRequest) request);
    }

    public final LoadedSource create(MediaRequest request)
    {
        // getClass() throws NullPointerException early when the request has no details.
        request.details.getClass();
        RequestDispatcher dispatcher = this.dispatcher;
        TaggedListener connectionCache = this.connectionCache;
        ResourceSlot loaderCache = this.loaderCache;
        request.details.getClass();
        ProtectionConfig protectionConfig = request.details.protection;
        SessionManager sessionManager;
        // Both a missing config and an SDK below 18 lead to SessionManager.NONE, without touching
        // the shared slot.
        if (protectionConfig == null || Constants2.SDK_INT < 18) {
            sessionManager = SessionManager.NONE;
        }
        else {
            // Reuse the cached manager while the configuration stays the same.
            // payload is the lock, extra the last configuration and context its manager.
            synchronized (loaderCache.payload) {
                // A config not equal to the cached one replaces it and builds a fresh session. An
                // equal config keeps the existing manager.
                if (!protectionConfig.equals(loaderCache.extra)) {
                    loaderCache.extra = protectionConfig;
                    loaderCache.context = ResourceSlot.createDrmSession(protectionConfig);
                }
                final ProtectionManager protectionManager = (ProtectionManager)loaderCache.context;
                // Throws NullPointerException if the slot holds no manager.
                protectionManager.getClass();
                sessionManager = protectionManager;
            }
        }
        return new LoadedSource(request, dispatcher, connectionCache, sessionManager, this.tracker);
    }
}
