package unnamed;

/** The source session events are read from. It declares no members of its own. */
public interface EventSource {
}
