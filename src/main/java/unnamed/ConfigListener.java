package unnamed;

/** Listens to configuration and lifecycle changes. It declares no members of its own. */
public interface ConfigListener {
}
