package unnamed;

/**
 * Tells a RestoreCallback on the main thread how a recycle-bin restore ended: kind 2 that no file
 * was restored, kind 3 that files were restored.
 */
public final class ResultTask implements Runnable {
    private final RestoreCallback callback;
    private final byte kind;

    public ResultTask(RestoreCallback callback, byte kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 2) {
            callback.refreshFolder();
        } else {
            callback.onRefreshFinished();
        }
    }
}
