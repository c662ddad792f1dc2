package unnamed;

/** A component that may become available later; it hands itself to the handler once it is there. */
public interface DeferredComponent {
    void onAvailable(RegistryReadyHandler handler);
}
