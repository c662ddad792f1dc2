package unnamed;

/** Creates configurations for a holder pair. It declares no members of its own. */
public interface ConfigFactory {
}
