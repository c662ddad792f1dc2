package unnamed;

/**
 * Takes a request and returns the one to use in its place.
 */
public interface RequestTransformer {

    /**
     * Receives the request before use and returns its replacement.
     */
    Request transform(Request request);
}
