package unnamed;

/** Decides whether a request is retried after the given response. */
public interface v53 {
    boolean shouldRetry(Object request, Object response);
}
