package unnamed;

/** Role type of a success listener; the classes that take this role implement their calls themselves. */
public interface SuccessListener {
}
