package unnamed;

/** A handler a job takes to call when it completes. */
public interface CompletionCallback {
}
