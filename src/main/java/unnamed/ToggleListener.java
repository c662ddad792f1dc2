package unnamed;

/** Role type of a toggle listener; the classes that take this role implement their calls themselves. */
public interface ToggleListener {
}
