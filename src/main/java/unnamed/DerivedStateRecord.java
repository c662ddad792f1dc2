package unnamed;

import java.util.HashSet;

/**
 * One version of a derived state: the value computed, the states it read, and a hash of the
 * records of those states, which tells whether the value is still current.
 */
public final class DerivedStateRecord extends TaskNode {
    /** The value of a record that has not been computed. */
    public static final Object UNSET = new Object();

    public Object value = UNSET;
    public int hash;
    public HashSet dependencies;

    @Override
    public void attach(TaskNode taskNode) {
        DerivedStateRecord other = (DerivedStateRecord) taskNode;
        this.dependencies = other.dependencies;
        this.value = other.value;
        this.hash = other.hash;
    }

    @Override
    public TaskNode createNext() {
        return new DerivedStateRecord();
    }

    /** Hashes the records of the dependencies that outcome sees; a changed dependency changes the hash. */
    public int computeHash(DerivedStateImpl state, Outcome outcome) {
        int result = 7;
        HashSet deps;
        synchronized (IdGenerator.lock) {
            deps = this.dependencies;
        }
        if (deps == null) {
            return result;
        }
        for (Object dependency : deps) {
            TaskNode record = IdGenerator.readable(((TimelineVisitor) dependency).getRoot(), outcome);
            result = result * 31 + System.identityHashCode(record);
            result = result * 31 + record.id;
        }
        return result;
    }
}
