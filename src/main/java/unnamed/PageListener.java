package unnamed;

/** Role type of a page listener; the classes that take this role implement their calls themselves. */
public interface PageListener {
}
