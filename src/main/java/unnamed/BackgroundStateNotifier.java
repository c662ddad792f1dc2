/*
 * On each Play services background-state change, passes the new flag to every BackgroundObserver
 * in BackgroundRegistry.instances, iterating them while holding the BackgroundRegistry class lock.
 */
package unnamed;

import com.google.android.gms.common.api.internal.BackgroundDetector;

import java.util.Collection;
import java.util.Random;
import java.util.concurrent.atomic.AtomicReference;

public final class BackgroundStateNotifier implements BackgroundDetector.BackgroundStateChangeListener {
    public static final AtomicReference listenerRef = new AtomicReference<>();

    @Override
    public final void onBackgroundStateChanged(boolean z) {
        Random random = BackgroundRegistry.random;
        synchronized (BackgroundRegistry.class) {
            for (BackgroundObserver backgroundObserver : (Collection<BackgroundObserver>) BackgroundRegistry.instances.values()) {
                // Observers are called in the map's iteration order, all on the calling thread.
                backgroundObserver.notifyBackgroundState(z);
            }
        }
    }
}
