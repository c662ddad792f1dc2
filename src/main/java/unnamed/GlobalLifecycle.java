package unnamed;

/**
 * A shared singleton whose toString returns a fixed class name instead of the default identity
 * string.
 */
public final class GlobalLifecycle extends Lifecycle {
    public static final GlobalLifecycle INSTANCE = new GlobalLifecycle();
    public static final LifecycleObserver2 observer = new LifecycleObserver2();

    @Override
    public final String toString() {
        return "coil.request.GlobalLifecycle";
    }
}
