package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/** The coroutine context that typeface loading starts from. */
public final class TypefaceScopeDefaults {
    public static final CoroutineContext context = EmptyCoroutineContext.INSTANCE;

    private TypefaceScopeDefaults() {
    }
}
