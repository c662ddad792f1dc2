package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * A composable block: called with the composer and the changed flags, and, for content with a
 * receiver scope, with that scope first.
 */
public interface ComposableContent extends Function2, Function3 {
}
