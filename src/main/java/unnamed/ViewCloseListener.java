package unnamed;

/** Role type of a listener of a view closing; the classes that take this role implement their calls themselves. */
public interface ViewCloseListener {
}
