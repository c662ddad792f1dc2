package unnamed;

public abstract class ForwardingTrack implements TimelineSourceExt {

    public final TimelineSourceExt delegate;

    public ForwardingTrack(TimelineSourceExt timelineSourceExt) {
        this.delegate = timelineSourceExt;
    }

    @Override
    public final boolean isReady() {
        return this.delegate.isReady();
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
