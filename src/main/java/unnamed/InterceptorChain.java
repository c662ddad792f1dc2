package unnamed;

/** The chain an image request runs through: whether the placeholder it showed came from the memory cache. */
public final class InterceptorChain {
    public final boolean isPlaceholderCached;

    public InterceptorChain(boolean isPlaceholderCached) {
        this.isPlaceholderCached = isPlaceholderCached;
    }
}
