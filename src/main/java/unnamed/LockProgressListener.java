package unnamed;

import java.util.Set;

/** Follows the locking (hiding in the vault) of a set of files: its start, each step and its end. */
public interface LockProgressListener {
    void onLockStart();

    void onLockProgress(int done, int total);

    void onLockSuccess(Set items, int successCount, int total, String message, boolean flag);
}
