/*
 * Delivers a timestamp to one of four targets, picked by the type byte, so the hand-off can run
 * later as a Runnable. The typed constructors fix type 1 for a zzd and type 3 for a zzmb. The
 * general constructor takes any payload and type, and the payload must match the type or run
 * throws ClassCastException.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzclx;
import com.google.android.gms.measurement.internal.zzd;
import com.google.android.gms.measurement.internal.zzic;
import com.google.android.gms.measurement.internal.zzmb;

import java.util.Objects;

public final class TimedTask implements Runnable {

    public final long timestamp;
    public final byte type;
    public final Object payload;

    public TimedTask(Object payload, long timestamp, byte type) {
        this.type = type;
        this.payload = payload;
        this.timestamp = timestamp;
    }

    public TimedTask(zzd target, long timestamp) {
        this.type = 1;
        this.timestamp = timestamp;
        Objects.requireNonNull(target);
        this.payload = target;
    }

    public TimedTask(zzmb scheduler, long timestamp) {
        this.type = 3;
        this.timestamp = timestamp;
        Objects.requireNonNull(scheduler);
        this.payload = scheduler;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                ProcessManager processingManager = (ProcessManager) this.payload;
                if (ProcessManager.getHandler(processingManager) != null) {
                    // Type 0 sends message 106, with the timestamp as its object, to the manager's
                    // handler, and does nothing when there is no handler.
                    ProcessManager.getHandler(processingManager).obtainMessage(106, Long.valueOf(this.timestamp)).sendToTarget();
                    return;
                }
                return;
            case 1:
                ((zzd) this.payload).w0(this.timestamp);
                return;
            case 2:
                ((zzclx) this.payload).a.L(this.timestamp, true);
                return;
            default:
                zzmb scheduler = (zzmb) this.payload;
                zzd tracker = ((zzic) scheduler.b).n;
                zzic.e(tracker);
                tracker.t0(this.timestamp);
                // The scheduler's f field is cleared only after the timestamp has been passed to
                // the tracker.
                scheduler.f = null;
                return;
        }
    }
}
