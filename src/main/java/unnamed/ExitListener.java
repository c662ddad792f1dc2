package unnamed;

/** Role type of a exit listener; the classes that take this role implement their calls themselves. */
public interface ExitListener {
}
