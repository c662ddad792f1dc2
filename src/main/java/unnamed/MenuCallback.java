package unnamed;

/** Role type of a menu callback; the classes that take this role implement their calls themselves. */
public interface MenuCallback {
}
