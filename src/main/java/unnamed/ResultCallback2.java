package unnamed;

/** Receives the result of a background load (text, cover or duration) on the main thread. */
public interface ResultCallback2 {
    void onResult(Object result);
}
