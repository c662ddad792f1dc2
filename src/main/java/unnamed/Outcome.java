package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A snapshot of the observable states: it reads, of each state's record chain, the newest record
 * not above its id, and tells its read observer of each read.
 */
public abstract class Outcome {
    public final int id;

    protected Outcome(int id) {
        this.id = id;
    }

    public int getId() {
        return this.id;
    }

    /** Told of each state read in this snapshot; null when nobody listens. */
    public abstract Function1 readObserver();

    /** Whether states may be written in this snapshot. */
    public abstract boolean isMutable();

    /** Notes that {@code state} was written in this snapshot. */
    public abstract void recordModified(TimelineVisitor state);

    /** Marks the states created so far in this snapshot as initialized. */
    public abstract void close();
}
