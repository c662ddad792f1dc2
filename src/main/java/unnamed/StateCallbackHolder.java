package unnamed;

/** Holds the camera device state callback that events of the device are reported to. */
public final class StateCallbackHolder {
    public final Object callback;

    public StateCallbackHolder(Object callback) {
        this.callback = callback;
    }
}
