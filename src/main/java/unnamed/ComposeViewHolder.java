package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Drives the compositions of a view: the frame clock, the compositions it knows and those waiting
 * to be recomposed, and the failure that shut it down. lock (also named stateLock) guards the
 * lists and the failure.
 */
public final class ComposeViewHolder {
    public final Object lock = new Object();
    public final Object stateLock = lock;
    public final FrameManager frameClock = new FrameManager();
    public final List<Object> knownCompositions = new ArrayList<>();
    public final List<Object> pendingInvalidations = new ArrayList<>();
    /** The compositions waiting to be inserted in the next frame. */
    public final List<Object> awaitingInsert = new ArrayList<>();
    public Throwable failure;
    /** The state of the view's compositions: null while they run, ShutdownKind.ShutDown once shut down. */
    public final kotlinx.coroutines.flow.MutableStateFlow<Object> stateFlow = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);

    /** Disposes every composition of the view; called when the view leaves its window. */
    public void disposeComposition() {
        List<Object> compositions;
        synchronized (lock) {
            compositions = new ArrayList<>(knownCompositions);
            knownCompositions.clear();
            pendingInvalidations.clear();
        }
        for (Object composition : compositions) {
            ((Composition) composition).dispose();
        }
    }

    /** Queues every composition that recorded changes for recomposition. Called with lock held. */
    public void recordModifications() {
        for (Object known : knownCompositions) {
            ComposeRecomposeUnit composition = (ComposeRecomposeUnit) known;
            if (!composition.pendingModifications.isEmpty() && !pendingInvalidations.contains(composition)) {
                pendingInvalidations.add(composition);
            }
        }
    }

    /**
     * Recomposes composition: its recorded changes go to toApply. Returns the composition when it
     * has changes to apply, null when it is disposed.
     */
    public static Object performRecompose(Object composition, IdentitySetCounter toApply) {
        ComposeRecomposeUnit unit = (ComposeRecomposeUnit) composition;
        synchronized (unit.lock) {
            if (unit.isDisposed()) {
                return null;
            }
            for (Object value : unit.pendingModifications) {
                toApply.add(value);
            }
            unit.drainPendingModifications();
        }
        return unit;
    }

    /** Takes the compositions waiting to be inserted; they come back for their late changes. */
    public List<Object> performInsertValues(List<Object> toRecompose, IdentitySetCounter toApply) {
        List<Object> inserted = new ArrayList<>(toRecompose);
        toRecompose.clear();
        return inserted;
    }

    /** Forgets the compositions that were disposed. */
    public void discardUnusedValues() {
        synchronized (lock) {
            Iterator<Object> iterator = knownCompositions.iterator();
            while (iterator.hasNext()) {
                if (((Composition) iterator.next()).isDisposed()) {
                    iterator.remove();
                }
            }
        }
    }

    /** Whether work is left for the next frame. Called with lock held. */
    public Object deriveStateLocked() {
        return Boolean.valueOf(!pendingInvalidations.isEmpty());
    }
}
