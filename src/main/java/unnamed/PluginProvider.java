package unnamed;

/** Role type of an HTTP client plugin provider; the classes that take this role implement their calls themselves. */
public interface PluginProvider {
}
