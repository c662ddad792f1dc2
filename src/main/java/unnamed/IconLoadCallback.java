package unnamed;

/** Role type of a icon load callback; the classes that take this role implement their calls themselves. */
public interface IconLoadCallback {
}
