package unnamed;

/** Role type of a future result callback; the classes that take this role implement their calls themselves. */
public interface FutureResultCallback {
}
