/*
 * Runs one of four actions on an AdMediaPeriod, chosen by the byte passed at construction: 0 tears
 * down every sample queue and releases the loader, 1 hands the period to its callback unless it
 * was released, 2 marks it ready, and any other value calls update().
 */
package unnamed;

import com.google.android.gms.internal.ads.zzzf;
import com.google.android.gms.internal.ads.zzzh;

public final class AdLifecycleRunnable implements Runnable {
    public final byte type;
    public final AdMediaPeriod owner;

    public AdLifecycleRunnable(AdMediaPeriod adMediaPeriod, byte tp) {
        this.type = tp;
        this.owner = adMediaPeriod;
    }

    @Override
    public final void run() {

        switch (type) {
            case 0:
                AdMediaPeriod period = this.owner;
                for (zzzf queue : period.queues) {
                    queue.k(true);
                    // f and e are cleared together, and only when f is set.
                    if (queue.f != null) {
                        queue.f = null;
                        queue.e = null;
                    }
                }
                period.loader.release();
                return;

            case 1:
                if (!this.owner.released) {
                    zzzh callback = this.owner.callback;
                    callback.g(this.owner);
                }
                return;

            case 2:
                this.owner.ready = true;
                return;

            default:
                AdMediaPeriod period2 = this.owner;
                period2.update();
        }
    }
}
