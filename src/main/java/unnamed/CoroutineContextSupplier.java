package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * With kind 0, invoke returns the IO dispatcher; any other value builds a new context on each
 * call.
 */
public final class CoroutineContextSupplier implements Function0 {
    public final byte kind;
    public final ClosableCoroutineScope scope;

    public CoroutineContextSupplier(ClosableCoroutineScope closableCoroutineScope, byte b) {
        this.kind = b;
        this.scope = closableCoroutineScope;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        ClosableCoroutineScope closableCoroutineScope = this.scope;
        switch (b) {
            case 0:
                closableCoroutineScope.getContextWrapper();
                return kotlinx.coroutines.Dispatchers.getIO();
            default:
                // Combines a new job, an exception handler that drops failures, the scope's
                // dispatcher and the name ktor-android-context.
                return kotlinx.coroutines.SupervisorKt.SupervisorJob(null).plus(kotlinx.coroutines.CoroutineExceptionHandlerKt.CoroutineExceptionHandler((context, throwable) -> kotlin.Unit.INSTANCE)).plus((kotlinx.coroutines.CoroutineDispatcher) closableCoroutineScope.firstLazy.getValue()).plus(new kotlinx.coroutines.CoroutineName("ktor-android-context"));
        }
    }
}
