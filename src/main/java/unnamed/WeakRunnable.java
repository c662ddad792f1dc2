/*
 * Runnable that acts on an object it holds only through a WeakReference. The type byte set by the
 * constructor chooses which action run performs, and run checks the referent for null before
 * acting.
 */
package unnamed;

import com.zennolix.common.view.RippleView;
import com.google.android.gms.internal.ads.zzdgq;
import com.google.android.gms.internal.ads.zzdjn;

import java.lang.ref.WeakReference;

public final class WeakRunnable implements Runnable
{
    public final byte type;
    public final WeakReference ref;

    public WeakRunnable(Refreshable refreshable)
    {
        type = 4;
        ref = new WeakReference<>(refreshable);
    }

    public WeakRunnable(RippleView rippleView)
    {
        type = 3;
        ref = new WeakReference<>(rippleView);
    }

    public WeakRunnable(Updatable updatable)
    {
        type = 0;
        ref = new WeakReference<>(updatable);
    }

    /**
     * The type comes from the caller: 1 makes run clear the flags' scheduled field, and 2 makes it
     * clear queued. Both switch branches build the same reference.
     */
    public WeakRunnable(PendingFlags flags, byte byte0)
    {
        type = byte0;
        switch (byte0)
        {
            case 2:
                ref = new WeakReference<>(flags);
                return;

            default:
                ref = new WeakReference<>(flags);
                return;
        }
    }

    /**
     * The type comes from byte1. With 5, 6 or any higher value, run takes a branch that does
     * nothing.
     */
    public WeakRunnable(zzdgq zzdgq, byte byte1)
    {
        type = byte1;
        switch (byte1)
        {
            case 6:
                ref = new WeakReference<>(zzdgq);
                return;

            default:
                ref = new WeakReference<>(zzdgq);
                return;
        }
    }

    @Override
    public final void run()
    {
        switch (type)
        {
            case 0:
                if (ref.get() != null)
                    ((Updatable)ref.get()).update();
                return;

            case 1:
                if (ref.get() != null)
                    ((PendingFlags)ref.get()).scheduled = false;
                return;

            case 2:
                if (ref.get() != null)
                    ((PendingFlags)ref.get()).queued = false;
                return;

            case 3:
            {
                RippleView rippleView = (RippleView)ref.get();
                // The ripple advances only while it is still active.
                if (rippleView != null && rippleView.active)
                    RippleView.advance(rippleView);
                return;
            }

            case 4:
            {
                Refreshable refreshable = (Refreshable)ref.get();
                if (refreshable != null)
                    refreshable.refresh();
                return;
            }

            case 5:
            {
                return;
            }

            default:
            {
                return;
            }
        }
    }
}
