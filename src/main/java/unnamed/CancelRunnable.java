package unnamed;

/**
 * Run when the future that follows a source completes: cancels the source (interrupting it), which
 * changes nothing when the source is already done and passes a cancellation on to it otherwise.
 */
public final class CancelRunnable implements Runnable {
    public final Executable source;
    public final byte kind;

    public CancelRunnable(Executable source, byte kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public void run() {
        source.cancel(true);
    }
}
