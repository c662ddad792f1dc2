package unnamed;

/** How a stream is used by a session plan. It declares no members of its own. */
public interface StreamUsage {
}
