package unnamed;

/** Role type of a handler of actions on a view; the classes that take this role implement their calls themselves. */
public interface ViewActionHandler {
}
