package unnamed;

/** Role type of a operation callback; the classes that take this role implement their calls themselves. */
public interface OperationCallback {
}
