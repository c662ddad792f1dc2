package unnamed;

public final class DispatcherProvider implements HasDispatcher {
    public final LockHolder lock = new LockHolder(new Object());

    @Override
    public final TaskDispatcher getDispatcher() {
        return DispatcherHolder.dispatcher;
    }
}
