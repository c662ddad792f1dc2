/*
 * Runnable whose behaviour depends on kind: kind 0 does nothing, while any other kind removes a
 * lifecycle observer from the owner, runs a CaptureTask, and may then pass the bundle to a
 * SaveStateCallback. All six values are stored as Object and cast in run, so their types are only
 * checked when the task runs.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import java.util.Map;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleTask implements Runnable {
    public final byte kind;
    public final Object owner;
    public final Object first;
    public final Object second;
    public final Object context;
    public final Object callback;
    public final Object bundle;

    public LifecycleTask(Object owner, Object first, Object second, Object context, Object callback, Object bundle, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.first = first;
        this.second = second;
        this.context = context;
        this.callback = callback;
        this.bundle = bundle;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                return;
            default: {
                LifecycleOwner owner = (LifecycleOwner) this.owner;
                androidx.lifecycle.LifecycleObserver first = (androidx.lifecycle.LifecycleObserver) this.first;
                CaptureTask second = (CaptureTask) this.second;
                Context context = (Context) this.context;
                SaveStateCallback callback = (SaveStateCallback) this.callback;
                Bundle bundle = (Bundle) this.bundle;
                // The observer is removed and the CaptureTask runs before the state check, so both
                // happen even when the callback is then skipped.
                owner.getLifecycle().removeObserver(first);
                second.run();
                // Skip when the owner is destroyed or the activity is finishing.
                if (owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED && (!(context instanceof Activity) || !((Activity) context).isFinishing())) {
                    callback.onSaveState(bundle);
                    return;
                }
                return;
            }
        }
    }
}
