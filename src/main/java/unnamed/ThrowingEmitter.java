/*
 * Emitter whose emit always throws the stored throwable, checked exceptions included, without
 * declaring them.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ThrowingEmitter implements ValueEmitter {
    public final Throwable throwable;

    public ThrowingEmitter(Throwable t) {
        this.throwable = t;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // The throw never returns, so emit needs no return value.
        throw sneakyThrow(this.throwable);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
