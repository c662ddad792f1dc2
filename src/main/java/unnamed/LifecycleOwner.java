package unnamed;

/**
 * An object that exposes a lifecycle.
 */
public interface LifecycleOwner {
    /**
     * Returns the Lifecycle of the provider.
     *
     * @return The lifecycle of the provider.
     */
    androidx.lifecycle.Lifecycle getLifecycle();
}
