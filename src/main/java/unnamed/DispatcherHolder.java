package unnamed;

/** The shared coroutine dispatchers: IO for blocking disk and network work, DEFAULT for CPU-bound work. */
public final class DispatcherHolder {
    public static final IoDispatcher dispatcher = IoDispatcher.instance;
    public static final IoDispatcher IO = dispatcher;
    public static final DefaultDispatcher DEFAULT = DefaultDispatcher.instance;

    private DispatcherHolder() {
    }
}
