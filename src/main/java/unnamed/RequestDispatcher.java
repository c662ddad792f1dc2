package unnamed;

/** Dispatches the media requests a loader factory creates loaders for. It declares no members of its own. */
public interface RequestDispatcher {
}
