package unnamed;

/**
 * An error that stopped playback: its type (2 unexpected), the cause and the error code that
 * tells the player's listeners what went wrong.
 */
public final class PlayerError extends Exception {
    public final int type;
    public final int errorCode;

    public PlayerError(int type, Throwable cause, int errorCode) {
        super(cause);
        this.type = type;
        this.errorCode = errorCode;
    }
}
