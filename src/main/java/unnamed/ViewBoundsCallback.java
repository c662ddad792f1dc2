package unnamed;

/** Role type of a listener of a view's bounds; the classes that take this role implement their calls themselves. */
public interface ViewBoundsCallback {
}
