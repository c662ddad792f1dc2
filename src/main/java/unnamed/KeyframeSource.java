package unnamed;

/** The keyframes of an animated value: whether there are none that animate. */
public interface KeyframeSource {
    boolean hasNoActiveItems();
}
