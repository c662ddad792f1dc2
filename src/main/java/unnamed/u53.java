package unnamed;

/** Decides whether a request is retried after it failed with the given exception. */
public interface u53 {
    boolean shouldRetryOnException(Object request, Throwable cause);
}
