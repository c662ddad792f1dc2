package unnamed;

/** A call put off until later: when it runs, it triggers its receiver. */
public final class DeferredCall {
    public final Receiver receiver;

    public DeferredCall(Receiver receiver) {
        this.receiver = receiver;
    }

    /** What a deferred call triggers. */
    public interface Receiver {
        void onTrigger();
    }
}
