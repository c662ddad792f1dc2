package unnamed;

/**
 * Produces a result object, suspending (through the continuation) until it is known.
 */
public interface ResultProvider2 {
    Object resolve(kotlin.coroutines.Continuation continuation);
}
