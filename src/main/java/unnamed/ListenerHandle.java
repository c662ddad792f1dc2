package unnamed;

/** The listener an ad adapter reports to, as kept by AdListenerHolder; no member is called through this type. */
public interface ListenerHandle {
}
