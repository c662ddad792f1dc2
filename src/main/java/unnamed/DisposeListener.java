package unnamed;

/** Role type of a dispose listener; the classes that take this role implement their calls themselves. */
public interface DisposeListener {
}
