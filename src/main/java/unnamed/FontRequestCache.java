package unnamed;

/** Typefaces already loaded, by request, and the resolver that loads the missing ones. */
public final class FontRequestCache {
    public final Object lock = new Object();
    public final RequestCacheMap entries = new RequestCacheMap(16);
    public final Object store;

    public FontRequestCache(Object store) {
        this.store = store;
    }
}
