package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The global state of the snapshot system that observable states keep their values in. Each
 * state holds a chain of records (TaskNode.next); a record belongs to the snapshot whose id it
 * carries (TaskNode.id). A snapshot reads, of each chain, the record with the highest id not
 * above its own.
 *
 * <p>{@link #lock} guards record chains, {@link #nextId} hands out snapshot ids, and the
 * snapshot in force is the thread's own ({@link #threadSnapshot}) or else {@link #globalSnapshot}.
 */
public final class IdGenerator {
    public static final Object lock = new Object();
    /** The next snapshot id to hand out; guarded by {@link #lock}. */
    public static int nextId = 1;
    /** Work waiting to be told of applied changes; guarded by {@link #lock}. */
    public static final List pending = new ArrayList();
    /** Told of every write to a state, with the state written. */
    public static final List<Function1> writeObservers = new ArrayList<>();
    public static final ThreadLocal<Outcome> threadSnapshot = new ThreadLocal<>();
    /** The snapshot that is in force where no thread snapshot is entered. */
    public static volatile Outcome globalSnapshot;
    /** The ids of the snapshots open now; guarded by {@link #lock}. */
    public static Job openIds = Job.EMPTY;
    /** Holds the global snapshot, for the snapshots that fall back to its observers. */
    public static final AtomicReference<Outcome> currentState = new AtomicReference<>();

    static {
        // The global snapshot takes the first id, sees every record written before it and has no
        // observers of its own; the snapshots taken later get the ids after it.
        Task2 global = new Task2(nextId++, Job.EMPTY, (Function1) null, (Function1) null);
        openIds = openIds.plus(global.getId());
        globalSnapshot = global;
        currentState.set(global);
    }

    private IdGenerator() {
    }

    /** The snapshot in force on this thread. */
    public static Outcome current() {
        Outcome snapshot = threadSnapshot.get();
        if (snapshot == null) {
            snapshot = globalSnapshot;
        }
        if (snapshot == null) {
            throw new IllegalStateException("No snapshot is in force");
        }
        return snapshot;
    }

    public static Outcome currentSnapshot() {
        return current();
    }

    /** The record of the chain starting at {@code first} that {@code snapshot} reads. */
    public static TaskNode readable(TaskNode first, Outcome snapshot) {
        int snapshotId = snapshot.getId();
        TaskNode candidate = null;
        for (TaskNode record = first; record != null; record = record.next) {
            if (record.id != 0 && record.id <= snapshotId && (candidate == null || candidate.id < record.id)) {
                candidate = record;
            }
        }
        if (candidate == null) {
            throw new IllegalStateException("Reading a state that was created after the snapshot was taken");
        }
        return candidate;
    }

    /** Like {@link #readable}, after telling the snapshot's read observer that the state was read. */
    public static TaskNode readableRecord(TaskNode first, TimelineVisitor state, Outcome snapshot) {
        Function1 observer = snapshot.readObserver();
        if (observer != null) {
            observer.invoke(state);
        }
        return readable(first, snapshot);
    }

    /** The record {@code snapshot} reads, without telling any observer. */
    public static TaskNode readRecord(TaskNode first, Outcome snapshot) {
        synchronized (lock) {
            return readable(first, snapshot);
        }
    }

    /**
     * Adds a new record, made from {@code record}, at the head of the state's chain. Its id is
     * left at the maximum until the caller sets the id of the snapshot that writes it.
     */
    public static TaskNode newRecord(TaskNode record, TimelineVisitor state) {
        TaskNode created = record.createNext();
        created.id = Integer.MAX_VALUE;
        created.next = state.getRoot();
        state.setRoot(created);
        return created;
    }

    public static TaskNode newOverwritableRecord(TaskNode record, TimelineVisitor state) {
        return newRecord(record, state);
    }

    /**
     * The read observer of a snapshot taken inside another: both observers are told of each read
     * (the parent's only when mergeParent is true); either alone when the other is null or the same.
     */
    public static Function1 clampStart(Function1 readObserver, Function1 parentObserver, boolean mergeParent) {
        Function1 parent = mergeParent ? parentObserver : null;
        if (readObserver != null && parent != null && readObserver != parent) {
            return state -> {
                readObserver.invoke(state);
                parent.invoke(state);
                return Unit.INSTANCE;
            };
        }
        return readObserver != null ? readObserver : parent;
    }

    /**
     * Runs {@code block} in a snapshot that reads what the current one reads and whose read
     * observer is also told of each state read; gives the block's result.
     */
    public static Object observe(Function0 block, Function1 readObserver) {
        Outcome parent = threadSnapshot.get();
        Outcome base = parent != null ? parent : globalSnapshot;
        Function1 observer = clampStart(readObserver, base != null ? base.readObserver() : null, true);
        Task2 snapshot = new Task2(base != null ? base.getId() : 0, Job.EMPTY, observer, null);
        threadSnapshot.set(snapshot);
        try {
            return block.invoke();
        } finally {
            threadSnapshot.set(parent);
        }
    }

    /** Tells the write observers that {@code state} was written in {@code snapshot}. */
    public static void notifyWrite(Outcome snapshot, Object state) {
        List<Function1> observers;
        synchronized (lock) {
            observers = new ArrayList<>(writeObservers);
        }
        for (Function1 observer : observers) {
            observer.invoke(state);
        }
    }
}
