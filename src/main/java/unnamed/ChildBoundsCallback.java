package unnamed;

/** Role type of a child bounds callback; the classes that take this role implement their calls themselves. */
public interface ChildBoundsCallback {
}
