/*
 * Wraps a call into a measurement backend as a Callable. call reads the backend from the service's
 * field a, runs V on it, then returns what d0 gives for the stored bundle and request.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.measurement.internal.zzjd;
import com.google.android.gms.measurement.internal.zzpg;
import com.google.android.gms.measurement.internal.zzr;

import java.util.concurrent.Callable;

public final class BundleCallable implements Callable {
    public final byte type;
    public final zzr request;
    public final Bundle extras;
    public final zzjd service;

    public BundleCallable(zzjd service, zzr request, Bundle extras, byte type) {
        this.type = type;
        this.request = request;
        this.extras = extras;
        this.service = service;
    }

    @Override 
    public final Object call() {
        byte type = this.type;
        Bundle bundle = this.extras;
        zzr request = this.request;
        zzjd service = this.service;
        // Case 0 and every other type value run the same V then d0 steps, so the result does not
        // depend on type.
        switch (type) {
            case 0:
                zzpg backend = service.a;
                backend.V();
                return backend.d0(bundle, request);
            default:
                zzpg backend2 = service.a;
                backend2.V();
                return backend2.d0(bundle, request);
        }
    }
}
