package unnamed;

/** The realtime remote-config connection failed: the HTTP status, an error code and a message. */
public final class RealtimeConfigException extends Exception {
    public final int httpStatus;
    public final int code;

    public RealtimeConfigException(int httpStatus, int code, String message) {
        super(message);
        this.httpStatus = httpStatus;
        this.code = code;
    }
}
