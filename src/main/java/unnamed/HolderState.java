package unnamed;

/** A state handed to a StateHolder to keep (ActionDispatcher kind 4). */
public final class HolderState {
}
