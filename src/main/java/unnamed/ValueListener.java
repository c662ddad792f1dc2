package unnamed;

/** Role type of a value listener; the classes that take this role implement their calls themselves. */
public interface ValueListener {
}
