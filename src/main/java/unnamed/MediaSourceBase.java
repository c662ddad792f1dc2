package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The base of a media source: the dispatchers of its source and DRM events.
 */
public abstract class MediaSourceBase {
    public final ux1 sourceEvents = new ux1(new CopyOnWriteArrayList(), 0, null);
    public final ux1 drmEvents = new ux1(new CopyOnWriteArrayList(), 0, null);

    public abstract void maybeThrowSourceInfoRefreshError();

    public abstract void releasePeriod(LoadingPeriod period);
}
