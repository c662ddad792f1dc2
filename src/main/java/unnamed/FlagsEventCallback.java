package unnamed;

/** Role type of a flags event callback; the classes that take this role implement their calls themselves. */
public interface FlagsEventCallback {
}
