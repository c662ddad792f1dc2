package unnamed;

/**
 * Tells a ProgressListener how moving media into a folder ended: kind 5 when media were moved
 * (finished), kind 4 when none were (stopped).
 */
public final class ResultNotifier implements Runnable {
    public final Object listener;
    public final byte kind;

    public ResultNotifier(Object listener, byte kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        ProgressListener progressListener = (ProgressListener) this.listener;
        if (this.kind == 5) {
            progressListener.onFinished();
        } else {
            progressListener.onInterrupted();
        }
    }
}
