package unnamed;

/** Hands a coroutine failure that no handler took to the current thread's uncaught-exception handler. */
public final class UncaughtExceptionDispatcher {
    private UncaughtExceptionDispatcher() {
    }

    public static void dispatchException(ContextElementSet context, Throwable error) {
        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, error);
    }
}
