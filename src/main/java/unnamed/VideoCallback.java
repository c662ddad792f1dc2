package unnamed;

/** Hears a playing video: its position in seconds while it plays, or the error that stopped it. */
public interface VideoCallback {
    void onProgress(float positionSeconds);

    void onError(String message);
}
