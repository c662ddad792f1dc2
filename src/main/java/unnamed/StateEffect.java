package unnamed;

/**
 * The effect of one state update (kind 3): run in its context, it takes the update's current
 * state and keeps it in result for the scope's holders to read.
 */
public final class StateEffect implements Runnable {
    public final StateSource update;
    public final Object previous;
    public final byte kind;
    public volatile Object result;

    public StateEffect(StateSource update, Object previous, byte kind) {
        this.update = update;
        this.previous = previous;
        this.kind = kind;
    }

    @Override
    public void run() {
        this.result = update.current();
    }
}
