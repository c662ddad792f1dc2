package unnamed;

/** Gives a component once it is available. */
public interface DeferredProvider {
    Object get();
}
