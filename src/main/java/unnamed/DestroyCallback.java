package unnamed;

/** Role type of a destroy callback; the classes that take this role implement their calls themselves. */
public interface DestroyCallback {
}
