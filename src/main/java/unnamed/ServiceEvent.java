package unnamed;

/** An event of the lock service posted on the event bus; type tells which. */
public final class ServiceEvent {
    public final int type;

    public ServiceEvent(int type) {
        this.type = type;
    }
}
