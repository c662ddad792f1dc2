package unnamed;

/** Told how far a batch of work has come: items done of all items. */
public interface ProgressListener {
    void onProgress(int current, int total);
}
