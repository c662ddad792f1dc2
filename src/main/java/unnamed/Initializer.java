package unnamed;

/** Role type of an initializer; the classes that take this role implement their calls themselves. */
public interface Initializer {
}
