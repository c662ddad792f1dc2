package unnamed;

/** Supplies an instance on request (a provider, possibly scoped). */
public interface VpaidListener {
    Object get();
}
