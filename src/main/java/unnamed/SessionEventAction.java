package unnamed;

/** A player event about its video decoder (kind 24: a codec error). The dispatcher hands it to the listeners with its event id. */
public final class SessionEventAction {
    public final byte kind;

    public SessionEventAction(byte kind) {
        this.kind = kind;
    }
}
