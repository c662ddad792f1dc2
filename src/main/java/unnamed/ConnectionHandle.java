package unnamed;

/** A handle to an open network connection. It declares no members of its own. */
public interface ConnectionHandle {
}
