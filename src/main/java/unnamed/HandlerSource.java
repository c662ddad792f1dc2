package unnamed;

/** The source an event handler is created for. It declares no members of its own. */
public interface HandlerSource {
}
