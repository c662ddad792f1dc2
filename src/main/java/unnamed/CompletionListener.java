package unnamed;

/** Told that a piece of work finished. */
public interface CompletionListener {
    void onComplete();
}
