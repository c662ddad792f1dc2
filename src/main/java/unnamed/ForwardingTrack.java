/*
 * Base for tracks that pass seekability, seeking and duration straight to a wrapped source;
 * subclasses may override seekTo and getDurationUs, while isSeekable stays final.
 */
package unnamed;

public abstract class ForwardingTrack implements TimelineSourceExt {

    public final TimelineSourceExt delegate;

    public ForwardingTrack(TimelineSourceExt timelineSourceExt) {
        this.delegate = timelineSourceExt;
    }

    @Override
    public final boolean isSeekable() {
        return this.delegate.isSeekable();
    }

    @Override
    public SeekTarget seekTo(long timeUs) {
        return this.delegate.seekTo(timeUs);
    }

    @Override
    public long getDurationUs() {
        return this.delegate.getDurationUs();
    }
}
