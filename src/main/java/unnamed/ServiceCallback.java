package unnamed;

/** The callback that a bound service answers the requests of one ServiceListener through. */
public final class ServiceCallback {
    public final ServiceListener listener;

    public ServiceCallback(ServiceListener listener) {
        this.listener = listener;
    }
}
