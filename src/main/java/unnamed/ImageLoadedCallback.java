package unnamed;

/** Told when a native ad image has loaded; a failed load is noted in the banner's metrics. */
public final class ImageLoadedCallback implements ImageLoader.Listener {
    public final ZoneTracker tracker;
    public final byte kind;

    public ImageLoadedCallback(ZoneTracker tracker, byte kind) {
        this.tracker = tracker;
        this.kind = kind;
    }

    @Override
    public void onComplete(boolean success) {
        if (!success) {
            tracker.banner.metrics.recordFailure(1, 5002, "image load failed");
        }
    }
}
