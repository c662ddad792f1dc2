package unnamed;

/** Role type of a helper of the lock view; the classes that take this role implement their calls themselves. */
public interface LockViewHelper {
}
