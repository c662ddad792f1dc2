/*
 * Supplies the shared IoDispatcher from DispatcherHolder: the static field copies it once at class
 * initialization, while getDispatcher reads the holder on every call.
 */
package unnamed;

public final class DispatcherProvider implements HasDispatcher {
    public static final IoDispatcher dispatcher = DispatcherHolder.dispatcher;
    public final LockHolder lock = new LockHolder(new Object());

    @Override
    public final IoDispatcher getDispatcher() {
        return DispatcherHolder.dispatcher;
    }
}
