package unnamed;

/** The animation of one float value that drives every dimension of an animated vector alike. */
public interface CallbackSource extends ScaleResult {
}
