package unnamed;

/** Role type of a listener of an ad's state; the classes that take this role implement their calls themselves. */
public interface AdStateListener {
}
