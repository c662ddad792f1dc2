package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The base of a media source: the player it is prepared for, the dispatchers of its source and DRM
 * events, and the timeline it last published.
 */
public abstract class MediaSourceBase {
    public final ux1 sourceEvents = new ux1(new CopyOnWriteArrayList(), 0, null);
    public final ux1 drmEvents = new ux1(new CopyOnWriteArrayList(), 0, null);
    public PlayerHandle playerHandle;
    public EventInfo timeline;

    public abstract void maybeThrowSourceInfoRefreshError();

    public abstract void releasePeriod(LoadingPeriod period);

    public abstract void releaseSourceInternal();

    /** Releases the source; its timeline is dropped. */
    public final void releaseSource() {
        releaseSourceInternal();
        this.timeline = null;
        this.playerHandle = null;
    }

    public final void setSourceInfo(EventInfo timeline) {
        this.timeline = timeline;
    }
}
