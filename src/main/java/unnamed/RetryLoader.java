package unnamed;

/**
 * Hands each response to its delegate while it is active; tasks posted to it run their first or
 * their fallback action depending on whether it is still active.
 */
public final class RetryLoader {
    public final TaskLoader.Delegate delegate;
    public volatile boolean isActive = true;

    public RetryLoader(TaskLoader.Delegate delegate) {
        this.delegate = delegate;
    }
}
