package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

/** An observer that waits to be attached to a live data, with the owner it observes for (none: always). */
public final class PendingObserver {
    public final LifecycleOwner owner;
    public final Observer observer;

    public PendingObserver(LifecycleOwner owner, Observer observer) {
        this.owner = owner;
        this.observer = observer;
    }
}
