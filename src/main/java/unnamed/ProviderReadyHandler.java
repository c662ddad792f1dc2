package unnamed;

/** Told when a deferred component can be had, with the provider that gives it. */
public interface ProviderReadyHandler {
    void registerListener(DeferredProvider provider);
}
