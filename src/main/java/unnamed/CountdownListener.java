package unnamed;

/** Role type of a countdown listener; the classes that take this role implement their calls themselves. */
public interface CountdownListener {
}
