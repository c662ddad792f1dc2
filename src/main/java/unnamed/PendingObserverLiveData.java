package unnamed;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

/**
 * A live data that keeps the observers added before it is ready in pendingObservers; once ready
 * they are attached one by one and the list is dropped.
 */
public final class PendingObserverLiveData extends MutableLiveData<Object> {
    public ArrayList pendingObservers = new ArrayList();

    /** Attaches a waiting observer: for its owner's lifecycle, or for good when it has no owner. */
    public void attach(PendingObserver pending) {
        if (pending.owner != null) {
            observe(pending.owner, pending.observer);
        } else {
            observeForever(pending.observer);
        }
    }
}
