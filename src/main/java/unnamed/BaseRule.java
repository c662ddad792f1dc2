package unnamed;

public abstract class BaseRule {
    public final NetworkStateTracker host;

    public BaseRule(NetworkStateTracker host) {
        this.host = host;
    }

    /**
     * Fixed priority 7 unless a subclass overrides it.
     */
    public int getPriority() {
        return 7;
    }

    /**
     * Accepts only descriptors whose info type is 5.
     */
    public boolean accepts(Descriptor descriptor) {
        return descriptor.info.requiredNetworkType == 5;
    }

    /**
     * Blocked unless the network is both available and metered. A non-nn4 argument throws
     * ClassCastException.
     */
    public boolean isBlocked(Object connectivityState) {
        nn4 state = (nn4) connectivityState;
        state.getClass();
        return !state.isConnected || !state.isMetered;
    }
}
