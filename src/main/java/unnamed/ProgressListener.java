package unnamed;

/** Told how far a batch of work has come (items done of all items), and how it ended. */
public interface ProgressListener {
    void onProgress(int current, int total);

    /** The work went through to the end. */
    void onFinished();

    /** The work stopped before the end. */
    void onInterrupted();
}
