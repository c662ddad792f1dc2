package unnamed;

/** The ad signals collected at one moment, kept until the next collection replaces them. */
public final class SignalSnapshot {
    public final Object signals;
    public final Object source;
    public final Object context;

    public SignalSnapshot(Object signals, Object source, Object context) {
        this.signals = signals;
        this.source = source;
        this.context = context;
    }
}
