package unnamed;

/** A failed load as the retry policy sees it: the error and how many times the load failed. */
public final class LoadErrorDetails {
    public final Object error;
    public final int errorCount;

    public LoadErrorDetails(Object error, int errorCount) {
        this.error = error;
        this.errorCount = errorCount;
    }
}
