/*
 * Deletes a set of vault folders and reports the outcome through the application's post. run
 * passes the ids and both flags to VaultFolders.deleteFolders. A null id array or a
 * RuntimeException counts as failure. It then posts a CallbackDispatcher that carries the callback
 * and a failure flag.
 */
package unnamed;

import applock.lockapps.fingerprint.password.locker.base.LockApplication;

public final class DeleteFolderTask implements Runnable {
  public final Long[] folderIds;
  public final boolean deleteFiles;
  public final boolean deleteSelf;
  public final MediaTaskListener callback;

  public DeleteFolderTask(
      Long[] folderIds, boolean deleteFiles, boolean deleteSelf, MediaTaskListener callback) {
    this.folderIds = folderIds;
    this.deleteFiles = deleteFiles;
    this.deleteSelf = deleteSelf;
    this.callback = callback;
  }

  @Override
  public final void run() {
    boolean deleteFiles = this.deleteFiles;
    boolean deleteSelf = this.deleteSelf;
    Long[] folderIds = this.folderIds;
    int succeeded;
    // A null id array counts as failure, and deleteFolders is never called.
    if (folderIds != null) {
      try {
        Object lock = VaultFolders.executor;
        LockApplication app = LockApplication.instance;
        AppUtils4.getAppContext().getApplicationContext();
        succeeded = VaultFolders.deleteFolders(deleteFiles, deleteSelf, folderIds) ? 1 : 0;
      } catch (RuntimeException e) {
        DebugLog.log("VAULT_FIX", "deleteFolderAsync failed: ".concat(e.getClass().getSimpleName()));
        ConfigUtils.reportException(e);
        succeeded = 0;
      }
    } else {
      succeeded = 0;
    }
    // Flips success into a failure flag: succeeded 1 gives 0, and succeeded 0 gives 1.
    int failed = succeeded ^ 1;
    LockApplication app = LockApplication.instance;
    LockApplication application = AppUtils4.getAppContext();
    MediaTaskListener callback = this.callback;
    // The callback is posted through the application rather than invoked directly inside run.
    application.post(new CallbackDispatcher(callback, failed, (byte) 5));
  }
}
