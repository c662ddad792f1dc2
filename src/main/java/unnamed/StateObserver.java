package unnamed;

import androidx.lifecycle.Observer;

/** Watches a value of a screen's view model. Kind 1: the pinned state of the video list changed, so the list is loaded again. */
public final class StateObserver implements Observer<Object> {
    public final Object owner;
    public final byte kind;

    public StateObserver(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        if (kind == 1 && value != null) {
            ((AdContainerView) owner).loadData();
        }
    }
}
