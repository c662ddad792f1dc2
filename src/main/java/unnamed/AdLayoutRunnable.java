package unnamed;

/**
 * Kind 0: the knock pad of the overlay lock (LockScreenView) got its first tap: the same as the
 * first step on its PIN or pattern pad.
 */
public final class AdLayoutRunnable implements Runnable {
    public final LockScreenView lockView;
    public final byte kind;

    public AdLayoutRunnable(LockScreenView lockView, byte kind) {
        this.lockView = lockView;
        this.kind = kind;
    }

    @Override
    public void run() {
        new TypedCallbackAdapter(lockView, (byte) 1).onProgress(0);
    }
}
