package unnamed;

/** Passes the progress of a {@link PortTask} to the listener it reports to. */
public final class TaskObserver {
    public final PortTaskListener listener;

    public TaskObserver(PortTaskListener listener) {
        this.listener = listener;
    }

    public void onProgress(int done, int total) {
        listener.onProgressChanged(done, total);
    }
}
