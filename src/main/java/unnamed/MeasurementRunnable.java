/*
 * Runnable that keeps an owner and two timestamps. When run, it reads a zzhz through the owner's
 * service, passes it to zzic.h, and then hands a new MeasurementTask of kind 2, built around this
 * runnable, to z0 on that zzhz.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzhz;
import com.google.android.gms.measurement.internal.zzic;
import com.google.android.gms.measurement.internal.zzoc;

import java.util.Objects;

public final class MeasurementRunnable implements Runnable {
    public final MeasurementHandler owner;
    public final long timestampA;
    public final long timestampB;

    public MeasurementRunnable(MeasurementHandler owner, long timestampA, long timestampB) {
        // A null owner throws here at construction rather than later inside run.
        Object obj = Objects.requireNonNull(owner);
        this.owner = (MeasurementHandler) obj;
        this.timestampA = timestampA;
        this.timestampB = timestampB;
    }

    @Override
    public final void run() {
        zzhz zzhz = ((zzic) ((zzoc) owner.service).b).g;
        zzic.h(zzhz);
        zzhz.z0(new MeasurementTask(this, (byte) 2));
    }
}
