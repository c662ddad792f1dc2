/*
 * Lazily computed state whose value comes from the owner function and is cached in a snapshot
 * record together with a hash of what the computation depended on. getValue reports the read to
 * the current snapshot's read observer, then currentValue finds the readable record and hands it
 * to recalculate. recalculate reuses that record while it holds a value and its hash still
 * matches. Otherwise it reruns owner under observation, notifying registered observers on entry
 * and exit, and stores the result in a new record attached to usedSnapshots.
 */
package unnamed;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import java.util.HashSet;

public final class DerivedStateImpl implements TimelineVisitor, AdEventSource {
    public final Function0 owner;
    public DerivedStateRecord usedSnapshots;

    public DerivedStateImpl(Function0 owner) {
        this.owner = owner;
        this.usedSnapshots = new DerivedStateRecord();
    }

    public final DerivedStateRecord recalculate(DerivedStateRecord derivedStateRecord, Outcome currentOutcome, Function0 outerSnapshot) {
        // A cached record is reused only if it holds a value and its stored hash equals the hash
        // computed for the current snapshot.
        if (derivedStateRecord.value != DerivedStateRecord.UNSET &&
                derivedStateRecord.hash == derivedStateRecord.computeHash(this, currentOutcome)) {
            return derivedStateRecord;
        }

        // The flag tells whether an outer calculation is already in progress; only the outermost
        // call sets and clears it and closes the current snapshot at the end.
        Boolean maybeWriting = (Boolean) SharedConstants.secondaryCache.get();
        boolean isWriting = maybeWriting != null ? maybeWriting : false;

        HashSet derivedFrom = new HashSet<>();

        java.util.List observers = (java.util.List) SharedConstants.primaryCache.get();
        if (observers == null) {
            observers = SnapshotDefaults.EMPTY;
        }
        int i = 0;
        int size = observers.size();
        while (i < size) {
            ((Function1) ((EntityReferenceAssociator) observers.get(i)).onEnter).invoke(this);
            i++;
        }
        Object value;
        try {
            if (!isWriting) {
                SharedConstants.secondaryCache.set(Boolean.TRUE);
            }
            // derivedFrom goes to the read callback and is later stored as the new record's
            // dependency set.
            value = IdGenerator.observe(outerSnapshot, new LambdaCallback(this, derivedFrom, (byte) 10));

            if (!isWriting) {
                SharedConstants.secondaryCache.set(Boolean.FALSE);
            }
        } finally {
            // Exit observers run in finally, so they are invoked even when the calculation throws.
            int i2 = 0;
            int size2 = observers.size();

            while (i2 < size2) {
                ((Function1) ((EntityReferenceAssociator) observers.get(i2)).onExit).invoke(this);
                i2++;
            }
        }
        DerivedStateRecord readable;
        // The record is created and filled under the global lock, so its id, dependencies, hash
        // and value are set together for the current snapshot.
        synchronized (IdGenerator.lock) {
            Outcome currentOutcome2 = IdGenerator.current();
            DerivedStateRecord record = this.usedSnapshots;
            TaskNode node = IdGenerator.newRecord(record, this);
            node.attach(record);
            node.id = currentOutcome2.getId();
            readable = (DerivedStateRecord) node;
            readable.dependencies = derivedFrom;
            readable.hash = readable.computeHash(this, currentOutcome2);
            readable.value = value;
        }
        if (!isWriting) {
            IdGenerator.current().close();
        }
        return readable;
    }

    public final Object currentValue() {
        DerivedStateRecord firstRecord = (DerivedStateRecord) IdGenerator.readable(this.usedSnapshots, IdGenerator.current());
        return recalculate(firstRecord, IdGenerator.current(), this.owner).value;
    }

    @Override
    public final Object getValue() {
        Function1 readObserver = IdGenerator.current().readObserver();
        if (readObserver != null) {
            readObserver.invoke(this);
        }
        return currentValue();
    }

    @Override
    public final TaskNode getRoot() {
        return this.usedSnapshots;
    }

    @Override
    public final void setRoot(TaskNode taskNode) {
        this.usedSnapshots = (DerivedStateRecord) taskNode;
    }

    @Override
    public final String toString() {
        Object obj;
        DerivedStateRecord current = (DerivedStateRecord) IdGenerator.readable(this.usedSnapshots, IdGenerator.current());

        StringBuilder sb = new StringBuilder("DerivedState(value=");
        DerivedStateRecord firstRecord = (DerivedStateRecord) IdGenerator.readable(this.usedSnapshots, IdGenerator.current());

        Outcome current2 = IdGenerator.current();
        if (firstRecord.value == DerivedStateRecord.UNSET || firstRecord.hash != firstRecord.computeHash(this, current2)) {
            obj = "<Not calculated>";
        } else {
            obj = firstRecord.value;
        }
        sb.append(obj);
        sb.append(")@");
        sb.append(hashCode());

        return sb.toString();
    }
}
