package unnamed;

/** A remote configuration fetch was refused because fetches came too often. */
public final class FetchThrottledException extends Exception {
    public final long throttleEndTimeMillis;

    public FetchThrottledException(String message, long throttleEndTimeMillis) {
        super(message);
        this.throttleEndTimeMillis = throttleEndTimeMillis;
    }
}
