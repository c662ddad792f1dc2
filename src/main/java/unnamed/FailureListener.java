package unnamed;

/**
 * Receives the exception of a failed operation.
 */
public interface FailureListener {
    void onFailure(Exception exception);
}
