package unnamed;

/** Role type of an event that holders render and dispatch; the classes that take this role implement their calls themselves. */
public interface AddEvent85 {
}
