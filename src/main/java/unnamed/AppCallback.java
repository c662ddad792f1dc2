package unnamed;

/** Told how a statistics request of the app ended: its id, a result code and a message. */
public interface AppCallback {
    void onResult(int requestId, int code, String message);
}
