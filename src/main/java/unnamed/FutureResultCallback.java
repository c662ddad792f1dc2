package unnamed;

/** Hears the result of a future: its value, or the failure it ended with. */
public interface FutureResultCallback {
    void onSuccess(Object value);

    void onFailure(Throwable throwable);
}
