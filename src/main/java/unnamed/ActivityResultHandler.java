package unnamed;

/** Role type of a activity result handler; the classes that take this role implement their calls themselves. */
public interface ActivityResultHandler {
}
