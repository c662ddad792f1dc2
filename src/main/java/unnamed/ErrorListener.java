package unnamed;

/** Receives status updates of a running operation (progress or an error state). */
public interface ErrorListener {
    void onUpdate(StatusUpdate update);
}
