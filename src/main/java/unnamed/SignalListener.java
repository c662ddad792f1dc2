package unnamed;

/** Role type of a signal listener; the classes that take this role implement their calls themselves. */
public interface SignalListener {
}
