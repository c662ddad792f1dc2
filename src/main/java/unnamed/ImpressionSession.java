package unnamed;

/** The measurement session an ad impression tracker runs for a registered view; no member is called through this type. */
public interface ImpressionSession {
}
