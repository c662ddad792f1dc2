package unnamed;

/** Receives the result a launched activity gave back. */
public interface ActivityResultListener {
    void onResultReceived(Object value);
}
