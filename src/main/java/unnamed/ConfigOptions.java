package unnamed;

/** Options an encoder is configured with. It declares no members of its own. */
public interface ConfigOptions {
}
