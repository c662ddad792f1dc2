package unnamed;

/**
 * The on/off state of a camera control: whether it is active, whether a session configuration update
 * waits until it is, and the completer of the update that runs.
 */
public final class CameraControlState {
    public final Object session;
    public final Object executor;
    public boolean active;
    public boolean pendingUpdate;
    public Object completer;

    public CameraControlState(Object session, Object executor) {
        this.session = session;
        this.executor = executor;
    }
}
