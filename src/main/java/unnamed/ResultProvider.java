package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Supplies a value given a Continuation; the result is typed only as Object.
 */
public interface ResultProvider {
    Object provide(Continuation continuation2);
}
