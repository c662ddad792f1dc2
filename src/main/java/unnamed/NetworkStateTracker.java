package unnamed;

import android.net.ConnectivityManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the device's current network state, updated from connectivity callbacks, and tells its
 * listeners each time the state changes.
 */
public final class NetworkStateTracker {
    /** Told the new network state after each change. */
    public interface Listener {
        void onNetworkStateChanged(nn4 state);
    }

    public final ConnectivityManager connectivityManager;
    private final Object lock = new Object();
    private final List<Listener> listeners = new ArrayList<>();
    private nn4 state;

    public NetworkStateTracker(ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
    }

    public void addListener(Listener listener) {
        synchronized (lock) {
            listeners.add(listener);
        }
    }

    /** Stores the state and, when it differs from the last one, tells every listener. */
    public void updateState(nn4 newState) {
        List<Listener> toNotify;
        synchronized (lock) {
            if (state != null && state.equals(newState)) {
                return;
            }
            state = newState;
            toNotify = new ArrayList<>(listeners);
        }
        for (Listener listener : toNotify) {
            listener.onNetworkStateChanged(newState);
        }
    }
}
