package unnamed;

/** Role type of a check listener; the classes that take this role implement their calls themselves. */
public interface CheckListener {
}
