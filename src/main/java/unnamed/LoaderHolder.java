package unnamed;

import android.util.Log;

import kotlin.jvm.functions.Function2;

/**
 * The exception handler put into the context of the app's background loads: a failure of such a
 * load is logged and goes no further. It sits in a context under its key (the handler key).
 */
public final class LoaderHolder implements ExceptionHandler {
    public final ContextKey key;
    public final byte kind;

    public LoaderHolder(ContextKey key, byte kind) {
        this.key = key;
        this.kind = kind;
    }

    @Override
    public void handleException(ContextElementSet context, Throwable throwable) {
        Log.w("AppLock", "background load failed", throwable);
    }

    @Override
    public ContextKey getKey() {
        return key;
    }

    @Override
    public KeyHolder get(ContextKey key) {
        return this.key.equals(key) ? this : null;
    }

    @Override
    public Object fold(Object initial, Function2 operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public ContextElementSet minusKey(ContextKey key) {
        return this.key.equals(key) ? EmptyContext.INSTANCE : this;
    }

    @Override
    public ContextElementSet plus(ContextElementSet context) {
        return PixelFormatUtils.combine(this, context);
    }

    /** This handler as an element of a kotlinx coroutine context: a failed load is logged the same way. */
    public kotlin.coroutines.CoroutineContext asCoroutineContext() {
        return kotlinx.coroutines.CoroutineExceptionHandlerKt.CoroutineExceptionHandler((context, throwable) -> {
            handleException(null, throwable);
            return kotlin.Unit.INSTANCE;
        });
    }
}
