package unnamed;

/** Hears that the deferred component a Registry waits for became available. */
public final class RegistryReadyHandler {
    public final Registry registry;

    public RegistryReadyHandler(Registry registry) {
        this.registry = registry;
    }
}
