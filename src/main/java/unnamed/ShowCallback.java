package unnamed;

/** Role type of a show callback; the classes that take this role implement their calls themselves. */
public interface ShowCallback {
}
