package unnamed;

/**
 * Ties a future to the holder that will complete it: it keeps the holder (which it may be handed
 * once) and returns a tag that names the future in its description.
 */
public interface FutureResolver {
    Object setFutureResult(CompleterFutureHolder completer);
}
