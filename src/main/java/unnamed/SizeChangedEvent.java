package unnamed;

/** The event, queued to a player's listeners, that the video size changed. */
public final class SizeChangedEvent {
    public final Object videoSize;
    public final byte kind;

    public SizeChangedEvent(Object videoSize, byte kind) {
        this.videoSize = videoSize;
        this.kind = kind;
    }
}
