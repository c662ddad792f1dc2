/*
 * Forwards each onStart, onStop and onDestroy call to every observer currently in its weakly held
 * set.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.WeakHashMap;

public final class LifecycleDispatcher implements LifecycleTarget {
    /**
     * WeakHashMap holds its keys weakly, so an observer that nothing else references can drop out
     * of the set without being removed.
     */
    public final Set observers = Collections.newSetFromMap(new WeakHashMap());

    @Override
    public final void onDestroy() {
        // Loops over the result of Snapshots.copyOf rather than over the live set.
        Iterator it = Snapshots.copyOf(this.observers).iterator();
        while (it.hasNext()) {
            ((LifecycleTarget) it.next()).onDestroy();
        }
    }

    @Override
    public final void onStart() {
        Iterator it = Snapshots.copyOf(this.observers).iterator();
        while (it.hasNext()) {
            ((LifecycleTarget) it.next()).onStart();
        }
    }

    @Override
    public final void onStop() {
        Iterator it = Snapshots.copyOf(this.observers).iterator();
        while (it.hasNext()) {
            ((LifecycleTarget) it.next()).onStop();
        }
    }
}
