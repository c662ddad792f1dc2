package unnamed;

/** Role type of a session handler; the classes that take this role implement their calls themselves. */
public interface SessionHandler {
}
