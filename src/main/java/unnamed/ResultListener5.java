package unnamed;

/** Receives the value or the error an asynchronous result ends with. */
public interface ResultListener5 {
    void onResult(Object result);
}
