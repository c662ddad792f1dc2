package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * With kind 0, invoke returns IoScheduler.INSTANCE; any other value builds a new context on each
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
                // reading the field initializes the dispatcher provider
                SchedulerDispatcher dispatcher = DispatcherProvider.defaultDispatcher;
                return IoScheduler.INSTANCE;
            default:
                // Combines a new job, an exception handler, the scope's dispatcher and the name
                // ktor-android-context.
                return CommonUtils.plus(new JobHandle(null), new ExceptionHandler(EmptyCallback.INSTANCE, (byte) 0)).plus((CoroutineDispatcher) closableCoroutineScope.dispatcher.getValue()).plus(new NamedContext("ktor-android-context"));
        }
    }
}
