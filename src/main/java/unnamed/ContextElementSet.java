/*
 * Declares keyed element lookup, folding with a Kotlin Function2, key removal and set combination.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface ContextElementSet {
    KeyHolder get(ContextKey key);

    Object fold(Object initial, Function2 operation);

    ContextElementSet minusKey(ContextKey key);

    ContextElementSet plus(ContextElementSet context);
}
