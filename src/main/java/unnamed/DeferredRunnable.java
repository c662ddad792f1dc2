package unnamed;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.internal.ads.zzbtp;

/**
 * Runs k1 on the given target; kinds 3 and 4 are the draft restore steps described at their constructor.
 */
public final class DeferredRunnable implements Runnable
{
    public final byte type;
    public final zzbtp target;
    public final LifecycleOwner owner;
    public final Object first;
    public final Object second;

    public DeferredRunnable( zzbtp ad, byte b )
    {
        this.type = b;
        this.target = ad;
        this.owner = null;
        this.first = null;
        this.second = null;
    }

    /**
     * Draft restore steps of RecreationDrafts: kind 3 submits the loader (first) again with its
     * fallback task (second); kind 4 is that fallback: it stops the observer (first) and runs the
     * task (second).
     */
    public DeferredRunnable(LifecycleOwner owner, Object first, Object second, byte b) {
        this.type = b;
        this.target = null;
        this.owner = owner;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        byte b = this.type;
        zzbtp ad = this.target;
        switch(b) {
            case 0:
                ad.k1();
                return;
            case 3:
                RecreationDrafts.runOrDefer(owner, (BundleLoader) first, (DeferredRunnable) second);
                return;
            case 4:
                owner.getLifecycle().removeObserver((LifecycleObserver) first);
                ((Runnable) second).run();
                return;
            default:
                ad.k1();
                return;
        }
    }
}
