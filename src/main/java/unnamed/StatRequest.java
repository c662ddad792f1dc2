package unnamed;

/**
 * One stat report to send: a description for error messages, the id its result is reported
 * under, and the callback that hears a failure (the app's callback when set, else the SDK's).
 */
public final class StatRequest {
    public final String info;
    public final int requestId;
    public final AppCallback appCallback;
    public final ResultCallback callback;

    public StatRequest(String info, int requestId, AppCallback appCallback, ResultCallback callback) {
        this.info = info;
        this.requestId = requestId;
        this.appCallback = appCallback;
        this.callback = callback;
    }

    /** Hears the result of a report: its request id, a sub-code, the result code and a message. */
    public interface ResultCallback {
        void onResult(int requestId, int subCode, int code, String message);
    }
}
