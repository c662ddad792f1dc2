package unnamed;

/** A running import or export of a {@link PortFragment}: the listener it reports to and the observer attached once the fragment is back. */
public final class PortTask {
    public final PortTaskListener source;
    public TaskObserver observer;

    public PortTask(PortTaskListener source) {
        this.source = source;
    }
}
