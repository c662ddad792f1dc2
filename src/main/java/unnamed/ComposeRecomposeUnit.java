package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * A composition driven by a recomposer: its content, the state values it reads (observations,
 * derivedObservations), the state changes recorded against it and the change lists waiting to be
 * applied to its tree. Guarded by lock.
 */
public final class ComposeRecomposeUnit implements Composition {
    public final Object lock = new Object();
    public final AdHost parent;
    public final RootHolder applier;
    public final Observations observations = new Observations();
    public final Observations derivedObservations = new Observations();
    public final List<Object> pendingChanges = new ArrayList<>();
    public final List<Object> lateChanges = new ArrayList<>();
    public final List<Object> pendingModifications = new ArrayList<>();
    private Function2 content;
    private boolean disposed;

    public ComposeRecomposeUnit(AdHost parent, RootHolder applier) {
        this.parent = parent;
        this.applier = applier;
    }

    @Override
    public void setContent(Function2 content) {
        if (disposed) {
            throw new IllegalStateException("The composition is disposed");
        }
        this.content = content;
    }

    public Function2 getContent() {
        return content;
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }

    @Override
    public void dispose() {
        synchronized (lock) {
            disposed = true;
            content = null;
            pendingChanges.clear();
            lateChanges.clear();
            pendingModifications.clear();
        }
    }

    /** Records that value changed; kept when this composition reads it. */
    public void recordChange(Object value) {
        synchronized (lock) {
            if (observations.find(value) >= 0 || derivedObservations.find(value) >= 0) {
                pendingModifications.add(value);
            }
        }
    }

    /** Runs each change of the list (a Function0 or Runnable) in order and empties the list. */
    public void applyChanges(List<Object> changes) {
        for (Object change : changes) {
            if (change instanceof Function0) {
                ((Function0) change).invoke();
            } else {
                ((Runnable) change).run();
            }
        }
        changes.clear();
    }

    /** Forgets the recorded changes: they were taken into account. */
    public void drainPendingModifications() {
        pendingModifications.clear();
    }

    /** Called after all change lists of a frame were applied. */
    public void changesApplied() {
        synchronized (lock) {
            pendingChanges.clear();
            lateChanges.clear();
        }
    }

    /** The state values a composition read, compared by identity. */
    public static final class Observations {
        private final ArrayList<Object> values = new ArrayList<>();

        public void add(Object value) {
            if (find(value) < 0) {
                values.add(value);
            }
        }

        /** The index of value, or -1 when it was not read. */
        public int find(Object value) {
            for (int i = 0; i < values.size(); i++) {
                if (values.get(i) == value) {
                    return i;
                }
            }
            return -1;
        }
    }
}
