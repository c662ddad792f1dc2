package unnamed;

/** Hears the restore of recycle-bin files: how far it has come and how it ended. */
public interface RestoreCallback {
    void updateProgress(int done, int total);

    /** The restore ended with files restored. */
    void onRefreshFinished();

    /** The restore ended without restoring a file. */
    void refreshFolder();
}
