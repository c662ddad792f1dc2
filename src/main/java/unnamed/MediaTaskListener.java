package unnamed;

/**
 * Hears how a vault folder task (move, delete, import) goes. The task reports on the main thread.
 */
public interface MediaTaskListener {
    /** A task with a title has begun. */
    void onStart(String title);

    /** done of total files handled so far. */
    void onProgressUpdate(int done, int total);

    /** Files were moved or hidden into the folder. */
    void onHideSuccess();

    /** Folders were deleted; failed is 0 when all went well, 1 when the deletion failed. */
    void onDeleteSuccess(int failed);

    /** The import stopped with this message. */
    void onImportFailed(String message);

    /** The task failed and can be tried again. */
    void onRetryClicked();
}
