package unnamed;

/** A handler kept in a registry under its key (the class of data it handles). */
public interface RegistryHandler {
    Object getKey();
}
