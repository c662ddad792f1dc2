package unnamed;

/** Role type of a provider ready handler; the classes that take this role implement their calls themselves. */
public interface ProviderReadyHandler {
}
