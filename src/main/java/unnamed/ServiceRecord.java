package unnamed;

/** A bound service connection and the listener that waits on its answers. */
public abstract class ServiceRecord {
    public Object listener;
}
