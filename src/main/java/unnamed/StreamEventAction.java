package unnamed;

/** The player's event of a stream (kind 24: the video output was reset). The dispatcher hands it to the listeners with its event id. */
public final class StreamEventAction {
    public final byte kind;

    public StreamEventAction(byte kind) {
        this.kind = kind;
    }
}
