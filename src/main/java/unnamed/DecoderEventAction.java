package unnamed;

/** The player's event of a decoder (kind 23: the video decoder was released). The dispatcher hands it to the listeners with its event id. */
public final class DecoderEventAction {
    public final byte kind;

    public DecoderEventAction(byte kind) {
        this.kind = kind;
    }
}
