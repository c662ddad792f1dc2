package unnamed;

import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Acts when its owner is destroyed: kind 0 removes the loading layout put over the restored
 * screen, kind 1 runs a task. Either way it then stops observing.
 */
public final class DraftLifecycleObserver implements LifecycleEventObserver {
    public final Object target;
    public final byte kind;

    public DraftLifecycleObserver(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event != Lifecycle.Event.ON_DESTROY) {
            return;
        }
        source.getLifecycle().removeObserver(this);
        if (kind == 0) {
            RecreationDrafts.removeLayout((FrameLayout) target);
        } else {
            ((Runnable) target).run();
        }
    }
}
