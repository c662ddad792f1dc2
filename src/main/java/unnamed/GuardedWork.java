package unnamed;

/** Role type of a guarded work; the classes that take this role implement their calls themselves. */
public interface GuardedWork {
}
