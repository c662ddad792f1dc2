package unnamed;

/** What one image load runs with, as far as its fetches ask: the disk cache strategy. */
public final class LoadHelper {
    public com.bumptech.glide.load.engine.DiskCacheStrategy cacheStrategy;

    public LoadHelper(com.bumptech.glide.load.engine.DiskCacheStrategy cacheStrategy) {
        this.cacheStrategy = cacheStrategy;
    }
}
