package unnamed;

/** Told when unhiding files ended, with the result code of the operation (0 when nothing went wrong). */
public interface OperationCallback {
    void onUnhideFinished(int result);
}
