package unnamed;

import com.google.android.gms.measurement.internal.zzic;

/** A component of the measurement service: it knows the service (a zzic) it belongs to. */
public abstract class BaseComponent {
    public final Object owner;
    /** The same service, under the name the measurement tasks read it by. */
    public final Object b;

    public BaseComponent(zzic owner) {
        this.owner = owner;
        this.b = owner;
    }
}
