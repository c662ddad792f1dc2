package unnamed;

import java.util.Set;

/**
 * The hand-over of one hide run (MultiAdHolder.load) to the screen that started it: the start and
 * the end of the run reach the listener on the main thread until release() is called, after which
 * they are dropped (the screen is gone).
 */
public final class ButtonFactory implements StartCallback {
    private volatile LockProgressListener listener;

    public ButtonFactory(LockProgressListener listener) {
        this.listener = listener;
    }

    @Override
    public void onStart() {
        ThreadUtils.runOnUiThread(() -> {
            LockProgressListener current = listener;
            if (current != null) {
                current.onLockStart();
            }
        });
    }

    /** An error's message goes to the listener as the run's message; cancelled marks a failed run. */
    @Override
    public void onComplete(Set result, int done, int total, Throwable error, boolean cancelled) {
        String message = error != null ? error.getMessage() : null;
        ThreadUtils.runOnUiThread(() -> {
            LockProgressListener current = listener;
            if (current != null) {
                current.onLockSuccess(result, done, total, message, cancelled);
            }
        });
    }

    /** How far the run has come: done of total files. */
    public void onProgress(int done, int total) {
        ThreadUtils.runOnUiThread(() -> {
            LockProgressListener current = listener;
            if (current != null) {
                current.onLockProgress(done, total);
            }
        });
    }

    /** Drops the listener: later reports of the run go nowhere. */
    public void release() {
        listener = null;
    }
}
