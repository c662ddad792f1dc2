package unnamed;

/**
 * Produces a result object for the given request.
 */
public interface ResultProvider2 {
    Object provide(Request request);
}
