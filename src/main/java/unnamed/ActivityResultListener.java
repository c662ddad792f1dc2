package unnamed;

/** Role type of a activity result listener; the classes that take this role implement their calls themselves. */
public interface ActivityResultListener {
}
