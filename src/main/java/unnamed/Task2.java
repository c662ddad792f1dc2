package unnamed;

import java.util.HashSet;

import kotlin.jvm.functions.Function1;

/**
 * A snapshot in which states may be written. rangeStart is told of each read and rangeEnd of
 * each write; the states written are kept until the snapshot marks them initialized.
 */
public class Task2 extends Outcome {
    /** The ids of the snapshots whose records this one does not see. */
    public final Job invalid;
    public final Function1 rangeStart;
    public final Function1 rangeEnd;
    private HashSet modified;

    public Task2(int id, Job invalid, Function1 rangeStart, Function1 rangeEnd) {
        super(id);
        this.invalid = invalid;
        this.rangeStart = rangeStart;
        this.rangeEnd = rangeEnd;
    }

    @Override
    public Function1 readObserver() {
        return this.rangeStart;
    }

    @Override
    public boolean isMutable() {
        return true;
    }

    @Override
    public void recordModified(TimelineVisitor state) {
        HashSet set = this.modified;
        if (set == null) {
            set = new HashSet();
            this.modified = set;
        }
        set.add(state);
    }

    @Override
    public void close() {
        // States written before this point count as initialized, not as changes of this snapshot.
        this.modified = null;
    }
}
