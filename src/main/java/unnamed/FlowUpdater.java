package unnamed;

/** How an animated value moves to its target (its animation specification). */
public interface FlowUpdater {
}
