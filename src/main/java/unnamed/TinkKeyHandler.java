package unnamed;

/** The event, queued to a player's listeners, that the audio session id changed to the given id. */
public final class TinkKeyHandler {
    public final int audioSessionId;

    public TinkKeyHandler(int audioSessionId) {
        this.audioSessionId = audioSessionId;
    }
}
