package unnamed;

/** The configuration a loader factory is built with. It declares no members of its own. */
public interface LoaderConfig {
}
