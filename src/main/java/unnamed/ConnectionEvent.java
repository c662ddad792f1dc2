package unnamed;

/** An event reported about a network connection. It declares no members of its own. */
public interface ConnectionEvent {
}
