package unnamed;

/** The player's event of the playback side (kind 23: the audio session was released). The dispatcher hands it to the listeners with its event id. */
public final class PlaybackEventAction {
    public final byte kind;

    public PlaybackEventAction(byte kind) {
        this.kind = kind;
    }
}
