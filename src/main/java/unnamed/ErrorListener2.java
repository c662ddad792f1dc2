package unnamed;

/** Hears a file operation of a vault list: its start, its progress, its end, and the recycle notice. */
public interface ErrorListener2 {
    void onSessionStarted();

    void onProgress(int done, int total);

    void onSessionEnded();

    void showRecycleToast();
}
