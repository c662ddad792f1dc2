package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

/**
 * A shared singleton whose toString returns a fixed class name instead of the default identity
 * string.
 */
public final class GlobalLifecycle extends Lifecycle {
    public static final GlobalLifecycle INSTANCE = new GlobalLifecycle();
    public static final LifecycleObserver2 observer = new LifecycleObserver2();

    /** Always resumed: an added observer is brought through create, start and resume at once. */
    @Override
    public final void addObserver(LifecycleObserver lifecycleObserver) {
        DefaultLifecycleObserver defaultObserver = (DefaultLifecycleObserver) lifecycleObserver;
        defaultObserver.onCreate(observer);
        defaultObserver.onStart(observer);
        defaultObserver.onResume(observer);
    }

    /** Nothing to undo: this lifecycle never moves, so it holds no observers. */
    @Override
    public final void removeObserver(LifecycleObserver lifecycleObserver) {
    }

    @Override
    public final Lifecycle.State getCurrentState() {
        return Lifecycle.State.RESUMED;
    }

    @Override
    public final String toString() {
        return "coil.request.GlobalLifecycle";
    }
}
