package unnamed;

/**
 * Two roles: the hooks e and f of the HTTP client pipeline, on which a plugin (uv0) registers a
 * handler; and, made by g, the parts a transport's upload planning is built from.
 */
public final class zt3 {
    public static final zt3 e = new zt3(null, null, null, null);
    public static final zt3 f = new zt3(null, null, null, null);

    public final n16 store;
    public final we5 storeProvider;
    public final Object clockProvider;
    public final we5 contextProvider;

    public zt3(n16 store, we5 storeProvider, Object clockProvider, we5 contextProvider) {
        this.store = store;
        this.storeProvider = storeProvider;
        this.clockProvider = clockProvider;
        this.contextProvider = contextProvider;
    }

    public static zt3 g(n16 store, rx3 storeProvider, Object clockProvider, uf2 contextProvider) {
        return new zt3(store, storeProvider, clockProvider, contextProvider);
    }
}
