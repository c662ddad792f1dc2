package unnamed;

/** The animation of one float value, by time. */
public interface ScaleResult {
}
