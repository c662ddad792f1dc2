package unnamed;

import java.util.Set;

/**
 * Hears which folders the user picked to hide, and the progress, errors and end of hiding them. As
 * the listener of a hide run (MultiAdHolder.load) it hears the run's progress and end through these.
 */
public interface FolderHideListener extends LockProgressListener {
    void onFoldersSelected(Set paths, int count, int extra, String label, boolean flag);

    void onProgressChanged(int progress, int max);

    void showErrorDialog(String message);

    void dismissDialog(String message);

    /** The folder screen shows its progress dialog before the run starts, so the start adds nothing. */
    @Override
    default void onLockStart() {
    }

    @Override
    default void onLockProgress(int done, int total) {
        onProgressChanged(done, total);
    }

    @Override
    default void onLockSuccess(Set items, int successCount, int total, String message, boolean flag) {
        onFoldersSelected(items, successCount, total, message, flag);
    }
}
