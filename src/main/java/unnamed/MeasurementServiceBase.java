package unnamed;

import com.google.android.gms.measurement.internal.zzpg;

/**
 * Base class for classes that hold a reference to a {@link zzpg}.
 */
public abstract class MeasurementServiceBase extends BaseHolder {

    public final zzpg service;

    public MeasurementServiceBase(zzpg service) {
        // Reads service.l before storing the service, so a null service throws
        // NullPointerException.
        super(service.l);
        this.service = service;
    }
}
