package unnamed;

/** The body of an HTTP response, read as a stream of bytes. It declares no members of its own. */
public interface BodySource {
}
