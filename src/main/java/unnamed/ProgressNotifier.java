package unnamed;

/**
 * Tells a ProgressListener how a batch of vault work goes: with counts it reports items done of
 * all items; without, kind 1 reports the work finished and any other kind that it stopped.
 */
public final class ProgressNotifier implements Runnable {
    public final Object listener;
    public final int done;
    public final int total;
    public final boolean hasCounts;
    public final byte kind;

    public ProgressNotifier(Object listener, int done, int total, byte kind) {
        this.listener = listener;
        this.done = done;
        this.total = total;
        this.hasCounts = true;
        this.kind = kind;
    }

    public ProgressNotifier(ProgressListener listener, byte kind) {
        this.listener = listener;
        this.done = 0;
        this.total = 0;
        this.hasCounts = false;
        this.kind = kind;
    }

    @Override
    public void run() {
        ProgressListener progressListener = (ProgressListener) this.listener;
        if (this.hasCounts) {
            progressListener.onProgress(this.done, this.total);
        } else if (this.kind == 1) {
            progressListener.onFinished();
        } else {
            progressListener.onInterrupted();
        }
    }
}
