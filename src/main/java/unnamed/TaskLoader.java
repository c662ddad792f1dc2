package unnamed;

/**
 * Hands each response to its delegate while it is active; tasks posted to it run their first or
 * their fallback action depending on whether it is still active.
 */
public final class TaskLoader {
    /** Gets the responses the loader receives. */
    public interface Delegate {
        void onResponse(ResponseData data);
    }

    public final Delegate delegate;
    public volatile boolean isActive = true;

    public TaskLoader(Delegate delegate) {
        this.delegate = delegate;
    }
}
