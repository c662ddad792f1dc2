package unnamed;

/** Role type of a async callbacks; the classes that take this role implement their calls themselves. */
public interface AsyncCallbacks {
}
