package unnamed;

/**
 * Produces a result object, suspending (through the continuation) until it is known.
 */
public interface ResultProvider2 {
    Object resolve(kotlin.coroutines.Continuation continuation);

    /** The extra parameters of an image request: the app's requests carry none. */
    java.util.Map entries = java.util.Collections.emptyMap();
}
