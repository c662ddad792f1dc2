package unnamed;

/** Follows an unlock attempt: its result, errors, retries, cancellation and a cleared state. */
public interface ResultListener3 {
    void onResult(int result, boolean self);

    void onError(int msgId);

    void onRetry();

    void onCancel();

    void onClear(int reason);
}
