package unnamed;

/** The configuration the second loader factory is built with. It declares no members of its own. */
public interface SecondLoaderConfig {
}
