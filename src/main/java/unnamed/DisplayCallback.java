package unnamed;

/** Role type of a display callback; the classes that take this role implement their calls themselves. */
public interface DisplayCallback {
}
